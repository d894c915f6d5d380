/*
 * Connects NoteDetailsActivity's annotated fields and click methods to the views of its layout.
 * The constructor looks up each view by resource id and assigns it to the activity. For zan,
 * collect, attent and back it installs DebouncingOnClickListener instances that call the matching
 * activity methods. The clicked views are also kept in fields so that unbind can remove their
 * listeners. unbind clears the activity's view fields and those listeners, and works once per
 * binding.
 */
package com.talmevia.maijiaxiu.modules.note.noteDetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;
import com.youth.banner.Banner;

public class NoteDetailsActivity_ViewBinding implements Unbinder {
  public NoteDetailsActivity target;

  public View view7f09028c;

  public View view7f090284;

  public View view7f090281;

  public View view7f090282;

  @UiThread
  public NoteDetailsActivity_ViewBinding(NoteDetailsActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailsActivity_ViewBinding(final NoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when a required view is missing or has
    // the wrong type.
    target.banner_Pics = Utils.findRequiredViewAsType(source, R.id.note_details_pics_banner, "field 'banner_Pics'", Banner.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.note_details_icon, "field 'iv_icon'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.note_details_name_tv, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.note_details_time_tv, "field 'tv_time'", AppCompatTextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.note_details_content_tv, "field 'tv_content'", AppCompatTextView.class);
    // For views that have both a field and a click method, the view is found once, cast into the
    // field and kept here so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.note_details_zan_tv, "field 'tv_zan' and method 'zan'");
    target.tv_zan = Utils.castView(view, R.id.note_details_zan_tv, "field 'tv_zan'", TextView.class);
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_details_collect_tv, "field 'tv_collect' and method 'collect'");
    target.tv_collect = Utils.castView(view, R.id.note_details_collect_tv, "field 'tv_collect'", TextView.class);
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_details_attent_btn, "field 'btn_attent' and method 'attent'");
    target.btn_attent = Utils.castView(view, R.id.note_details_attent_btn, "field 'btn_attent'", AppCompatButton.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attent(p0);
      }
    });
    target.noteDetailsFrameSv = Utils.findRequiredViewAsType(source, R.id.note_details_frame_sv, "field 'noteDetailsFrameSv'", NestedScrollView.class);
    target.noteDetailsBottomCl = Utils.findRequiredViewAsType(source, R.id.note_details_bottom_cl, "field 'noteDetailsBottomCl'", ConstraintLayout.class);
    // The back button has only a click method and no field, so it is kept only for removing its
    // listener.
    view = Utils.findRequiredView(source, R.id.note_details_back_ib, "method 'back'");
    view7f090282 = view;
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
    NoteDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_Pics = null;
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_zan = null;
    target.tv_collect = null;
    target.btn_attent = null;
    target.noteDetailsFrameSv = null;
    target.noteDetailsBottomCl = null;

    // The listeners are removed so the views no longer refer back to the activity.
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
  }
}
