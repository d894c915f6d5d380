/*
 * Adds horizontal gaps around RecyclerView items. Every item gets spacing on its right, and the
 * first item also gets startSpacing on its left when that value is nonzero.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int startSpacing;
    private int spacing;

    public LinearSpacingItemDecoration(int startSpacing, int spacing) {
        this.startSpacing = startSpacing;
        this.spacing = spacing;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With startSpacing 16 and spacing 8, item 0 gets left 16 and right 8, and every later
        // item gets right 8 only. With startSpacing 0, item 0 is treated like the rest.
        if (startSpacing != 0 && position == 0) {
            outRect.left = startSpacing;
            outRect.right = spacing;
        } else {
            outRect.right = spacing;
        }
    }
}
