/*
 * Connects NoteFragment to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's fields, and installs listeners that forward page selection, radio checks
 * and search clicks to the fragment's methods. The views that received listeners are also held
 * here, so unbind can detach exactly those listeners and null every field it set. A binding can be
 * unbound once; a second call throws.
 */
package com.talmevia.maijiaxiu.modules.note;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class NoteFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public NoteFragment target;

  /**
   * Kept together with vpPageChangeListener so unbind removes the very listener added here and
   * leaves any others on the pager alone.
   */
  public View vpView;

  public ViewPager.OnPageChangeListener vpPageChangeListener;

  public View attentView;

  public View findView;

  public View nearbyView;

  public View searchView;

  @UiThread
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time when the id is missing or the view has the wrong
    // type; the quoted text names the field or method for the error message.
    target.noteTitleBarRg = Utils.findRequiredViewAsType(source, R.id.note_titleBar_rg, "field 'noteTitleBarRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.note_content_list_vp, "field 'vp_note_list' and method 'onPageSelected'");
    target.vp_note_list = Utils.castView(view, R.id.note_content_list_vp, "field 'vp_note_list'", ViewPager.class);
    vpView = view;
    // Only page selection is forwarded to the fragment; scroll progress and scroll-state changes
    // are ignored.
    vpPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        target.onPageSelected(i);
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(vpPageChangeListener);
    // All three radio buttons route to the same fragment method, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.note_titleBar_attent_rb, "field 'rb_attent' and method 'OnCheckedChangeListener'");
    target.rb_attent = Utils.castView(view, R.id.note_titleBar_attent_rb, "field 'rb_attent'", AppCompatRadioButton.class);
    attentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_titleBar_find_rb, "field 'rb_find' and method 'OnCheckedChangeListener'");
    target.rb_find = Utils.castView(view, R.id.note_titleBar_find_rb, "field 'rb_find'", AppCompatRadioButton.class);
    findView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_titleBar_nearby_rb, "field 'rb_nearby' and method 'OnCheckedChangeListener'");
    target.rb_nearby = Utils.castView(view, R.id.note_titleBar_nearby_rb, "field 'rb_nearby'", AppCompatRadioButton.class);
    nearbyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_search_tv, "method 'onClick'");
    searchView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a rapid
    // double tap opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    // The target is read into a local before this.target is nulled, so its fields can still be
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields and detaching every listener leaves no view or callback holding on
    // to the fragment after unbind.
    target.noteTitleBarRg = null;
    target.vp_note_list = null;
    target.rb_attent = null;
    target.rb_find = null;
    target.rb_nearby = null;

    ((ViewPager) vpView).removeOnPageChangeListener(vpPageChangeListener);
    vpPageChangeListener = null;
    vpView = null;
    ((CompoundButton) attentView).setOnCheckedChangeListener(null);
    attentView = null;
    ((CompoundButton) findView).setOnCheckedChangeListener(null);
    findView = null;
    ((CompoundButton) nearbyView).setOnCheckedChangeListener(null);
    nearbyView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
