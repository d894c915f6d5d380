/*
 * Connects HomeFragment to its layout. The constructor looks up the banner, the refresh layout and
 * two ad buttons into the fragment's fields, and attaches debounced click listeners to four
 * buttons. The model and expert buttons call their own handler first and then the shared OnClick;
 * the strategy and note buttons call only OnClick. Each lookup is required, so a layout missing
 * one of these ids fails at bind time. unbind clears the target, those fields and the listeners.
 */
package com.talmevia.maijiaxiu.modules.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talmevia.maijiaxiu.R;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    /**
     * These button views are kept so that unbind can remove their listeners.
     */
    public View modelAuthView;
    public View experAuthView;
    public View strategyBtnView;
    public View noteBtnView;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", Banner.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.ib_AD1 = Utils.findRequiredViewAsType(source,R.id.home_AD1_ib,"field 'ib_AD1'", AppCompatImageButton.class);
        target.ib_AD2 = Utils.findRequiredViewAsType(source,R.id.home_AD2_ib,"field 'ib_AD2'", AppCompatImageButton.class);

        this.modelAuthView = Utils.findRequiredView(source, R.id.home_model_id_btn, "method 'goModelAuth' and method 'OnClick'");
        // Both methods run for one click, goModelAuth before OnClick, so the login gate fires
        // ahead of the switch in OnClick.
        modelAuthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goModelAuth(v);
                target.OnClick(v);
            }
        });
        this.experAuthView = Utils.findRequiredView(source, R.id.home_exper_id_btn,"method 'goExperAuth' and method 'OnClick'");
        experAuthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goExperAuth(v);
                target.OnClick(v);
            }
        });
        this.strategyBtnView = Utils.findRequiredView(source, R.id.home_strategy_btn,"method 'OnClick'");
        strategyBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        this.noteBtnView = Utils.findRequiredView(source, R.id.home_note_btn, "method 'OnClick'");
        noteBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.smartRefresh = null;
        target.ib_AD1 = null;
        target.ib_AD2 = null;

        // Removing the listeners drops the fragment reference their anonymous classes captured.
        modelAuthView.setOnClickListener(null);
        modelAuthView = null;
        experAuthView.setOnClickListener(null);
        experAuthView = null;
        strategyBtnView.setOnClickListener(null);
        strategyBtnView = null;
        noteBtnView.setOnClickListener(null);
        noteBtnView = null;

    }
}
