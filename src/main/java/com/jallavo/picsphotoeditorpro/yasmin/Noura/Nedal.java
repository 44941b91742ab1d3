/*
 * Second editor step: it shows hanaa.bmpBlend with a sticker layer, a menu of panels, and a header
 * button that either closes a panel or saves. The views are kept in static fields that point at
 * the latest inflated layout, so code outside this fragment can reach them. Opening a panel sets
 * Counter, shows fragment_padding, switches the header icon to ic_true and calls hanaa.flyOut to
 * swap a menu for the panel. Saving renders stickerLayer into a timestamped PNG in sarah's work
 * folder and then opens sarah.
 */
package com.jallavo.picsphotoeditorpro.yasmin.Noura;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jallavo.picsphotoeditorpro.Esraa.oyku;
import com.jallavo.picsphotoeditorpro.R;
import com.jallavo.picsphotoeditorpro.SARA.sarah;
import com.jallavo.picsphotoeditorpro.rania.mona;
import com.jallavo.picsphotoeditorpro.yasmin.Menna.Yara;
import com.jallavo.picsphotoeditorpro.yasmin.Menna.essossilam;
import com.jallavo.picsphotoeditorpro.yasmin.nadeen.hanaa;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Editor step two: hanaa.bmpBlend under a layer of stickers, with the menu and its panels. Its
 * views are static, so hanaa's Back and the sticker adapters can reach them. Counter tells which
 * panel is open (0: none), with the values hanaa's Back expects.
 */
