/*
 * First editor step. onCreateView decodes the picked photo from the host activity's intent data
 * URI, and the frame from the asset path that Lobna holds. It shows them in imgPhoto and imgFrame
 * and wires the Next button. onClick composes the two into a new bitmap sized to the frame,
 * publishes it in the static hanaa.bmpBlend and swaps in Nedal, which reads that field when it
 * builds its view.
 */
package com.jallavo.picsphotoeditorpro.yasmin.Noura;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallavo.picsphotoeditorpro.Esraa.Lobna;
import com.jallavo.picsphotoeditorpro.R;
import com.jallavo.picsphotoeditorpro.yasmin.nadeen.hanaa;

import java.io.InputStream;

/**
 * Editor step one: the picked photo behind the chosen theme's frame. Next draws the two into
 * hanaa.bmpBlend and moves to the stickers.
 */
public class Nedaa extends Fragment implements View.OnClickListener {
    Bitmap photo, frame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo, container, false);
        // Both streams close after decoding. If opening or decoding fails, the error is only
        // logged, and any bitmap not yet decoded stays null.
        try (InputStream photoIn = getActivity().getContentResolver().openInputStream(getActivity().getIntent().getData());
             InputStream frameIn = getActivity().getAssets().open(new Lobna(getActivity()).getPipName())) {
            photo = BitmapFactory.decodeStream(photoIn);
            frame = BitmapFactory.decodeStream(frameIn);
            ((ImageView) rootView.findViewById(R.id.imgPhoto)).setImageBitmap(photo);
            ((ImageView) rootView.findViewById(R.id.imgFrame)).setImageBitmap(frame);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rootView.findViewById(R.id.imgButtonImage).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // The photo is stretched over the whole frame, and the frame is drawn over it.
        Bitmap blend = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blend);
        // A null source rectangle with the whole bitmap as destination stretches the photo to the
        // frame's size without keeping its aspect ratio. For example, a 40x30 photo on a 400x300
        // frame is scaled by 10 in each direction.
        canvas.drawBitmap(photo, null, new Rect(0, 0, blend.getWidth(), blend.getHeight()), null);
        // The frame is drawn second, so its opaque pixels cover the photo and the photo shows only
        // through its transparent areas.
        canvas.drawBitmap(frame, 0, 0, null);
        // Nedal reads this field in onCreateView, so it must be set before the transaction below.
        hanaa.bmpBlend = blend;
        getFragmentManager().beginTransaction().replace(R.id.Container, new Nedal()).commit();
    }
}
