/*
 * Theme-picker fragment that shows a banner ad and a three-column grid of the files in the "theme"
 * asset folder. Each cell shows the thumbnail at the same position in the "prev" folder.
 * onCreateView stores the activity in a static context, binds views, starts the banner and fills
 * the grid synchronously. Tapping a cell saves that theme's asset path through Lobna, sets
 * RANA.Cat and RANA.counter to 1 and calls RANA.pickFromGallery.
 */
package com.jallavo.picsphotoeditorpro.Nada;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jallavo.picsphotoeditorpro.Esraa.Lala;
import com.jallavo.picsphotoeditorpro.Esraa.Lobna;
import com.jallavo.picsphotoeditorpro.Esraa.oyku;
import com.jallavo.picsphotoeditorpro.R;
import com.jallavo.picsphotoeditorpro.SARA.RANA;
import com.jallavo.picsphotoeditorpro.rania.safa;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Nour extends Fragment {

    /**
     * Static, so the activity from the latest onCreateView is visible to other classes and
     * outlives this fragment's view.
     */
    public static Context mContext;
    GridLayoutManager linearLayoutManager;
    RecyclerView AppAddRecyclerView;
    RelativeLayout RL_BannerAd;
    AdView adView;

    /**
     * Each entry holds a path relative to the assets root, such as "theme/" plus the file name, so
     * it can later be passed to AssetManager.open or stored as-is.
     */
    private void AppData() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);

        AppAddRecyclerView.setLayoutManager(layoutManager);

        ArrayList<safa> arrayList = new ArrayList<>();
        try {
            String[] files = getActivity().getResources().getAssets().list("theme");
            // The adapter is set only when the folder listing succeeds; an IOException leaves the
            // grid empty.
            if (files != null) {
                for (String file : files) {
                    arrayList.add(new safa("theme/" + file));
                }
                PosterAdapter adapter = new PosterAdapter(arrayList, getActivity());
                AppAddRecyclerView.setAdapter(adapter);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * AppData runs last, after the RecyclerView field is assigned, because it sets that view's
     * layout manager and adapter.
     */
    private void findControls(View rootView) {

        RL_BannerAd = rootView.findViewById(R.id.adViewContainer);
        AppAddRecyclerView = rootView.findViewById(R.id.AppAddRecyclerView);


        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Lala.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Lala.TestDeviceID).build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    RL_BannerAd.removeAllViews();
                    RL_BannerAd.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        AppData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_frame, container, false);

        // Assigned before findControls, so the static context is set even if view binding later
        // throws.
        mContext = getActivity();

        try {
           findControls(rootView);
            // An oyku instance is built with the activity before the static loadAudienceAd call.
            new oyku(getActivity());
            oyku.loadAudienceAd();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;

    }

    /**
     * An inner class rather than a static one, so its constructor can reach the enclosing
     * fragment's getActivity.
     */
    public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.MyViewHolder> {

        ArrayList<safa> arrayList,arrayListprev;
        Context mContext;
        Lobna appPrefs;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageViewIcon;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageViewIcon = itemView.findViewById(R.id.AddIcon);

            }
        }

        /**
         * The theme list comes from the caller, but the preview list is read here from the "prev"
         * folder through the enclosing fragment's activity.
         */
        public PosterAdapter(ArrayList<safa> arrayList, Context context) {
            this.arrayList = arrayList;
            this.mContext = context;
            appPrefs = new Lobna(context);
            // Preview images shown in the grid, matched by position to the theme list
            try {
                arrayListprev = new ArrayList<>();
                String[] files = getActivity().getResources().getAssets().list("prev");
                if (files != null) {
                    for (String file : files) {
                        arrayListprev.add(new safa("prev/" + file));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the theme list, and position n pairs the nth theme entry with the
            // nth preview entry.
            return this.arrayList.size();
        }

        @Override
        public PosterAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.preview_list_item, parent, false);

            PosterAdapter.MyViewHolder myViewHolder = new PosterAdapter.MyViewHolder(itemView);

            return myViewHolder;
        }


        @Override
        public void onBindViewHolder(PosterAdapter.MyViewHolder holder, final int position) {
            try {
                // If "prev" has fewer files than "theme", get throws, the catch logs it, and that
                // cell is left with no image and no click listener.
                holder.imageViewIcon.setImageBitmap(getBitmapFromAsset(arrayListprev.get(position).getDirName()));
                holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            // The position captured at bind time picks the theme, and its full
                            // asset path, such as "theme/x", is what gets saved.
                            appPrefs.setPipName(arrayList.get(position).getDirName());
                            RANA.Cat = 1;
                            RANA.counter = 1;
                            RANA.pickFromGallery();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens the asset through the adapter's own context and decodes the whole file into a
         * bitmap.
         */
        private Bitmap getBitmapFromAsset(String strName) {
            AssetManager assetManager = mContext.getAssets();
            InputStream istr = null;
            try {
                istr = assetManager.open(strName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If opening the asset failed, the stream is null and the returned bitmap is null.
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            try {
                // Closed after decoding, whether or not decodeStream returned a bitmap.
                if (istr != null) istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

    }
}
