/*
 * Gives each grid cell left and right insets that add up across neighbouring columns to one
 * spacing value, so all column gaps are equal; includeEdge also pads the outer border.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int spanCount;
    //每个item 是否包含四边的间隔
    public boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int itemSpacing, boolean isEdge) {
        this.spanCount = spanCount;
        this.spacing = itemSpacing;
        this.includeEdge = isEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column is the adapter position modulo the span count, so each item is assumed to
        // take exactly one column.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        if (includeEdge) {
            // Integer division. With spacing 30 and 3 columns, left/right come out as 30/10, 20/20
            // and 10/30, so the outer edges are 30 and each inner gap (10+20) is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (parent.getChildAdapterPosition(view) < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // For the same case without edges you get 0/20, 10/10 and 20/0, and only rows after
            // the first get a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (parent.getChildAdapterPosition(view) >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
