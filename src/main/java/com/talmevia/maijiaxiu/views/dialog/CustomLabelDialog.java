/*
 * Shows a text input dialog that returns the trimmed text to an OnInputCompletet listener.
 * onCreate prepares the window for the soft keyboard before building the view. initView wires the
 * input and the complete button, and initParam resets and focuses the input each time the dialog
 * is shown. Touches that land outside the window hide the keyboard before the dialog's normal
 * outside-touch cancel runs.
 */
package com.talmevia.maijiaxiu.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.app.AlertDialog;

import com.talmevia.maijiaxiu.R;

import app.util2.ToastUtils;

public class CustomLabelDialog extends AlertDialog {

    public EditText et_dialog_cutom_label;
    public TextView tv_dialog_input_unit, tv_complete;
    public OnInputCompletet onInputCompletet;

    public CustomLabelDialog(@NonNull Context context) {
        super(context);
    }

    public CustomLabelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CustomLabelDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate and the content view. Clearing
        // FLAG_ALT_FOCUSABLE_IM and asking for an always-visible soft input lets the keyboard come
        // up for the EditText.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cutom_label);

        initView();
        initParam();
    }

    private void initParam(){
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The text is cleared on each show, so text from an earlier use of the same dialog
                // instance does not carry over.
                et_dialog_cutom_label.setText("");
                et_dialog_cutom_label.setFocusableInTouchMode(true);
                et_dialog_cutom_label.requestFocus();
            }
        });
    }

    private void initView(){
        et_dialog_cutom_label = (EditText) findViewById(R.id.et_dialog_cutom_label);
        et_dialog_cutom_label.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Once the input gains focus, this clears the flags that would stop the window
                    // from taking focus or from using the keyboard.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            }
        });
        tv_complete = (TextView) findViewById(R.id.tv_dialog_cutom_label_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_dialog_cutom_label.getText().toString().trim();
                // Whitespace-only input trims to empty, so a toast is shown and the dialog stays
                // open.
                if (TextUtils.isEmpty(content)){
                    ToastUtils.getInstance().showShort("您还没输入内容");
                    return;
                }
                if (isShowing()){
                    closeKeyBoard();
                    dismiss();
                }

                // Runs after dismiss, with the trimmed text. There is no null check, so the
                // listener must be set before the button is tapped.
                onInputCompletet.onContent(content);
            }
        });
    }

    //关闭键盘
    private void closeKeyBoard() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShowing()) {
            // Dialog.onTouchEvent receives touches that no view consumed. The keyboard is hidden
            // here first, and super then cancels the dialog, as setCanceledOnTouchOutside(true)
            // allows.
            if (shouldCloseOnTouch(getContext(), event)) {
                closeKeyBoard();
            }
        }
        return super.onTouchEvent(event);
    }

    public boolean shouldCloseOnTouch(Context context, MotionEvent event) {
        // Counts as an outside touch only for a down event that falls outside the bounds while a
        // decor view exists.
        if (event.getAction() == MotionEvent.ACTION_DOWN  && isOutOfBounds(context, event) && getWindow().peekDecorView() != null) {
            return true;
        }
        return false;
    }

    //判断触摸点是否在dialog之外
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        // Coordinates are relative to the decor view, with a slop margin on each side. With width
        // 600 and slop 16, x = 610 still counts as inside, while x = 620 and x = -20 count as
        // outside.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth()+slop)) || (y > (decorView.getHeight()+slop));
    }

    public void setOnInputCompletet(OnInputCompletet onInputCompletet) {
        this.onInputCompletet = onInputCompletet;
    }

    public interface OnInputCompletet{
        void onContent(String text);
    }

    /**
     * Lets callers implement only onSuccess, because the default onContent forwards to it.
     */
    public interface IOnInputComplete extends OnInputCompletet {
        void onSuccess(String text);

        default void onContent(String text) { onSuccess(text); }
    }
}
