/*
 * Row item for the BaseRecyclerViewAdapterHelper multi-item adapters: getItemType returns type, so
 * TYPE_EDIT (0) and TYPE_TEXT (1) let an adapter pick a layout per row.
 */
package com.talmevia.maijiaxiu.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PersonDemoEntity implements MultiItemEntity {
    public static final int TYPE_EDIT = 0;
    public static final int TYPE_TEXT = 1;
    public String name, details;
    public int type;

    public PersonDemoEntity(String name, String details, int type) {
        this.name = name;
        this.details = details;
        this.type = type;
    }

    public String getDetails() {
        return details;
    }

    /**
     * Returns the same field as getType, so setType also changes the view type the adapter sees;
     * values other than the two constants are not rejected.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
