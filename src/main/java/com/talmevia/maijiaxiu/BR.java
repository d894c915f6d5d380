/*
 * Integer ids for binding variables; DataBinderMapper's name array must list the names in this
 * same order.
 */
package com.talmevia.maijiaxiu;

/**
 * 数据绑定生成的变量编号，布局里的 variable 名按字母序编号，0 表示全部。
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int entity = 2;
    public static final int orderInfo = 3;
    public static final int presenter = 4;
}
