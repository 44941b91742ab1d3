// Stand-in for the support library's RecyclerView (android.support.v7 is served nowhere this
// project can reach). It does the work plainly: on setAdapter it creates and binds one view per
// item, in a scrolling column or row, or in rows of spanCount cells. Views are not recycled.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends FrameLayout {
    private LayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        fill();
    }

    /**
     * Every item view is made and bound at once and never reused, unlike the library's
     * RecyclerView, which binds only views near the screen and recycles them.
     */
    private void fill() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Without a layout manager this stub lists items in a column, whereas the library's
        // RecyclerView lays out nothing.
        LayoutManager manager = layoutManager != null ? layoutManager : new LayoutManager();
        boolean row = manager.orientation == LinearLayout.HORIZONTAL;
        FrameLayout scroll = row ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(manager.orientation);
        scroll.addView(list);
        addView(scroll);
        LinearLayout line = list;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (manager.spanCount > 1 && position % manager.spanCount == 0) {
                line = new LinearLayout(getContext());
                line.setWeightSum(manager.spanCount);
                list.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            ViewHolder holder = adapter.onCreateViewHolder(line, 0);
            adapter.onBindViewHolder(holder, position);
            if (line != list) {
                holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            line.addView(holder.itemView);
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class LayoutManager {
        int orientation = LinearLayout.VERTICAL;
        int spanCount = 1;
    }
}
