/*
 * Butterknife binding for SearchActivity. The constructor looks up each view by id, fills the
 * activity's three annotated fields, and attaches listeners that forward text changes, clicks,
 * page selections and radio checks to the activity's handler methods. Each view and listener is
 * also kept in a field of this class, so unbind can detach exactly what was attached and null the
 * activity's fields. unbind may run only once; a second call throws IllegalStateException.
 */
package com.talmevia.maijiaxiu.modules.note.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.views.viewpager.NoScrollViewPager;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  public SearchActivity target;

  public View view2131297090Stc;

  /**
   * Kept so unbind can remove this exact watcher from the edit text.
   */
  public TextWatcher view2131297090Tcl;

  public View view2131297082;

  public View view2131297087;

  public View view2131297088;

  public ViewPager.OnPageChangeListener view2131297088Cpl;

  public View view2131297095;

  public View view2131297097;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the quoted text is the
    // description used in that error.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'et_search' and method 'afterTextChanged'");
    target.et_search = Utils.castView(view, R.id.search_et, "field 'et_search'", AppCompatEditText.class);
    view2131297090Stc = view;
    view2131297090Tcl = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Each change calls SearchActivity.afterTextChanged from onTextChanged with the current
        // text cast to Editable, while this watcher's own afterTextChanged does nothing.
        target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297090Tcl);

    view = Utils.findRequiredView(source, R.id.search_confirm_canncel, "field 'btn_search' and method 'onClick'");
    target.btn_search = Utils.castView(view, R.id.search_confirm_canncel, "field 'btn_search'", AppCompatButton.class);
    view2131297087 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable message runs on
    // the main thread, so a rapid double tap triggers one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.search_content_list_vp, "field 'vp_searchList' and method 'onPageSelected'");
    target.vp_searchList = Utils.castView(view, R.id.search_content_list_vp, "field 'vp_searchList'", NoScrollViewPager.class);
    view2131297088 = view;

    // Only onPageSelected is forwarded; scroll callbacks are left empty.
    view2131297088Cpl = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int p1) {
      }

      @Override
      public void onPageScrolled(int p1, float p2, int p3) {
      }

      @Override
      public void onPageSelected(int p1) {
        target.onPageSelected(p1);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131297088Cpl);

    // Both radio buttons route to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.search_title_note_rb, "method 'onCheckedChanged'");
    view2131297095 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p1, boolean p2) {
        target.onCheckedChanged(p1, p2);
      }
    });

    view = Utils.findRequiredView(source, R.id.search_title_user_rb, "method 'onCheckedChanged'");
    view2131297097 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p1, boolean p2) {
        target.onCheckedChanged(p1, p2);
      }
    });

    view = Utils.findRequiredView(source, R.id.search_back_ib, "method 'back'");
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final SearchActivity target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");;
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the views; the listeners are
    // detached below so the views stop calling into it.
    target.et_search = null;
    target.btn_search = null;
    target.vp_searchList = null;

    ((TextView) view2131297090Stc).removeTextChangedListener(view2131297090Tcl);
    view2131297090Tcl = null;
    view2131297090Stc = null;

    view2131297087.setOnClickListener(null);
    view2131297087 = null;

    ((ViewPager) view2131297088).removeOnPageChangeListener(view2131297088Cpl);
    view2131297088Cpl = null;
    view2131297088 = null;

    ((CompoundButton) view2131297095).setOnCheckedChangeListener(null);
    view2131297095 = null;
    ((CompoundButton) view2131297097).setOnCheckedChangeListener(null);
    view2131297097 = null;

    view2131297082.setOnClickListener(null);
    view2131297082 = null;
  }
}
