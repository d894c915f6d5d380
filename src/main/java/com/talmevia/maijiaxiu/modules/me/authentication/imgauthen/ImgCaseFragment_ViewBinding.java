/*
 * Binds ImgCaseFragment's image and caption fields to views in the given source and sets them to
 * null on unbind. Both views are required.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class ImgCaseFragment_ViewBinding implements Unbinder {
  public ImgCaseFragment target;

  @UiThread
  public ImgCaseFragment_ViewBinding(ImgCaseFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type, so the layout must
    // contain both views.
    target.ivCase = Utils.findRequiredViewAsType(source, R.id.img_case_iv, "field 'ivCase'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.img_case_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.ivCase = null;
    target.tvState = null;
  }
}
