/*
 * Spaces GridLayoutManager items with a fixed bottom gap under each item and horizontal gaps split
 * so that only the inner column edges get space.
 */
package com.talmevia.maijiaxiu.base.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDivider extends RecyclerView.ItemDecoration {


    public Context context;
    public int interval;
    public int interval_lr;

    public GridDivider(Context context, int interval, int interval_lr) {
        this.context = context;
        this.interval = interval;
        this.interval_lr = interval_lr;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        /**
         * 列数
         */
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int cw = layoutManager.getSpanCount();

        int position = layoutParams.getViewLayoutPosition();
        // Both values are given in dp, converted to pixels on each call and truncated to whole
        // pixels.
        int interval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.interval, context.getResources().getDisplayMetrics());
        int interval_lr = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.interval_lr, context.getResources().getDisplayMetrics());

        // Takes the column from the layout position modulo the span count. The first column gets
        // half a gap on the right, the last column half on the left, and middle columns both, so
        // neighbouring columns add up to interval_lr. With 3 spans and 10 dp at density 2,
        // position 4 is a middle column and gets 10 px on each side.
        if (position % cw == 0) {
            outRect.right = interval_lr / 2;
        } else if (position % cw == cw-1) {
            outRect.left = interval_lr / 2;
        } else {
            outRect.left = interval_lr / 2;
            outRect.right = interval_lr / 2;
        }
        outRect.bottom = interval; //padding bottom
    }
}
