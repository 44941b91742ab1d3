/*
 * Shows the images the editor has saved in a three-column grid, newest first. workFolder is the
 * meeting point between the two ends: Nedal.save writes PNGs into it and onCreate lists it, so
 * both must keep calling this same method. onCreate reads the folder, sorts the files by
 * last-modified time in descending order and hands the list to WorkAdapter, which decodes one file
 * into each preview_list_item cell.
 */
package com.jallavo.picsphotoeditorpro.SARA;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallavo.picsphotoeditorpro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * My-work screen: a grid of the images the editor has saved, newest first.
 */
public class sarah extends AppCompatActivity {

    /** The one folder that the editor saves into and this screen reads. */
    public static File workFolder(Context context) {
        // The MyWork folder may not exist yet, because only Nedal.save creates it with mkdirs.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyWork");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ArrayList<File> images = new ArrayList<>();
        // listFiles returns null while the folder does not exist (nothing has been saved yet), so
        // the grid then starts with an empty list.
        File[] files = workFolder(this).listFiles();
        if (files != null) {
            images.addAll(Arrays.asList(files));
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are swapped so that newer files sort first. With a modified at 100
                // and b at 200, Long.compare(200, 100) is positive, so a is placed after b.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        recyclerView.setAdapter(new WorkAdapter(images));
        setContentView(recyclerView);
    }

    class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.MyViewHolder> {
        ArrayList<File> arrayList;

        WorkAdapter(ArrayList<File> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Each bind decodes the whole file at full size on the main thread. The position
            // indexes the sorted list.
            holder.imageViewIcon.setImageBitmap(BitmapFactory.decodeFile(arrayList.get(position).getPath()));
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageViewIcon;

            MyViewHolder(View itemView) {
                super(itemView);
                // AddIcon comes from preview_list_item, the same cell layout that anan's theme
                // strip inflates.
                imageViewIcon = itemView.findViewById(R.id.AddIcon);
            }
        }
    }
}
