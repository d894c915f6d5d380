/*
 * Binds the main activity's views from a root view: each required view is looked up by id, cast,
 * and stored on the activity. Checked changes on the three navigation radio buttons go to
 * target.changePage, and ViewPager page selections go to target.onPageSelected. The raw views and
 * the pager listener are kept in this object's fields so that unbind can detach those same
 * listeners later. unbind clears everything and works only once; a second call throws.
 */
package com.talmevia.maijiaxiu.modules;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    /**
     * These hold the bound views as plain View so unbind can still reach them after the activity's
     * typed fields have been nulled.
     */
    public View rbHomeView;
    public View rbNoteView;
    public View rbMeView;
    public View mainControllerVpView;
    /**
     * This is kept because removeOnPageChangeListener needs the same instance that was added.
     */
    public ViewPager.OnPageChangeListener mainControllerVpPageChangeListener;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set; otherwise the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, findRequiredView throws and quotes this description string. The
        // listener fires on both checking and unchecking, and changePage gets isChecked to tell
        // the two apart.
        view = Utils.findRequiredView(source, R.id.main_nav_home_rb, "field 'rb_home' and method 'changePage'");
        target.rb_home = Utils.castView(view, R.id.main_nav_home_rb, "field 'rb_home'", AppCompatRadioButton.class);
        rbHomeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.changePage(buttonView, isChecked);
            }
        });
        // Same wiring as the home button; all three buttons share one handler, which tells them
        // apart by buttonView.
        view = Utils.findRequiredView(source, R.id.main_nav_note_rb, "field 'rb_note' and method 'changePage'");
        target.rb_note = Utils.castView(view, R.id.main_nav_note_rb, "field 'rb_note'", AppCompatRadioButton.class);
        rbNoteView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.changePage(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_nav_me_rb, "field 'rb_me' and method 'changePage'");
        target.rb_me = Utils.castView(view, R.id.main_nav_me_rb, "field 'rb_me'", AppCompatRadioButton.class);
        rbMeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.changePage(buttonView, isChecked);
            }
        });
        // The nav image gets only a field and no listener.
        target.main_nav_iv = Utils.findRequiredViewAsType(source, R.id.main_nav_iv, "field 'main_nav_iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.main_controller_vp, "field 'main_controller_vp' and method 'onPageSelected'");
        target.main_controller_vp = Utils.castView(view, R.id.main_controller_vp, "field 'main_controller_vp'", ViewPager.class);
        mainControllerVpView = view;
        // Only onPageSelected is forwarded; scroll callbacks are left empty.
        mainControllerVpPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                target.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(mainControllerVpPageChangeListener);
        // The remaining views are field-only bindings with no listeners.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", Toolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
        target.mainFrameCl = Utils.findRequiredViewAsType(source, R.id.main_frame_cl, "field 'mainFrameCl'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies target locally and then nulls the field, so a repeated unbind reaches the throw
        // instead of clearing twice.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rb_home = null;
        target.rb_note = null;
        target.rb_me = null;
        target.main_nav_iv = null;
        target.main_controller_vp = null;
        target.titleBar = null;
        target.tv_title = null;
        target.mainFrameCl = null;

        ((CompoundButton) rbHomeView).setOnCheckedChangeListener(null);
        rbHomeView = null;
        ((CompoundButton) rbNoteView).setOnCheckedChangeListener(null);
        rbNoteView = null;
        ((CompoundButton) rbMeView).setOnCheckedChangeListener(null);
        rbMeView = null;
        ((ViewPager) mainControllerVpView).removeOnPageChangeListener(mainControllerVpPageChangeListener);
        mainControllerVpPageChangeListener = null;
        mainControllerVpView = null;
    }
}
