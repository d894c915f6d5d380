/*
 * Connects FeelBackActivity's annotated fields and handlers to the inflated layout. The
 * constructor looks up each view by id, stores it in the activity's fields, and installs listeners
 * that forward text edits, confirm taps and radio check changes to the activity's methods. It also
 * keeps its own references to the views that received listeners. unbind reverses all of this once:
 * it clears the activity's fields, detaches every listener and drops the stored views, and a
 * second call throws.
 */
package com.talmevia.maijiaxiu.modules.me.other.feelback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class FeelBackActivity_ViewBinding implements Unbinder {
  public FeelBackActivity target;

  public View view7f0900da;

  public TextWatcher view7f0900daTextWatcher;

  public View view7f0900d9;

  public View view7f0900dd;

  public View view7f0900de;

  public View view7f0900df;

  public View view7f0900e0;

  @UiThread
  public FeelBackActivity_ViewBinding(FeelBackActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeelBackActivity_ViewBinding(final FeelBackActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the layout or the view has the wrong
    // type, and the description string names the field in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.feelback_content_et, "field 'et_content' and method 'afterTextChanged'");
    target.et_content = Utils.castView(view, R.id.feelback_content_et, "field 'et_content'", AppCompatEditText.class);
    // Kept so that unbind can detach the watcher from this same view.
    view7f0900da = view;
    view7f0900daTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.afterTextChanged(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0900daTextWatcher);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feelback_imgs_rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.feelback_confirm_btn, "field 'btn_confirm' and method 'confirm'");
    target.btn_confirm = Utils.castView(view, R.id.feelback_confirm_btn, "field 'btn_confirm'", AppCompatButton.class);
    view7f0900d9 = view;
    // Butter Knife's debouncing listener drops a tap that arrives right after another, so a quick
    // double tap calls confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm(clicked);
      }
    });
    // All four category buttons share one handler in the activity, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.feelback_type1_rb, "method 'onCheckedChanged'");
    view7f0900dd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feelback_type2_rb, "method 'onCheckedChanged'");
    view7f0900de = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feelback_type3_rb, "method 'onCheckedChanged'");
    view7f0900df = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feelback_type4_rb, "method 'onCheckedChanged'");
    view7f0900e0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeelBackActivity target = this.target;
    // A non-null target marks a live binding; it is nulled before cleanup, so a repeated call
    // fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears the injected fields so the activity no longer holds views from this layout.
    target.tv_title = null;
    target.titlebar = null;
    target.et_content = null;
    target.recyclerView = null;
    target.btn_confirm = null;

    ((TextView) view7f0900da).removeTextChangedListener(view7f0900daTextWatcher);
    view7f0900daTextWatcher = null;
    view7f0900da = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    ((CompoundButton) view7f0900dd).setOnCheckedChangeListener(null);
    view7f0900dd = null;
    ((CompoundButton) view7f0900de).setOnCheckedChangeListener(null);
    view7f0900de = null;
    ((CompoundButton) view7f0900df).setOnCheckedChangeListener(null);
    view7f0900df = null;
    ((CompoundButton) view7f0900e0).setOnCheckedChangeListener(null);
    view7f0900e0 = null;
  }
}
