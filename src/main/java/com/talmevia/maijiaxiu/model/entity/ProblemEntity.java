/*
 * Holds a list of article groups and a fixed set of six class strings, and supplies row items for
 * a multi-type list adapter. Each ArticleListBean has a resId, a title and a list of SubBean rows.
 * Each SubBean reports its int type as the item type, so the adapter picks a row layout from that
 * value. The four int constants are the distinct values 1 to 4 that can be used as SubBean types,
 * but nothing in this class keeps type within them.
 */
package com.talmevia.maijiaxiu.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ProblemEntity {

    /**
     * Values start at 1, so a SubBean made with the no-argument constructor has type 0, which
     * matches none of these constants.
     */
    public static final int ARTICLES_TITLE_TYPE = 1;
    public static final int ARTICLES_CONTENT1_TYPE = 2;
    public static final int ARTICLES_CONTENT2_TYPE = 3;
    public static final int ARTICLES_TITLE_SINGLE_TYPE = 4;

    public List<ArticleListBean> article_list;
    public ClassListBean class_list;

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public ClassListBean getClass_list() {
        return class_list;
    }

    public void setArticle_list(List<ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    public void setClass_list(ClassListBean class_list) {
        this.class_list = class_list;
    }

    public static class ArticleListBean {

        /**
         * Held as a plain int; no code here checks that it refers to anything.
         */
        public int resId;
        public String title;
        public List<SubBean> list;

        public List<SubBean> getList() {
            return list;
        }

        public int getResId() {
            return resId;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<SubBean> list) {
            this.list = list;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so a multi-type
     * adapter from that library can ask each row for its view type.
     */
    public static class SubBean implements MultiItemEntity {

        public String content;
        public String id;
        public String title;
        public int type;

        public SubBean() {
        }

        /**
         * For rows that need only a title and a type; content and id stay null.
         */
        public SubBean(String title, int type) {
            this.title = title;
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return type;
        }

        public String getTitle() {
            return title;
        }


        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Has exactly six string slots; a value under any other key has no field to land in.
     */
    public static class ClassListBean {
        // Field names map to the numeric JSON keys "1" to "6"
        public String _$1;
        public String _$2;
        public String _$3;
        public String _$4;
        public String _$5;
        public String _$6;

        public String get_$1() {
            return _$1;
        }

        public String get_$2() {
            return _$2;
        }

        public String get_$3() {
            return _$3;
        }

        public String get_$4() {
            return _$4;
        }

        public String get_$5() {
            return _$5;
        }

        public String get_$6() {
            return _$6;
        }

        public void set_$1(String s) {
            _$1 = s;
        }

        public void set_$2(String s) {
            _$2 = s;
        }

        public void set_$3(String s) {
            _$3 = s;
        }

        public void set_$4(String s) {
            _$4 = s;
        }

        public void set_$5(String s) {
            _$5 = s;
        }

        public void set_$6(String s) {
            _$6 = s;
        }
    }
}
