/*
 * Connects ModelAuthActivity's annotated fields to views found under a root view and sends the
 * back button's clicks to the activity's onClick. unbind undoes all of this.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class ModelAuthActivity_ViewBinding implements Unbinder {
  public ModelAuthActivity target;

  public View backView;

  @UiThread
  public ModelAuthActivity_ViewBinding(ModelAuthActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelAuthActivity_ViewBinding(final ModelAuthActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    // Looked up once and kept in backView because it is both a field and a click source, and
    // unbind needs the reference to remove the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.toolbar_back, "field 'back'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.model_auth_manager_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelAuthActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.back = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
