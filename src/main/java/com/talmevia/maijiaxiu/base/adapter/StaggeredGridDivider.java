package com.talmevia.maijiaxiu.base.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridDivider extends RecyclerView.ItemDecoration {
    public Context context;
    public int interval; //item间距
    public int mlr; //两侧外边距

    public StaggeredGridDivider(Context context, int interval, int mlr) {
        this.context = context;
        this.interval = interval;
        this.mlr = mlr;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        /**
         * 列数
         */
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        int cw = layoutManager.getSpanCount();

        int position = layoutParams.getSpanIndex();
        int interval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.interval, context.getResources().getDisplayMetrics());
        int mlr = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.mlr, context.getResources().getDisplayMetrics());

        // When cw is 2, items in span 0 get mlr on the left and interval/2 on the right. Items
        // in span 1 get the mirror. For example, 10 dp at density 2 gives a 20 px gap between
        // columns.
        if (position % cw == 0) {
            outRect.right = interval / 2;
            outRect.left = mlr;
        } else if (position % cw == cw-1) {
            outRect.left = interval / 2;
            outRect.right = mlr;
        } else {
            outRect.left = interval / 2;
            outRect.right = interval / 2;
        }
        // Every item, including the first row, gets a top gap of interval.
        outRect.top = interval;
    }
}
