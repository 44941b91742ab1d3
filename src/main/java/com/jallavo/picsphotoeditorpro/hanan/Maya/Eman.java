package com.jallavo.picsphotoeditorpro.hanan.Maya;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallavo.picsphotoeditorpro.hanan.fatma.Ranim;

import java.util.ArrayList;

/**
 * One row per app, showing its name; tapping a row opens that app's store page.
 */
public class Eman extends RecyclerView.Adapter<Eman.MyViewHolder> {

    ArrayList<Ranim> arrayList;
    Context mContext;

    public Eman(ArrayList<Ranim> arrayList, Context context) {
        this.arrayList = arrayList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView txtName = new TextView(parent.getContext());
        txtName.setTextColor(Color.BLACK);
        txtName.setTextSize(18);
        txtName.setPadding(24, 24, 24, 24);
        return new MyViewHolder(txtName);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The app is final so the click listener below can capture it. Every bind sets a new
        // listener, so a recycled row opens the app it currently shows.
        final Ranim app = arrayList.get(position);
        holder.txtName.setText(app.getName());
        holder.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be able to start activities; Mayar passes itself.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // onCreateViewHolder passes the TextView itself as the row view, so this cast always
            // holds.
            txtName = (TextView) itemView;
        }
    }
}
