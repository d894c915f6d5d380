/*
 * Binds TaskListFragment's views. The constructor finds task_list_rv in the given view and stores
 * it in the fragment's recyclerView, failing if the view is absent or of another type. unbind
 * clears that field again.
 */
package com.talmevia.maijiaxiu.modules.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class TaskListFragment_ViewBinding implements Unbinder {
  public TaskListFragment target;

  @UiThread
  public TaskListFragment_ViewBinding(TaskListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.task_list_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
