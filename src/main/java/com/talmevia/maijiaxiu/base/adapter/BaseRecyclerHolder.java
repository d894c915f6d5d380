package com.talmevia.maijiaxiu.base.adapter;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import c.e.j_2;

/**
 * RecyclerView.Adapter的万能ViewHolder
 */

public class BaseRecyclerHolder extends RecyclerView.a0 {

    public j_2<View> mViews = new j_2<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    /**
     * Falls back to itemView.findViewById when mViews yields null. The cast is unchecked, so
     * asking for the wrong view type fails where the result is used.
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.c(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.c(viewId, view);
        }
        return (T) view;
    }
}
