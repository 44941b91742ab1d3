/*
 * Hosts the editing screen: on creation it records itself in static fields, fills a horizontal
 * strip with one entry per file in the theme assets folder, and puts the Nedaa fragment into the
 * Container view. The static flyOut and flyIn helpers swap one panel for another by animating the
 * first out, hiding it, then animating the second in and showing it. The back button checks which
 * fragment is in Container and, for Nedal, uses its static Counter to decide between closing the
 * open panel and asking before leaving for RANA.
 */
package com.jallavo.picsphotoeditorpro.yasmin.nadeen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jallavo.picsphotoeditorpro.Esraa.oyku;
import com.jallavo.picsphotoeditorpro.R;
import com.jallavo.picsphotoeditorpro.SARA.RANA;
import com.jallavo.picsphotoeditorpro.rania.safa;
import com.jallavo.picsphotoeditorpro.yasmin.Menna.anan;
import com.jallavo.picsphotoeditorpro.yasmin.Noura.Nedaa;
import com.jallavo.picsphotoeditorpro.yasmin.Noura.Nedal;

import java.io.IOException;
import java.util.ArrayList;

public class hanaa extends AppCompatActivity {
    /**
     * Set in onCreate, so it refers to the most recently created instance of this screen.
     */
    public static AppCompatActivity activity;

    public static Bitmap bmpBlend = null;

    /**
     * Used by flyIn and flyOut to load their animations, so those helpers work only after onCreate
     * has run.
     */
    static Context mContext;

    public static RecyclerView recycler_view;

