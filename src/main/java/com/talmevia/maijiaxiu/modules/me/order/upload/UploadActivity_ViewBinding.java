/*
 * Binds UploadActivity's public view fields to views found by id and clears them again. The
 * constructor fills each field from the source view by resource id, and unbind sets the same
 * fields back to null.
 */
package com.talmevia.maijiaxiu.modules.me.order.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class UploadActivity_ViewBinding implements Unbinder {
  public UploadActivity target;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.tv_ask = Utils.findRequiredViewAsType(source, R.id.upload_ask_tv, "field 'tv_ask'", AppCompatTextView.class);
    target.rv_show = Utils.findRequiredViewAsType(source, R.id.upload_show_rv, "field 'rv_show'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.upload_rv, "field 'recyclerView'", RecyclerView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_upload_reason, "field 'tv_reason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.tv_ask = null;
    target.rv_show = null;
    target.recyclerView = null;
    target.tv_reason = null;
  }
}
