/*
 * Shows a centered dialog from a fixed layout, shifted 100dp above the middle of the screen, and
 * exposes its root layout for callers to fill in.
 */
package com.talmevia.maijiaxiu.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.talmevia.maijiaxiu.R;

public class TwoBtnDialog extends AlertDialog  {
    public RelativeLayout rlCenterDialog;
    public TwoBtnDialog(@NonNull Context context) {
        super(context);
    }

    public TwoBtnDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public TwoBtnDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_center_two_btn);
        // With CENTER gravity, a negative y moves the window up. The 100dp offset is converted to
        // pixels so the shift looks the same at any screen density.
        Window window = this.getWindow();
        //获得窗口对象的布局
        WindowManager.LayoutParams params = window.getAttributes();
        //设置中央居中显示
        window.setGravity(Gravity.CENTER);
        //设置Y轴的偏移量
        params.y = -com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(100.0F);

        //把该参数应用到窗口
        window.setAttributes(params);

        initView();

    }

    private void initView() {

        // Public so callers can reach the content after show. It stays null until onCreate has
        // run.
        rlCenterDialog = (RelativeLayout) findViewById(R.id.rl_center_dialog);

    }
}
