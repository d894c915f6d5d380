/*
 * Connects TopicActivity's views and handlers. The constructor finds each view under the given
 * root, stores it in the activity's fields, and attaches listeners that forward to
 * afterTextChanged, search and back. Each view that got a listener is kept so unbind can detach
 * it, and unbind may run only once.
 */
package com.talmevia.maijiaxiu.modules.issue.topic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopicActivity_ViewBinding implements Unbinder {
  public TopicActivity target;

  public View etSearchView;
  public TextWatcher etSearchWatcher;
  public View btnSearchView;
  public View backView;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topic_search_et, "field 'et_search' and method 'afterTextChanged'");
    target.et_search = Utils.castView(view, R.id.topic_search_et, "field 'et_search'", AppCompatEditText.class);
    etSearchView = view;
    etSearchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The activity's afterTextChanged is driven from onTextChanged, with the CharSequence cast
        // to Editable, so it runs on every edit; the other two callbacks do nothing.
        target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchWatcher);
    view = Utils.findRequiredView(source, R.id.topic_search_confirm_canncel, "field 'btn_search' and method 'search'");
    target.btn_search = Utils.castView(view, R.id.topic_search_confirm_canncel, "field 'btn_search'", AppCompatButton.class);
    btnSearchView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap runs search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    // The two lists get no listeners here, so no view reference is kept for them.
    target.rv_type_list = Utils.findRequiredViewAsType(source, R.id.topic_type_list_rv, "field 'rv_type_list'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.topic_list_rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.topic_back_ib, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicActivity target = this.target;
    // target is set to null on the first call, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; then each listener is removed from its view before
    // that view reference is dropped.
    target.et_search = null;
    target.btn_search = null;
    target.rv_type_list = null;
    target.recyclerView = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchWatcher);
    etSearchWatcher = null;
    etSearchView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
