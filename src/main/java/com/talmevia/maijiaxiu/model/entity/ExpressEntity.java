package com.talmevia.maijiaxiu.model.entity;

/**
 * One express company from the bundled express list: its code and display name.
 */
public class ExpressEntity {

    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
