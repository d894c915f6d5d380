/*
 * Two-level category tree: groups in category_list, each with its own sub_category_list of
 * SubCategoryEntity. Counts arrive as strings, so callers must parse total_num and num before any
 * arithmetic.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 全部类目：分组及各组的子类目，total_num 为子类目总数
 */
public class CategoryAllEntity extends BaseEntity {
    private String total_num;
    /**
     * Null until set; nothing initializes it to an empty list.
     */
    private List<CategoryListEntity> category_list;

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public List<CategoryListEntity> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListEntity> category_list) {
        this.category_list = category_list;
    }

    /**
     * Static, so it needs no enclosing CategoryAllEntity to be created. Serializable lets a single
     * group travel in a Bundle.
     */
    public static class CategoryListEntity implements Serializable {
        private String id;
        private String category_name;
        /**
         * Count for this group alone, also a string; this class does not relate it to total_num.
         */
        private String num;
        private List<SubCategoryEntity> sub_category_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<SubCategoryEntity> getSub_category_list() {
            return sub_category_list;
        }

        public void setSub_category_list(List<SubCategoryEntity> sub_category_list) {
            this.sub_category_list = sub_category_list;
        }
    }
}
