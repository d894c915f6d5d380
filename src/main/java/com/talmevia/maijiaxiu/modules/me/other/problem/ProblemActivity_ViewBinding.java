/*
 * Looks up ProblemActivity's title text, toolbar and list by id and stores them in its public
 * fields, then nulls them again in unbind. The one-argument constructor searches the activity's
 * window decor view.
 */
package com.talmevia.maijiaxiu.modules.me.other.problem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class ProblemActivity_ViewBinding implements Unbinder {
  public ProblemActivity target;

  @UiThread
  public ProblemActivity_ViewBinding(ProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemActivity_ViewBinding(ProblemActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the error ButterKnife raises when the id is absent
    // or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.problem_list_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.recyclerView = null;
  }
}
