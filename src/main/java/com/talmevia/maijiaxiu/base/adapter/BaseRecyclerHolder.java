/*
 * Wraps one row view and finds its child views by id, keeping each found view in mViews so later
 * lookups skip findViewById.
 */
package com.talmevia.maijiaxiu.base.adapter;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.SparseArrayCompat;

/**
 * RecyclerView.Adapter的万能ViewHolder
 */

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public SparseArrayCompat<View> mViews = new SparseArrayCompat<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // This cast is unchecked, so a wrong type fails at the caller's assignment.
        return (T) view;
    }
}