    /**
     * Overwritten by every flyIn and flyOut call, so it only ever holds the latest loaded
     * animation.
     */
    private static Animation animation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_activity_main2);
        activity = this;
        mContext = this;

        // Only the constructor's effect is used; the created object is not kept.
        new oyku(hanaa.this);

        getPosterData();

        Fragment mainFragment = new Nedaa();
        FragmentManager MngFragment = getSupportFragmentManager();
        // onBackPressed later looks up whatever fragment sits in this same Container.
        MngFragment.beginTransaction().replace(R.id.Container,mainFragment).commit();

    }
    /**
     * Builds one safa per name listed under the theme assets folder, each given the asset path
     * "theme/" plus that name, so a file t1.png becomes "theme/t1.png". An empty folder still gets
     * an adapter with no items. If listing returns null or throws IOException, no adapter is set
     * and the strip stays empty.
     */
    public void getPosterData()
    {
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_view.setLayoutManager(mLayoutManager);
        ArrayList<safa> arrayList = new ArrayList<>();
        try {
            String[] themeFiles = getResources().getAssets().list("theme");
            if (themeFiles != null) {
                for (String s : themeFiles) {
                    arrayList.add(new safa("theme/" + s));
                }

                anan fAdapter = new anan(hanaa.this, hanaa.this, arrayList);
                recycler_view.setAdapter(fAdapter);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Launches this screen from any context, passing the given Uri as the intent's data.
     */
    public static void startWithUri(Context context, Uri _uri) {
        Intent intent = new Intent(context, hanaa.class);
        intent.setData(_uri);
        context.startActivity(intent);
    }

    /**
     * All calls share the static animation field; each listener clears itself from the animation
     * that ended.
     */
    private static void flyIn(final View view) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.setAnimationListener(null);
                // Detaching the finished animation leaves the view drawn at its normal layout
                // position.
                view.clearAnimation();
            }
        });
    }

    /**
     * Plays holder_bottom_back_fast on view, then, from its end callback, hides view and starts
     * flyIn on viewFlyIn. The second panel therefore appears only after the first has finished
     * leaving.
     */
    public static void flyOut(final View view, final View viewFlyIn) {
        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_back_fast);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.setAnimationListener(null);
                view.clearAnimation();
                // GONE rather than INVISIBLE, so the hidden panel no longer takes up layout space.
                view.setVisibility(View.GONE);
                flyIn(viewFlyIn);
                viewFlyIn.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Back is handled only for Nedaa and Nedal; with any other fragment in Container the press
     * does nothing, since the superclass is never called.
     */
    @Override
    public void onBackPressed() {
        final Fragment f = getSupportFragmentManager().findFragmentById(R.id.Container);
        if(f instanceof Nedaa)
        {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to Reset All Changes ...!")
                    .setCancelText("No")
                    .setConfirmText("Yes")
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                            finish();
                            startActivity(new Intent(hanaa.this, RANA.class));
                            // The transition override takes effect because it comes right after
                            // finish and startActivity.
                            overridePendingTransition(R.anim.right_in,R.anim.left_out);
                        }
                    })
                    .show();
        }
        else if(f instanceof Nedal)
        {

            // Any exception in this branch is caught and ignored, and the press ends there.
            try {
                // A Counter of 0 means no sub-panel is open, so back falls through to the leave
                // dialog; any other value names the open panel.
                if(Nedal.Counter != 0)
                {
                    // Every nonzero case first resets the button to ic_next, and cases 7 and 8
                    // then switch it to ic_true.
                    Nedal.imgButtonImage.setImageResource(R.drawable.ic_next);
                    Nedal.fragment_padding.setVisibility(View.GONE);

                    // Cases 7 and 8 are panels nested inside the text layout, so they return to it
                    // and set Counter to 5 rather than 0. For example, starting at 8, the first
                    // back shows the text layout with Counter 5, the second shows LL_MainMenu with
                    // Counter 0, and the third opens the dialog. Values without a case (6, 9,
                    // above 10) only reset the icon and hide the padding, leaving Counter
                    // unchanged.
                    switch (Nedal.Counter)
                    {

                        case 1:flyOut(Nedal.curveList, Nedal.MainMenu);
                            Nedal.Counter = 0;
                            break;
                        case 2:flyOut(Nedal.fragment_Blur,Nedal.LL_MainMenu);
                            Nedal.Counter = 0;
                            break;
                        case 3: flyOut(Nedal.Sticker_recycler_view,Nedal.LL_MainMenu);
                            Nedal.Counter = 0;
                            break;
                        case 4: flyOut(Nedal.Abc_recycler_view,Nedal.LL_MainMenu);
                            Nedal.Counter = 0;
                            break;
                        case 5: flyOut(Nedal.LL_TextMainLayout,Nedal.LL_MainMenu);
                            Nedal.Counter = 0;
                            break;
                        case 7: Nedal.imgButtonImage.setImageResource(R.drawable.ic_true);
                            flyOut(Nedal.fragment_Blur,Nedal.LL_TextMainLayout);
                            Nedal.Counter = 5;
                            break;
                        case 8: Nedal.imgButtonImage.setImageResource(R.drawable.ic_true);
                            flyOut(Nedal.Fonts_recycler_view,Nedal.LL_TextMainLayout);
                            Nedal.Counter = 5;
                            break;
                        // The blend list returns to MainMenu, as case 1 does, rather than to
                        // LL_MainMenu.
                        case 10:flyOut(Nedal.blend_List,Nedal.MainMenu);
                            Nedal.Counter = 0;
                            break;
                    }
                }
                else
                {
                    // Same confirmation as for the Nedaa fragment: confirming finishes this screen
                    // and opens RANA, while cancelling just closes the dialog.
                    new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Are you sure?")
                            .setContentText("You want to Reset All Changes ...!")
                            .setCancelText("No")
                            .setConfirmText("Yes")
                            .showCancelButton(true)
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.cancel();
                                }
                            })
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    finish();
                                    startActivity(new Intent(hanaa.this,RANA.class));
                                    overridePendingTransition(R.anim.right_in,R.anim.left_out);
                                }
                            })
                            .show();
                }
            } catch (Exception e) {
            }
        }
    }
}
