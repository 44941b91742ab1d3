/*
 * Home-screen fragment that inflates fragment_main, wires four image buttons and fills the page
 * with ads and a list of apps. onCreateView binds the views, starts a banner ad, fills the app
 * list two seconds later, and requests a Facebook Audience Network native ad with this fragment as
 * its listener. The native ad callbacks put the rendered ad into MainContainer and hide
 * img_square. If that request fails, an AdMob native express ad is tried in its place. Button taps
 * either swap MainContainer's content for another fragment or leave for another activity.
 */
package com.jallavo.picsphotoeditorpro.Nada;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jallavo.picsphotoeditorpro.Esraa.Lala;
import com.jallavo.picsphotoeditorpro.Esraa.oyku;
import com.jallavo.picsphotoeditorpro.R;
import com.jallavo.picsphotoeditorpro.SARA.RANA;
import com.jallavo.picsphotoeditorpro.SARA.sarah;
import com.jallavo.picsphotoeditorpro.hanan.Maya.Eman;
import com.jallavo.picsphotoeditorpro.hanan.Mayar;
import com.jallavo.picsphotoeditorpro.hanan.fatma.Ranim;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Acts as both the click listener for the home buttons and the ad listener for the native ad, so
 * every callback here runs against this fragment's views.
 */
public class Amany extends Fragment implements View.OnClickListener,InterstitialAdListener {
    FrameLayout MainContainer;
    ImageView img_start, img_mywork,img_privacy,img_ad1;
    RecyclerView AppAddRecyclerView;
    RelativeLayout adViewContainer;
    AdView adView;
    ImageView img_square;
    /**
     * Static, so one native ad is shared by every instance of this class; each onCreateView
     * replaces it with a new request.
     */
    public static NativeAd nativeAd;
    NativeExpressAdView nativeAdView;

    int DisplayWidth, DisplayHeight;

