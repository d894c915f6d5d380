package com.talmevia.maijiaxiu.model.entity;

/**
 * One row of the role management list. type 1 is a heading, 0 a content row.
 */
public class RoleEntity {

    public int type;
    public String name;

    public RoleEntity(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
