/*
 * Binds the list fragment's RecyclerView, refresh layout and back-to-top button from its layout
 * when constructed, and nulls those fields again in unbind. No listeners are set here; the
 * fragment wires them itself in initView.
 */
package com.talmevia.maijiaxiu.modules.note;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class NoteListFragment_ViewBinding implements Unbinder {
  public NoteListFragment target;

  @UiThread
  public NoteListFragment_ViewBinding(NoteListFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.note_list_rv, "field 'rv_list'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.note_list_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.top_fab = Utils.findRequiredViewAsType(source, R.id.note_list_top_fab, "field 'top_fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.smartRefresh = null;
    target.top_fab = null;
  }
}
