/*
 * Connects ImgDisplayActivity to its layout: it finds each required view, casts it into the
 * matching activity field, and routes clicks on the seven image slots and on the back and save
 * views to the activity's onClick. The View references kept in fields exist so that unbind can
 * detach those listeners. Views are looked up by ID under the given root, so binding needs the
 * content view to be in place. unbind clears everything once and throws if it is called again.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImgDisplayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is set to null in unbind, which is how a second unbind is
   * detected.
   */
  public ImgDisplayActivity target;

  /**
   * Kept only so unbind can remove the listener set on the home slot; the other View fields below
   * do the same for their views.
   */
  public View viewHome;

  public View viewList1;

  public View viewList2;

  public View viewList3;

  public View viewList4;

  public View viewList5;

  public View viewList6;

  public View viewBack;

  public View viewSave;

  @UiThread
  public ImgDisplayActivity_ViewBinding(ImgDisplayActivity target) {
    // Uses the window's decor view as root, so any view in the activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgDisplayActivity_ViewBinding(final ImgDisplayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this ID; the description names both the field and the method, so
    // the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.img_display_home_riv, "field 'rivHome' and method 'onClick'");
    // castView throws if the found view is not a RoundedImageView.
    target.rivHome = Utils.castView(view, R.id.img_display_home_riv, "field 'rivHome'", RoundedImageView.class);
    viewHome = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // view to onClick, whose switch on the view's ID picks the slot.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_display_list1, "field 'rivList1' and method 'onClick'");
    target.rivList1 = Utils.castView(view, R.id.img_display_list1, "field 'rivList1'", RoundedImageView.class);
    viewList1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_display_list2, "field 'rivList2' and method 'onClick'");
    target.rivList2 = Utils.castView(view, R.id.img_display_list2, "field 'rivList2'", RoundedImageView.class);
    viewList2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_display_list3, "field 'rivList3' and method 'onClick'");
    target.rivList3 = Utils.castView(view, R.id.img_display_list3, "field 'rivList3'", RoundedImageView.class);
    viewList3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_display_list4, "field 'rivList4' and method 'onClick'");
    target.rivList4 = Utils.castView(view, R.id.img_display_list4, "field 'rivList4'", RoundedImageView.class);
    viewList4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_display_list5, "field 'rivList5' and method 'onClick'");
    target.rivList5 = Utils.castView(view, R.id.img_display_list5, "field 'rivList5'", RoundedImageView.class);
    viewList5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_display_list6, "field 'rivList6' and method 'onClick'");
    target.rivList6 = Utils.castView(view, R.id.img_display_list6, "field 'rivList6'", RoundedImageView.class);
    viewList6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The add icons get fields only, with no listeners, so taps on them do nothing here.
    target.ivAddHome = Utils.findRequiredViewAsType(source, R.id.img_display_home_add, "field 'ivAddHome'", ImageView.class);
    target.ivAddList1 = Utils.findRequiredViewAsType(source, R.id.img_display_list1_add, "field 'ivAddList1'", ImageView.class);
    target.ivAddList2 = Utils.findRequiredViewAsType(source, R.id.img_display_list2_add, "field 'ivAddList2'", ImageView.class);
    target.ivAddList3 = Utils.findRequiredViewAsType(source, R.id.img_display_list3_add, "field 'ivAddList3'", ImageView.class);
    target.ivAddList4 = Utils.findRequiredViewAsType(source, R.id.img_display_list4_add, "field 'ivAddList4'", ImageView.class);
    target.ivAddList5 = Utils.findRequiredViewAsType(source, R.id.img_display_list5_add, "field 'ivAddList5'", ImageView.class);
    target.ivAddList6 = Utils.findRequiredViewAsType(source, R.id.img_display_list6_add, "field 'ivAddList6'", ImageView.class);
    // Back and save have no activity field; they are bound only for clicks, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.img_display_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_display_save_tv, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgDisplayActivity target = this.target;
    // A second unbind finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so this binding no longer refers to the activity.
    this.target = null;

    // Nulling the fields lets the views be released with the layout even while the activity object
    // lives on.
    target.rivHome = null;
    target.rivList1 = null;
    target.rivList2 = null;
    target.rivList3 = null;
    target.rivList4 = null;
    target.rivList5 = null;
    target.rivList6 = null;
    target.ivAddHome = null;
    target.ivAddList1 = null;
    target.ivAddList2 = null;
    target.ivAddList3 = null;
    target.ivAddList4 = null;
    target.ivAddList5 = null;
    target.ivAddList6 = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // referencing the activity.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewList1.setOnClickListener(null);
    viewList1 = null;
    viewList2.setOnClickListener(null);
    viewList2 = null;
    viewList3.setOnClickListener(null);
    viewList3 = null;
    viewList4.setOnClickListener(null);
    viewList4 = null;
    viewList5.setOnClickListener(null);
    viewList5 = null;
    viewList6.setOnClickListener(null);
    viewList6 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
