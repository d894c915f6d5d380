/*
 * Butterknife binding for SearchUserFragment. The constructor finds the list, refresh layout and
 * top button in the fragment's root view and assigns them to its fields, and unbind nulls those
 * fields. No listeners are attached here.
 */
package com.talmevia.maijiaxiu.modules.note.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talmevia.maijiaxiu.R;

public class SearchUserFragment_ViewBinding implements Unbinder {
  public SearchUserFragment target;

  @UiThread
  public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is absent or the view has another
    // type.
    target.rv_userList = Utils.findRequiredViewAsType(source, R.id.user_list_rv, "field 'rv_userList'", RecyclerView.class);

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.user_list_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);

    target.top_fab = Utils.findRequiredViewAsType(source, R.id.user_list_top_fab, "field 'top_fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final SearchUserFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");;
    this.target = null;

    target.rv_userList = null;

    target.smartRefresh = null;

    target.top_fab = null;
  }
}
