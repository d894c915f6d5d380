package com.talmevia.maijiaxiu.widget.adapter.base.entity;

/**
 * A list item that tells a multi-type adapter which row layout it uses.
 */
public interface MultiItemEntity {

    int getItemType();
}
