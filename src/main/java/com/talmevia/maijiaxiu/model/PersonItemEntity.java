package com.talmevia.maijiaxiu.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talmevia.maijiaxiu.model.entity.PersonStyleTabEntity;

import java.util.List;

/**
 * One row of the profile list. Type 1 is a name with its value, type 2 is the style row that
 * shows label_list.
 */
public class PersonItemEntity implements MultiItemEntity {

    public String name;
    public String details;
    public List<PersonStyleTabEntity> label_list;
    public int itemType;

    public PersonItemEntity(String name, String details, int itemType) {
        this.name = name;
        this.details = details;
        this.itemType = itemType;
    }

    /**
     * name and details stay null; the row shows only the labels.
     */
    public PersonItemEntity(List<PersonStyleTabEntity> label_list, int itemType) {
        this.label_list = label_list;
        this.itemType = itemType;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<PersonStyleTabEntity> getLabel_list() {
        return label_list;
    }

    public String getName() {
        return name;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setLabel_list(List<PersonStyleTabEntity> label_list) {
        this.label_list = label_list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
