/*
 * Static helpers that build and show the app's dialogs and report what the user picked through
 * small callback interfaces. Each builder inflates a layout and wires listeners that dismiss the
 * dialog and pass a result to a DataListener or addDialogClickListener. It then shows the dialog
 * and returns it so the caller can keep or dismiss it. The two setOnClickByID overloads are the
 * shared click wiring: they call the listener with the clicked view's id and then, if asked,
 * dismiss the dialog. DataListener carries two untyped values whose meaning depends on the
 * builder: a pay code, a six-character password, or a chosen ExpressEntity and tracking number.
 */
package com.talmevia.maijiaxiu.views.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.ExpressEntity;
import com.talmevia.maijiaxiu.modules.me.order.adapter.SelectAdapter;
import com.talmevia.maijiaxiu.views.LayoutPwdView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.util2.DisplayUtils;
import app.util2.ToastUtils;

import java.util.List;

public class DialogUtil {

    /**
     * 底部微信支付宝支付选择  isBalance    是否支持余额支付
     */
    public static BottomSheetDialog bottomPayDailog(Context context, boolean isBalance, final DialogUtil.DataListener
            dataListener) {
        // The listeners below capture this final dialog, so it is created before any view is
        // wired; the content view is attached only near the end, just before show().
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.MyBottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_select, null);
        // The balance button gets visibility, an icon and a listener only when isBalance is true;
        // otherwise no listener is set here, so pay code 3 can never be reported.
        if (isBalance) {
            RadioButton rb_select_balance = view.findViewById(R.id.pay_select_balance_rb);
            rb_select_balance.setVisibility(View.VISIBLE);
            Drawable drawable_balance = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);
            drawable_balance.setBounds(0, 0, DisplayUtils.dpToPx(context, 21.0F), DisplayUtils.dpToPx(context, 21.0F));//必须设置图片大小，否则不显示
            rb_select_balance.setCompoundDrawables(drawable_balance, null, null, null);
            // Reports pay code 3 with an empty second value. onCheckedChanged runs on any change
            // of checked state, and the dialog is dismissed before the callback runs.
            rb_select_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (dataListener != null) {
                        dataListener.getData(3, "");
                    }
                }
            });
        }
        RadioButton rb_select_alipay = view.findViewById(R.id.pay_select_alipay_rb);
        Drawable drawable_alipay = ContextCompat.getDrawable(context, R.mipmap.icon_alipay);
        drawable_alipay.setBounds(0, 0, DisplayUtils.dpToPx(context, 21.0F), DisplayUtils.dpToPx(context, 21.0F));//必须设置图片大小，否则不显示
        rb_select_alipay.setCompoundDrawables(drawable_alipay, null, null, null);
        // Reports pay code 0, dismissing first when the dialog is showing; the callback runs
        // whether or not the dialog was showing.
        rb_select_alipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (dataListener != null) {
                    dataListener.getData(0, "");
                }
            }
        });
        RadioButton rb_select_weixin = view.findViewById(R.id.pay_select_weixin_rb);
        Drawable drawable_weixin = ContextCompat.getDrawable(context, R.mipmap.icon_weixin);
        drawable_weixin.setBounds(0, 0, DisplayUtils.dpToPx(context, 21.0F), DisplayUtils.dpToPx(context, 21.0F));//必须设置图片大小，否则不显示
        rb_select_weixin.setCompoundDrawables(drawable_weixin, null, null, null);
        rb_select_weixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Here pay code 1 is reported only from inside the isShowing() branch, so if the
                // dialog is already closed no code is sent.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    if (dataListener != null) {
                        dataListener.getData(1, "");
                    }
                }
            }
        });

        // Content is set after all listeners are attached and right before show(); the returned
        // dialog is already visible.
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }


    /**
     * 底部输入密码  hint   提示语
     */
    public static BottomSheetDialog bottomInputPwdDialog(Context context, String hint, final DialogUtil.DataListener
            dataListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_pay_pwd, null);
        // Uses the default BottomSheetDialog theme, unlike the pay picker's MyBottomDialog style.
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        // A null or empty hint leaves the layout's own text in the tip view.
        if (!TextUtils.isEmpty(hint)) {
            TextView tv_dialog_bottom_pay_detail_tip = view.findViewById(R.id.tv_dialog_bottom_pay_detail_tip);
            tv_dialog_bottom_pay_detail_tip.setText(hint);
        }
        final LayoutPwdView lpv_dialog_bottom_pay_pwd = view.findViewById(R.id.lpv_dialog_bottom_pay_pwd);
        // The bottom padding is half of DisplayUtils.getScreenHeight(context). For example, 1920 gives 960.
        view.findViewById(R.id.cl_dialog_bottom_pay).setPadding(0, 0, 0, DisplayUtils.getScreenHeight(context) / 2);
        // The dialog closes and the password is passed on only when the value is exactly six
        // characters. For example, "12345" does nothing, while "123456" dismisses and calls
        // getData("123456", "").
        lpv_dialog_bottom_pay_pwd.setListener(new LayoutPwdView.InputValueListener() {
            @Override
            public void getInputValue(String inputValue) {
                if (!TextUtils.isEmpty(inputValue) && inputValue.length() == 6) {
                    dialog.dismiss();
                    if (dataListener != null) {
                        dataListener.getData(inputValue, "");
                    }
                }
            }
        });
        // Posted on the password view with a 500 ms delay, so the keyboard is toggled on the main
        // thread after show() has run.
        lpv_dialog_bottom_pay_pwd.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }, 500);

        // A null listener makes the cancel view a plain close button: the shorter overload passes
        // isClickDismiss true, so a tap only dismisses.
        setOnClickByID(null, view, R.id.tv_dialog_bottom_pay_cancel, dialog);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    public static AlertDialog centerTwoBtnRedDialog(Context context, String title, String content, String
            commit, String cancle, final addDialogClickListener listener, boolean textCenter, boolean isDis) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_center_two_btn_red, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialog);
        // With cancelable false, back presses and outside touches are ignored. The two buttons
        // close the dialog only when isDis is true; otherwise the caller must dismiss the returned
        // dialog.
        builder.setCancelable(false);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // show() comes before the width change because the view inflated with a null root gets
        // LayoutParams only once the dialog has attached it.
        dialog.show();
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        // The width is three quarters of DisplayUtils.getScreenWidth(context). For example, 1080 gives 810.
        layoutParams.width = DisplayUtils.getScreenWidth(context) * 3 / 4;
        TextView tv_center_content = dialogView.findViewById(R.id.tv_center_content);
        // textCenter centers the body on both axes; otherwise it is only vertically centered and
        // keeps its default horizontal alignment.
        if (textCenter) {
            tv_center_content.setGravity(Gravity.CENTER);
        } else {
            tv_center_content.setGravity(Gravity.CENTER_VERTICAL);
        }
        // A missing title sets the title view to GONE so it takes no space; empty content, commit
        // or cancel text leaves the layout's defaults in place.
        if (!TextUtils.isEmpty(title)) {
            setTextByID(dialogView, R.id.tv_center_title, title);
            dialogView.findViewById(R.id.tv_center_title).setVisibility(View.VISIBLE);
        } else {
            dialogView.findViewById(R.id.tv_center_title).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            setTextByID(dialogView, R.id.tv_center_content, content);
        }
        if (!TextUtils.isEmpty(commit)) {
            TextView tv_commit = dialogView.findViewById(R.id.tv_center_commit);
            tv_commit.setText(commit);
        }
        if (!TextUtils.isEmpty(cancle)) {
            TextView tv_cancel = dialogView.findViewById(R.id.tv_center_cancel);
            tv_cancel.setText(cancle);
        }
        // Both buttons share one listener, which receives the clicked view's id, so callers tell
        // commit from cancel by comparing with R.id.tv_center_commit and R.id.tv_center_cancel.
        setOnClickByID(listener, dialogView, R.id.tv_center_commit, dialog, isDis);
        setOnClickByID(listener, dialogView, R.id.tv_center_cancel, dialog, isDis);
        return dialog;
    }

    /**
     * The id must exist under view; findViewById would otherwise return null and setText would
     * throw.
     */
    public static void setTextByID(View view, int id, String text) {
        TextView textView = view.findViewById(id);
        textView.setText(text);
    }

    /**
     * Shorthand that always dismisses the dialog after the click.
     */
    public static void setOnClickByID(final addDialogClickListener listener, View view, int id, final Dialog dialog) {
        setOnClickByID(listener, view, id, dialog, true);
    }

    /**
     * Two untyped result slots whose contents depend on the dialog that calls back, so receivers
     * cast by context.
     */
    public interface DataListener {
        void getData(Object obj1, Object obj2);
    }

    /**
     * Receives the id of the clicked view, not a list position.
     */
    public interface addDialogClickListener {
        void onItemClick(int id);
    }

    public interface addDialogViewClickListener {
        void onItemClick(View view, int id);
    }

    public static void setOnClickByID(final addDialogClickListener listener, View view, final int id, final Dialog
            dialog, final boolean isClickDismiss) {
        // The listener runs before dismiss(), so it can still read the dialog's views; a null
        // listener or null dialog skips that step.
        view.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(id);
                }
                if (isClickDismiss && dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * A null or empty list returns null and shows nothing.
     */
    public static androidx.appcompat.app.AlertDialog backExpress(Context context, List<ExpressEntity> expressEntities, DataListener
            dataListener) {
        if (expressEntities != null && !expressEntities.isEmpty()) {
            // A one-element array serves as a mutable holder because the anonymous listeners can
            // capture only effectively final locals. It starts at the first company, so submitting
            // without touching the spinner uses that entry.
            ExpressEntity[] selectExpressEntity = new ExpressEntity[]{expressEntities.get(0)};
            View backView = LayoutInflater.from(context).inflate(R.layout.dialog_back, null);
            androidx.appcompat.app.AlertDialog backDialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.CustomDialog).setView(backView).create();
            TextView dialog_back_compony_select_tv = (TextView) backView.findViewById(R.id.dialog_back_compony_select_tv);
            Drawable downDrawable = ContextCompat.getDrawable(context, R.mipmap.down);
            downDrawable.setBounds(0, 0, DisplayUtils.dpToPx(context, 12.0F), DisplayUtils.dpToPx(context, 6.0F));//必须设置图片大小，否则不显示
            dialog_back_compony_select_tv.setCompoundDrawables(null, null, downDrawable, null);
            Spinner dialog_back_compony_select_sp = backView.findViewById(R.id.dialog_back_compony_select_sp);
            // The adapter and the selection listener index the same expressEntities list, so
            // spinner position i maps straight to expressEntities.get(i).
            SelectAdapter selectAdapter = new SelectAdapter(context, expressEntities);
            dialog_back_compony_select_sp.setAdapter(selectAdapter);
            dialog_back_compony_select_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                    selectExpressEntity[0] = expressEntities.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            EditText et_express_no = backView.findViewById(R.id.dialog_back_express_no_et);
            Button btn_submit = backView.findViewById(R.id.dialog_back_submit_btn);
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submit checks run in order, company first and then tracking number; each
                    // failure shows a toast and keeps the dialog open.
                    if (selectExpressEntity[0] == null) {
                        ToastUtils.getInstance().showShort("请选择快递公司");
                        return;
                    }
                    // The number is trimmed, so input made only of spaces counts as empty.
                    String expressNo = et_express_no.getText().toString().trim();
                    if (TextUtils.isEmpty(expressNo)) {
                        ToastUtils.getInstance().showShort("请输入快递单号");
                        return;
                    }
                    // Dismissal comes before the callback, which receives the chosen ExpressEntity
                    // and the trimmed tracking number.
                    if (backDialog != null && backDialog.isShowing()) {
                        backDialog.dismiss();
                    }
                    if (dataListener != null) {
                        dataListener.getData(selectExpressEntity[0], expressNo);
                    }
                }
            });
            Button btn_cancel = backView.findViewById(R.id.dialog_back_cancel_btn);
            // Cancel only closes the dialog; no callback is made.
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backDialog != null && backDialog.isShowing()) {
                        backDialog.dismiss();
                    }
                }
            });
            backDialog.show();
            return backDialog;
        }
        return null;
    }

}
