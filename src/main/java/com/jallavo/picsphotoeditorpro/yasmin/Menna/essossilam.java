/*
 * Shows a list of mona items as a RecyclerView of sticker cards, each showing the item's image
 * resource in its own colours, scaled to 96 by 96 pixels. Tapping a card decodes the image again
 * at full size and passes it to Nedal.AddSticker, then calls Nedal.displayAds and increments
 * Nedal.AddCounter. Unlike the white-tinted sticker adapter, no colour filter is applied here.
 */
package com.jallavo.picsphotoeditorpro.yasmin.Menna;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallavo.picsphotoeditorpro.R;
import com.jallavo.picsphotoeditorpro.rania.mona;
import com.jallavo.picsphotoeditorpro.yasmin.Noura.Nedal;

import java.util.ArrayList;

public class essossilam extends RecyclerView.Adapter<essossilam.MyViewHolder> {

    Context mContext;
    ArrayList<mona> arrayList;


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A failure while decoding or binding is only printed; the recycled card then keeps its
        // earlier image and listener.
        try {
            final mona sticker = arrayList.get(position);

            // Scaling with filtering off keeps hard pixel edges; a resource of any size ends up as
            // a 96 by 96 bitmap.
            holder.imageViewIcon.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(), sticker.getImage()), 96, 96, false));

            holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Uses the bind-time position to fetch the item again, decoding the
                        // full-size resource instead of the thumbnail shown on the card.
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

    /**
     * Keeps the given list itself, so the item count and tap lookups follow any later changes to
     * it.
     */
    public essossilam(ArrayList<mona> arrayList, Context context) {
        this.arrayList = arrayList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xpro_sticker_card, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewIcon;


        public MyViewHolder(View itemView) {

            super(itemView);
            imageViewIcon = itemView.findViewById(R.id.imgStickerIcon);
        }
    }
}