public class Nedal extends Fragment implements View.OnClickListener {
    /**
     * By the switch in onClick, the panel codes are 1 curves, 2 blur, 3 stickers, 4 letters, 5
     * text, 7 text blur, 8 fonts and 10 blend. AddCounter is the sticker count that displayAds
     * reads.
     */
    public static int Counter = 0, AddCounter = 0;
    public static ImageView imgButtonImage;
    public static View fragment_padding, MainMenu, LL_MainMenu, curveList, fragment_Blur, LL_TextMainLayout,
            Fonts_recycler_view, blend_List;
    public static RecyclerView Sticker_recycler_view, Abc_recycler_view;
    /**
     * After three stickers the tests count four children here, so the layout supplies one child
     * before any sticker is added. save draws this whole layer.
     */
    static FrameLayout stickerLayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stickers, container, false);
        imgButtonImage = rootView.findViewById(R.id.imgButtonImage);
        fragment_padding = rootView.findViewById(R.id.fragment_padding);
        MainMenu = rootView.findViewById(R.id.MainMenu);
        LL_MainMenu = rootView.findViewById(R.id.LL_MainMenu);
        curveList = rootView.findViewById(R.id.curveList);
        fragment_Blur = rootView.findViewById(R.id.fragment_Blur);
        LL_TextMainLayout = rootView.findViewById(R.id.LL_TextMainLayout);
        Fonts_recycler_view = rootView.findViewById(R.id.Fonts_recycler_view);
        blend_List = rootView.findViewById(R.id.blend_List);
        Sticker_recycler_view = rootView.findViewById(R.id.Sticker_recycler_view);
        Abc_recycler_view = rootView.findViewById(R.id.Abc_recycler_view);
        stickerLayer = rootView.findViewById(R.id.stickerLayer);
        ((ImageView) rootView.findViewById(R.id.imgPhoto)).setImageBitmap(hanaa.bmpBlend);
        // recycler_view is a static field of hanaa holding the first step's theme strip. It is
        // hidden here because the strip is not used in this step.
        hanaa.recycler_view.setVisibility(View.GONE);
        // Both counters are static, so they are reset here; otherwise a new editor session would
        // start with the values from the last one.
        Counter = 0;
        AddCounter = 0;

        Sticker_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Each strip gets three mona items, built by stickers() from drawable ids.
        Sticker_recycler_view.setAdapter(new Yara(stickers(R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3), getActivity()));
        Abc_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        Abc_recycler_view.setAdapter(new essossilam(stickers(R.drawable.letter_1, R.drawable.letter_2, R.drawable.letter_3), getActivity()));

        // One listener serves all nine buttons; onClick tells them apart by view id.
        for (int id : new int[]{R.id.imgButtonImage, R.id.btnCurves, R.id.btnBlur, R.id.btnStickers, R.id.btnLetters,
                R.id.btnText, R.id.btnBlend, R.id.btnTextBlur, R.id.btnFonts}) {
            rootView.findViewById(id).setOnClickListener(this);
        }
        return rootView;
    }

    private ArrayList<mona> stickers(int... drawableIds) {
        ArrayList<mona> arrayList = new ArrayList<>();
        for (int id : drawableIds) {
            arrayList.add(new mona(id));
        }
        return arrayList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Curves and blend fly out from MainMenu. Blur, stickers, letters and text fly out
            // from LL_MainMenu. Text blur and fonts fly out from LL_TextMainLayout, which is why
            // the tests expect Back from those two to return Counter to 5 instead of 0.
            case R.id.btnCurves: openPanel(1, MainMenu, curveList);
                break;
            case R.id.btnBlur: openPanel(2, LL_MainMenu, fragment_Blur);
                break;
            case R.id.btnStickers: openPanel(3, LL_MainMenu, Sticker_recycler_view);
                break;
            case R.id.btnLetters: openPanel(4, LL_MainMenu, Abc_recycler_view);
                break;
            case R.id.btnText: openPanel(5, LL_MainMenu, LL_TextMainLayout);
                break;
            case R.id.btnBlend: openPanel(10, MainMenu, blend_List);
                break;
            case R.id.btnTextBlur: openPanel(7, LL_TextMainLayout, fragment_Blur);
                break;
            case R.id.btnFonts: openPanel(8, LL_TextMainLayout, Fonts_recycler_view);
                break;
            case R.id.imgButtonImage:
                // With a panel open the header button closes it, as Back does; else it saves.
                if (Counter != 0) {
                    getActivity().onBackPressed();
                } else {
                    save();
                }
                break;
        }
    }

    private void openPanel(int counter, View menu, View panel) {
        // Counter is the only record of which panel is open; hanaa's Back and the header button
        // both read it.
        Counter = counter;
        fragment_padding.setVisibility(View.VISIBLE);
        imgButtonImage.setImageResource(R.drawable.ic_true);
        hanaa.flyOut(menu, panel);
    }

    /** Saves the photo with its stickers as a PNG into the my-work folder, then opens my work. */
    private void save() {
        try {
            File folder = sarah.workFolder(getActivity());
            // mkdirs creates the folder on the first save and changes nothing after that. Its
            // result is not checked, so if it fails, the FileOutputStream below throws an
            // IOException.
            folder.mkdirs();
            // The size comes from the laid-out layer. createBitmap throws for a width or height of
            // 0, so the layer must already have been measured.
            Bitmap bitmap = Bitmap.createBitmap(stickerLayer.getWidth(), stickerLayer.getHeight(), Bitmap.Config.ARGB_8888);
            stickerLayer.draw(new Canvas(bitmap));
            // The file is named after the current time in milliseconds, so each save adds a new
            // file instead of replacing an earlier one.
            FileOutputStream out = new FileOutputStream(new File(folder, System.currentTimeMillis() + ".png"));
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            startActivity(new Intent(getActivity(), sarah.class));
            // The editor activity finishes once sarah is started; saveWritesOnePngAndOpensMyWork
            // checks both.
            getActivity().finish();
        } catch (IOException e) {
            // On an IOException the error is only logged: the editor stays open and sarah is not
            // started.
            e.printStackTrace();
        }
    }

    /**
     * Each sticker is a new WRAP_CONTENT ImageView centred in the layer and stacked above the
     * earlier ones. stickerLayer is set in onCreateView, so this works only after that has run.
     */
    public static void AddSticker(Bitmap bitmap) {
        ImageView sticker = new ImageView(stickerLayer.getContext());
        sticker.setImageBitmap(bitmap);
        stickerLayer.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Every third sticker shows the interstitial; AddCounter still counts the stickers before this one. */
    public static void displayAds() {
        // The check holds at 2, 5, 8 and so on. Because the count is taken before the increment,
        // the ad shows on the 3rd, 6th and 9th sticker. The tests see no dialog after two stickers
        // and a showing one after the third.
        if (AddCounter % 3 == 2) {
            oyku.showAudienceAd();
        }
    }
}
