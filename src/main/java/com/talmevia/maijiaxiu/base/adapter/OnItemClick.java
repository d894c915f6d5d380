/*
 * Click listener base whose long-click callback does nothing, so subclasses implement only
 * onItemClick.
 */
package com.talmevia.maijiaxiu.base.adapter;

import android.view.View;

/**
 * adapter点击实现如需longclick请重写
 * <T>功能单一点击ok
 */
public abstract class OnItemClick<T> implements BaseRecyclerAdapter.OnItemClickListener<T> {
    @Override
    public void onItemLongClick(BaseRecyclerHolder holder, View view, T data, int position) {

    }
}
