/*
 * Binds IssueActivity's views and clicks in the ButterKnife style. The constructor finds each
 * required view under the source root and writes it into the activity's fields. It then wires four
 * clickable views to the activity's handler methods through debouncing listeners. Those four views
 * are kept in fields so unbind can later detach their listeners. unbind nulls the activity's view
 * fields and may run only once.
 */
package com.talmevia.maijiaxiu.modules.issue;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class IssueActivity_ViewBinding implements Unbinder {
  public IssueActivity target;

  /**
   * Kept only so unbind can remove the topic row's listener. The next three fields do the same for
   * the rule text, the position row and the publish button.
   */
  public View view7f090169;

  public View view7f090167;

  public View view7f090164;

  public View view7f090160;

  @UiThread
  public IssueActivity_ViewBinding(IssueActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueActivity_ViewBinding(final IssueActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type. The quoted field name appears
    // in that error message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.issue_imgs_rv, "field 'recyclerView'", RecyclerView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.issue_title_et, "field 'et_title'", AppCompatEditText.class);
    target.et_mood = Utils.findRequiredViewAsType(source, R.id.issue_mood_et, "field 'et_mood'", AppCompatEditText.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_issue_position, "field 'tv_position'", AppCompatTextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.issue_topic_tv, "field 'tv_topic'", AppCompatTextView.class);
    target.cb_rule = Utils.findRequiredViewAsType(source, R.id.issue_rule_cb, "field 'cb_rule'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.issue_topic_cl, "method 'onTopicClick'");
    view7f090169 = view;
    // The debouncing listener delivers one click of a quick burst to onTopicClick and drops the
    // rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_rule_tv, "method 'goRule'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_position_cl, "method 'onPositionClick'");
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_btn, "method 'issue'");
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.issue(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueActivity target = this.target;
    // A second unbind call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field, so a repeated call is caught by the check above.
    this.target = null;

    target.titlebar = null;
    target.recyclerView = null;
    target.et_title = null;
    target.et_mood = null;
    target.tv_position = null;
    target.tv_topic = null;
    target.cb_rule = null;

    // Detaching the listeners stops these views from keeping a reference to the activity after
    // unbind.
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
  }
}
