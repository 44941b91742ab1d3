/*
 * Shows a list of mona items as a RecyclerView of sticker cards, each drawing the item's image
 * resource at 96 by 96 pixels, tinted white. Tapping a card decodes that image again and hands it
 * to Nedal.AddSticker, then calls Nedal.displayAds and raises Nedal's static AddCounter. The
 * adapter therefore works only alongside Nedal's static state.
 */
package com.jallavo.picsphotoeditorpro.yasmin.Menna;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallavo.picsphotoeditorpro.R;
import com.jallavo.picsphotoeditorpro.rania.mona;
import com.jallavo.picsphotoeditorpro.yasmin.Noura.Nedal;

import java.util.ArrayList;

public class Yara extends RecyclerView.Adapter<Yara.MyViewHolder> {

    Context mContext;
    ArrayList<mona> arrayList;


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xpro_sticker_card, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    public Yara(ArrayList<mona> arrayList, Context context) {
        this.arrayList = arrayList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Any exception while binding is only printed, so the card keeps whatever image and click
        // listener it had before.
        try {

            final mona sticker = arrayList.get(position);

            // The single-colour filter uses SRC_ATOP blending, so every non-transparent pixel
            // becomes white and the icon shows as a white silhouette.
            holder.imageViewIcon.setColorFilter(Color.WHITE);
            // Scaling with filtering off gives a hard-edged 96 by 96 thumbnail whatever the
            // resource's own size.
            holder.imageViewIcon.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(), sticker.getImage()), 96, 96, false));

            holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Reads the item at the position captured when this card was bound, and
                        // decodes it at full resource size rather than reusing the 96-pixel
                        // thumbnail.
                        Bitmap bmpSticker = BitmapFactory.decodeResource(mContext.getResources(), arrayList.get(position).getImage());
                        Nedal.AddSticker(bmpSticker);
                        Nedal.displayAds();
                        Nedal.AddCounter++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewIcon;


        public MyViewHolder(View itemView) {
            super(itemView);
            // The icon view comes from the xpro_sticker_card layout inflated in
            // onCreateViewHolder.
            imageViewIcon = itemView.findViewById(R.id.imgStickerIcon);
        }


    }
}
