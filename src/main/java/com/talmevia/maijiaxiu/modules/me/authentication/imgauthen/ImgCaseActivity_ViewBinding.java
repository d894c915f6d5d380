/*
 * Binds ImgCaseActivity's pager field to the view with id img_case_viewpager and clears it on
 * unbind. The one-argument constructor searches the activity's decor view, and unbind may run only
 * once.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class ImgCaseActivity_ViewBinding implements Unbinder {
  public ImgCaseActivity target;

  @UiThread
  public ImgCaseActivity_ViewBinding(ImgCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgCaseActivity_ViewBinding(ImgCaseActivity target, View source) {
    this.target = target;

    // Throws when the source has no view with that id or the view is not a ViewPager, so a layout
    // without it fails at bind time.
    target.vpImg = Utils.findRequiredViewAsType(source, R.id.img_case_viewpager, "field 'vpImg'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgCaseActivity target = this.target;
    // Because target is cleared first, a second unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImg = null;
  }
}
