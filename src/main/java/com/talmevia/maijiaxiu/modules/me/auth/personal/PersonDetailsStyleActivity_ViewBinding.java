/*
 * Binds the style screen's recycler, back button and save button into the activity, and routes
 * clicks on both buttons to its onClick. The clicked views are also kept in fields so that unbind
 * can detach their listeners. unbind may run at most once: a second call finds the target null and
 * throws.
 */
package com.talmevia.maijiaxiu.modules.me.auth.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonDetailsStyleActivity_ViewBinding implements Unbinder {
    public PersonDetailsStyleActivity target;

    /**
     * Kept only so that unbind can remove the back button's click listener.
     */
    public View viewBack;
    public View viewSave;

    @UiThread
    public PersonDetailsStyleActivity_ViewBinding(PersonDetailsStyleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonDetailsStyleActivity target = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.styleRv = null;
            target.ivBack = null;
            target.tvSave = null;

            // Listeners are detached before the references are dropped, so a late click cannot
            // reach the unbound activity.
            viewBack.setOnClickListener(null);
            viewBack = null;
            viewSave.setOnClickListener(null);
            viewSave = null;

        }
    }

    @UiThread
    public PersonDetailsStyleActivity_ViewBinding(PersonDetailsStyleActivity target, View source) {
        this.target = target;
        target.styleRv = Utils.findRequiredViewAsType(source, R.id.tab_recycler, "field 'styleRv'", RecyclerView.class);
        // findRequiredView throws an exception naming both the field and the method if the id is
        // absent.
        View view1 = Utils.findRequiredView(source,R.id.person_style_back,"field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view1, R.id.person_style_back, "field 'ivBack'", AppCompatImageView.class);
         this.viewBack = view1;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so one
        // tap cannot run finish or save twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        View view2 = Utils.findRequiredView(source,R.id.person_style_save,"field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view2, R.id.person_style_save, "field 'tvSave'", AppCompatTextView.class);
         this.viewSave = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }
}
