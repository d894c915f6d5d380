/*
 * Adds vertical space above every list item except the first, so rows are separated without a gap
 * before the top one.
 */
package com.talmevia.maijiaxiu.modules.note.search.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SearchUserListDevider extends RecyclerView.ItemDecoration {
    public final int interval;
    public final Context context;

    public SearchUserListDevider(Context context, int interval) {
        this.context = context;
        this.interval= interval;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getLayoutManager().getPosition(view);
        // interval is in dp and is converted to pixels on each call; for example, 10 dp at a
        // display density of 2.0 gives 20 px.
        int intervalValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval, context.getResources().getDisplayMetrics());
        if (position > 0) {
            outRect.top = intervalValue;
        }
    }
}
