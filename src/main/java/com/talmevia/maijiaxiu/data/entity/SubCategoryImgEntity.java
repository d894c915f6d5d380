/*
 * Description text plus a list of image addresses as plain strings. The list stays null until set,
 * so check it before iterating.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import java.util.List;

/**
 * 已开通子类目的描述和图片
 */
public class SubCategoryImgEntity extends BaseEntity {
    private String description;
    private List<String> url;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
