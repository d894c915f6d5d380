/*
 * Binds IssueRuleActivity's title text, toolbar and agree button in the ButterKnife style. The
 * constructor finds each required view under the source root and writes it into the activity's
 * fields. The agree button is wired through a debouncing listener to agress, and that button is
 * kept so unbind can detach its listener. unbind clears the fields and may run only once.
 */
package com.talmevia.maijiaxiu.modules.issue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class IssueRuleActivity_ViewBinding implements Unbinder {
  public IssueRuleActivity target;

  public View view7f090165;

  @UiThread
  public IssueRuleActivity_ViewBinding(IssueRuleActivity target) {
    // Uses the window's decor view as the root, so ids in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueRuleActivity_ViewBinding(final IssueRuleActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    // Throws if the button id is missing. The quoted method name is used in the error message.
    view = Utils.findRequiredView(source, R.id.issue_rule_btn, "method 'agress'");
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agress(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueRuleActivity target = this.target;
    // A second call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;

    // Removing the listener drops the button's reference to the activity.
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
  }
}
