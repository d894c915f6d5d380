// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.api.RefreshFooter): the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Marks that there is no more data; returns true when the footer shows that state. */
    boolean setNoMoreData(boolean noMoreData);
}
