/*
 * Spaces items in a vertical RecyclerView. Each item gets equal left and right margins and a
 * bottom gap, and only the first item gets a top gap.
 */
package com.talmevia.maijiaxiu.base.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView  线性布局中间分割线
 */

public class LinearDivider extends RecyclerView.ItemDecoration {

    public Context context;
    public int interval;
    public int leftRight;
    public int firstTop;

    /**
     * The dp argument sets the gap below each item. All three values are in dp.
     */
    public LinearDivider(Context context, int dp, int leftRight,int firstTop) {
        this.context = context;
        this.interval = dp;
        this.leftRight = leftRight;
        this.firstTop = firstTop;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);  //获取recyclerView 下容器View的position

        int interval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.interval, context.getResources().getDisplayMetrics());
        int firstTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.firstTop, context.getResources().getDisplayMetrics());
        int leftRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.leftRight, context.getResources().getDisplayMetrics());

        // Later items get no top offset because the previous item's bottom gap already separates
        // them. With dp 10 at density 1.5, that gap is 15 px.
        if (position == 0){
            outRect.top = firstTop;
        }
        outRect.left = leftRight;
        outRect.right = leftRight;
        outRect.bottom = interval;
    }
}
