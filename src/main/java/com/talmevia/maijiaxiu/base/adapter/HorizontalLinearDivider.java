/*
 * Spaces items in a horizontal RecyclerView by giving each one dp-based top, bottom, left and
 * right offsets. The first item gets no left offset, so the list starts flush.
 */
package com.talmevia.maijiaxiu.base.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView  线性水平布局中间分割线
 */

public class HorizontalLinearDivider extends RecyclerView.ItemDecoration {

    public Context context;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public HorizontalLinearDivider(Context context, int left, int top, int right, int bottom) {
        this.context = context;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view not yet bound to an adapter position gives NO_POSITION (-1), which falls into the
        // non-first branch.
        int position = parent.getChildAdapterPosition(view);  //获取recyclerView 下容器View的position

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.left, context.getResources().getDisplayMetrics());
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.top, context.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.right, context.getResources().getDisplayMetrics());
        int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.bottom, context.getResources().getDisplayMetrics());

        outRect.top = top;
        outRect.bottom = bottom;
        // The gap between neighbours is one item's right offset plus the next item's left. With
        // left 8 and right 0 at density 3, that gap is 24 px.
        outRect.left = position == 0?0:left;
        outRect.right = right;

    }
}
