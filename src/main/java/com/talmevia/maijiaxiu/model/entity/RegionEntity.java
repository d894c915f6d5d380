/*
 * Forms a region tree in which each node has an id, a name and an optional list of child nodes of
 * the same type. Being Serializable, a whole tree can be passed as one serialized value.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RegionEntity implements Serializable {

    public String id;
    public String name;
    /**
     * Null for leaf nodes; the two-argument constructor leaves it unset.
     */
    public ArrayList<RegionEntity> subs;

    public RegionEntity() {
    }

    public RegionEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<RegionEntity> getSubs() {
        return subs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubs(ArrayList<RegionEntity> subs) {
        this.subs = subs;
    }
}
