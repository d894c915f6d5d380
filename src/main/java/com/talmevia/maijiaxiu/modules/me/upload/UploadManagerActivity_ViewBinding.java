/*
 * Binds UploadManagerActivity's title, toolbar and RecyclerView fields from the layout when
 * constructed, and fails if any id is missing. It attaches no click listeners, so unbind only
 * clears the three fields and the target reference.
 */
package com.talmevia.maijiaxiu.modules.me.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class UploadManagerActivity_ViewBinding implements Unbinder {
  public UploadManagerActivity target;

  @UiThread
  public UploadManagerActivity_ViewBinding(UploadManagerActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadManagerActivity_ViewBinding(UploadManagerActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.upload_manager_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadManagerActivity target = this.target;
    // unbind may run only once, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.recyclerView = null;
  }
}
