/*
 * Pairs an integer drawable ID with a display name for one item. Both are set through the
 * constructor, and the class has no no-argument constructor.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * Description: "个人中心界面"item 实体
 */

public class MeItemEntity extends BaseEntity{
    /**
     * Stored as a plain int. Nothing in this class checks that it refers to an existing resource.
     */
    private int itemDrawableID;
    private String itemName;
    public MeItemEntity(int itemDrawableID, String itemName) {
        super();
        this.itemDrawableID = itemDrawableID;
        this.itemName = itemName;
    }
    public int getItemDrawableID() {
        return itemDrawableID;
    }
    public void setItemDrawableID(int itemDrawableID) {
        this.itemDrawableID = itemDrawableID;
    }
    public String getItemName() {
        return itemName;
    }
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
