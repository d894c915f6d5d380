/*
 * Binds EvaluateActivity's public view fields to views found by id and clears them again. The
 * constructor looks up each field's view by resource id and assigns it to the activity, and unbind
 * sets each of those fields back to null.
 */
package com.talmevia.maijiaxiu.modules.me.order.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  public EvaluateActivity target;

  /**
   * Without an explicit root, the lookup uses the window's decor view, so the search covers the
   * whole activity layout.
   */
  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.rb_value = Utils.findRequiredViewAsType(source, R.id.evaluate_value_rb, "field 'rb_value'", MaterialRatingBar.class);
    target.tv_valueContent = Utils.findRequiredViewAsType(source, R.id.evaluate_value_content_tv, "field 'tv_valueContent'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.evaluate_content_et, "field 'et_content'", AppCompatEditText.class);
    target.rb_checkValue = Utils.findRequiredViewAsType(source, R.id.evaluate_check_value_rb, "field 'rb_checkValue'", MaterialRatingBar.class);
    target.rb_expressValue = Utils.findRequiredViewAsType(source, R.id.evaluate_express_value_rb, "field 'rb_expressValue'", MaterialRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.rb_value = null;
    target.tv_valueContent = null;
    target.et_content = null;
    target.rb_checkValue = null;
    target.rb_expressValue = null;
  }
}
