/*
 * Adapter for the editor's theme strip, one cell per safa asset path. Each bind decodes the path's
 * asset into the cell's image. A tap stores the path through Lobna and replaces the Container
 * fragment with a new Nedaa. Nedaa reads the stored path back when it builds its view, so storing
 * the path before the transaction is what makes the new theme appear.
 */
package com.jallavo.picsphotoeditorpro.yasmin.Menna;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallavo.picsphotoeditorpro.Esraa.Lobna;
import com.jallavo.picsphotoeditorpro.R;
import com.jallavo.picsphotoeditorpro.rania.safa;
import com.jallavo.picsphotoeditorpro.yasmin.Noura.Nedaa;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The editor's theme strip: one cell per theme asset. Tapping a cell chooses that theme and shows
 * the photo in it again.
 */
public class anan extends RecyclerView.Adapter<anan.MyViewHolder> {

    Activity activity;
    Context mContext;
    ArrayList<safa> arrayList;

    /**
     * activity must be a FragmentActivity, because the click casts it to reach the support
     * fragment manager. The context is used for the assets and for the preferences.
     */
    public anan(Activity activity, Context context, ArrayList<safa> arrayList) {
        this.activity = activity;
        this.mContext = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.preview_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final String theme = arrayList.get(position).getDirName();
        // try-with-resources closes the asset stream after decoding. A missing or unreadable asset
        // is only logged, and the click listener is still set below.
        try (InputStream in = mContext.getAssets().open(theme)) {
            holder.imageViewIcon.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is written before the new Nedaa is created, so its onCreateView loads
                // this frame.
                new Lobna(mContext).setPipName(theme);
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.Container, new Nedaa()).commit();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageViewIcon = itemView.findViewById(R.id.AddIcon);
        }
    }
}