    /**
     * Reads the default display's pixel size, so it needs the fragment to be attached to an
     * activity.
     */
    private void storeDisplaySize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayWidth = display.getWidth();
        DisplayHeight = display.getHeight();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // One try block covers every step, so a throw part-way (say in FindControls) skips the SDK
        // setup and ad request, yet the inflated view is still returned.
        try {
            FindControls(rootView);
            storeDisplaySize();
            // The SDK is initialised and app activation logged before the native ad is built and
            // loaded.
            FacebookSdk.sdkInitialize(getActivity());
            AppEventsLogger.activateApp(getActivity());
            AdSettings.addTestDevice(Lala.TestDeviceFB);
            nativeAd=new NativeAd(getActivity(), Lala.BG_Native_KEY);
            // The listener is attached before loadAd, so onAdLoaded or onError arrive at this
            // fragment for the BG_Native_KEY placement.
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
            oyku.loadAudienceAd();

        }catch (Exception e){
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Only a failure of the BG_Native_KEY placement triggers the AdMob fallback; a failure of any
     * other placement just returns.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // A callback for any other placement is ignored.
        if(ad.getPlacementId().equals(Lala.BG_Native_KEY))
        {
            Log.e("Native Ad", "Error");

            // Facebook native ad failed, fall back to an AdMob native express ad
            try {
                // If building or loading this fallback throws, for example once the fragment is
                // detached, no listener is set.
                nativeAdView=new NativeExpressAdView(getActivity());
                nativeAdView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                // Fixed size of 360 by 320 dp, with the view's width stretched to its parent.
                nativeAdView.setAdSize(new AdSize(360 , 320));
                nativeAdView.setAdUnitId(Lala.AM_NATIVE_BIG_HOME);
                AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(Lala.TestDeviceID).build();
                nativeAdView.loadAd(adRequest1);
            }catch (Exception e){
                return;
            }

            // On a fallback load, MainContainer is cleared before the ad is added, so the ad
            // becomes its only child and the placeholder image is hidden.
            nativeAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try{
                        img_square.setVisibility(View.GONE);
                        MainContainer.removeAllViews();
                        MainContainer.addView(nativeAdView);


                        Log.e("NativeAddStatus", "Loded");
                    }catch (Exception e){
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // No further fallback; img_square stays visible as the placeholder.
                    super.onAdFailedToLoad(i);

                }
            });

        }
    }

    /**
     * Renders the loaded native ad with the SDK's 300-height template and adds it to MainContainer
     * without clearing the container first.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        if(ad.getPlacementId().equals(Lala.BG_Native_KEY))
        {
            try
            {
                View adView = NativeAdView.render(getActivity(), nativeAd, NativeAdView.Type.HEIGHT_300);
                Log.e("Native Ad", "Loaded");
                img_square.setVisibility(View.GONE);
                MainContainer.addView(adView);
            }catch (Exception e){
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Binds views and click listeners, schedules AppData for two seconds later, and starts the
     * home banner request, all in one pass during onCreateView.
     */
    private void FindControls(View rootView) {
        img_square=rootView.findViewById(R.id.imgGallerImageView);
        MainContainer = rootView.findViewById(R.id.MainContainer);
        AppAddRecyclerView = rootView.findViewById(R.id.AppAddRecyclerView);

        ImageView imgButtonImage = rootView.findViewById(R.id.imgButtonImage);
        imgButtonImage.setVisibility(View.GONE);
        img_mywork = rootView.findViewById(R.id.img_mywork);
        img_start = rootView.findViewById(R.id.img_start);
        img_privacy = rootView.findViewById(R.id.img_privacy);
        img_ad1 = rootView.findViewById(R.id.img_ad1);

        img_mywork.setOnClickListener(this);
        img_start.setOnClickListener(this);
        img_privacy.setOnClickListener(this);
        img_ad1.setOnClickListener(this);
        // The Handler posts to the looper of the thread running onCreateView, so AppData runs on
        // the UI thread. If the Ranim lists are still empty at that moment, the list gets no
        // adapter.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                AppData();
            }
        },2000);
        adViewContainer = rootView.findViewById(R.id.adViewContainer);
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Lala.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Lala.TestDeviceID).build();
        adView.loadAd(adRequest);
        // When the banner loads, the container is emptied before the AdView is added, so a second
        // load never stacks two banners.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    adViewContainer.removeAllViews();
                    adViewContainer.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    /**
     * Routes each of the four button IDs; any other ID falls through the switch without action.
     */
    @Override
    public void onClick(View view) {

        FragmentManager fm = getFragmentManager();
        switch (view.getId()) {
            case R.id.img_start:
                Nour frameFragment1 = new Nour();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                // Replaces MainContainer's content with the theme grid and records the step on the
                // back stack, so Back brings the home content back.
                fragmentTransaction.replace(R.id.MainContainer, frameFragment1).addToBackStack(null).commit();
                break;

            case R.id.img_mywork:
                // Finishes the current activity, then starts sarah with a slide-in from the right.
                getActivity().finish();
                startActivity(new Intent(getActivity(), sarah.class));
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;

            case R.id.img_privacy:
                habiba privacyPolicyFragment = new habiba();
                FragmentTransaction fragmentTransaction1 = fm.beginTransaction();
                fragmentTransaction1.replace(R.id.MainContainer, privacyPolicyFragment).addToBackStack(null).commit();
                break;
            // Checks four lists, so a single non-empty one is enough to open Mayar. For example,
            // an empty allAppsArrayList with 3 entries in withBannersArrayList opens Mayar, while
            // AppData would show no list.
            case R.id.img_ad1:
                // Show the in-app list when any app data is loaded, otherwise open the store
                if (Ranim.allAppsArrayList.size() != 0 || Ranim.withBannersArrayList.size() != 0 ||
                        Ranim.commonAllAppsArrayList.size() != 0 || Ranim.withoutBannersArrayList.size() != 0) {
                    Intent intent = new Intent(getActivity(), Mayar.class);
                    intent.putExtra("Exit Dialog", "onClick");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    // After Mayar is started, the activity held in RANA.activity is closed.
                    RANA.activity.finish();
                }
                else
                {
                    Lala.moreApps(getActivity());


                }
                break;
        }
    }


    /**
     * Builds a one-column grid and sets an Eman adapter only when allAppsArrayList has entries;
     * otherwise the RecyclerView keeps no adapter and shows nothing.
     */
    private void AppData() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        AppAddRecyclerView.setLayoutManager(gridLayoutManager);
        if(Ranim.allAppsArrayList.size()>0) {
            Eman doubleAdapter = new Eman(Ranim.allAppsArrayList, getActivity());
            AppAddRecyclerView.setAdapter(doubleAdapter);
        }
    }


}
