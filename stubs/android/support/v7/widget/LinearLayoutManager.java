// Stand-in for the support library's LinearLayoutManager: tells the stand-in RecyclerView to lay
// its items out in one column or one row.
package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here; the real class lays items out in reverse order when it is
        // true.
        this.orientation = orientation;
    }
}
