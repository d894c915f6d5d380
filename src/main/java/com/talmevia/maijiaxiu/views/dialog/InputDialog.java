/*
 * A single-line input dialog whose hint, input type, starting text, unit label and optional
 * numeric bounds come from its constructors and are applied to the views once, in onCreate.
 * Pressing the complete view validates the trimmed text, hides the keyboard, dismisses the dialog
 * and hands the text to the OnInputCompletet callback. For number input a TextWatcher strips
 * leading zeros. A touch outside the window hides the keyboard before the normal
 * cancel-on-outside-touch handling closes the dialog.
 */
package com.talmevia.maijiaxiu.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AlertDialog;

import com.talmevia.maijiaxiu.R;

import app.util2.ToastUtils;

public class InputDialog extends AlertDialog {

    /**
     * These public fields are read only when onCreate builds the views, so they must be set before
     * the first show(); later changes do not reach the views.
     */
    public String hint;  //提示语
    public String unit;  //单位
    public int input_type;   //输入类型
    public String content = "";
    /**
     * A bound of 0 means no limit on that side, and bounds are checked only when input_type equals
     * TYPE_CLASS_NUMBER.
     */
    public int inputMax = 0; //输入最大值
    public int inputMin = 0; //输入最小值
    public boolean showUnit = true; //是否显示单位

    public TextView tv_complete, tv_dialog_input_unit;
    public EditText et_dialog_input_content;


    /**
     * Optional; when it is null, pressing complete still validates and closes the dialog but
     * reports nothing.
     */
    public OnInputCompletet onInputCompletet;

    public InputDialog(@NonNull Context context) {
        super(context);
    }

    public InputDialog(@NonNull Context context, String hint, int input_type, boolean showUnit, String unit) {
        this(context);
        this.input_type = input_type;
        this.hint = hint;
        this.showUnit = showUnit;
        this.unit = unit;
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public InputDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public InputDialog(@NonNull Context context, String hint, String content, int input_type, boolean showUnit,
                       String unit) {
        this(context);
        this.content = content;
        this.input_type = input_type;
        this.hint = hint;
        this.showUnit = showUnit;
        this.unit = unit;
    }

    public InputDialog(@NonNull Context context, String hint, String content, int input_type, int inputMax, int inputMin
            , boolean showUnit,
                       String unit) {
        this(context);
        this.content = content;
        this.input_type = input_type;
        this.hint = hint;
        this.showUnit = showUnit;
        this.unit = unit;
        this.inputMax = inputMax;
        this.inputMin = inputMin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A transparent background lets the layout draw its own shape. Clearing
        // FLAG_ALT_FOCUSABLE_IM lets the EditText take the soft keyboard, and
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks for the keyboard when the window gains focus.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        initView();
        initParam();
    }

    /**
     * 初始化参数
     */
    private void initParam() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Focus is requested once the dialog is on screen, so the cursor lands in the field
        // together with the keyboard requested in onCreate.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                //设置Edittext可获取焦点
                et_dialog_input_content.setFocusableInTouchMode(true);
                et_dialog_input_content.requestFocus();
            }
        });
    }

    public interface OnInputCompletet {
        void onContent(String content);
    }

    public void setOnInputCompletet(OnInputCompletet onInputCompletet) {
        this.onInputCompletet = onInputCompletet;
    }

    private void initView() {
        et_dialog_input_content = findViewById(R.id.et_dialog_input_content);
        et_dialog_input_content.setHint(hint);
        et_dialog_input_content.setInputType(input_type);
        // Null, empty or "0" starting content leaves the field blank so the hint shows. Otherwise
        // the text is filled in with the cursor at its end; for example, "25" puts the cursor
        // after the 5.
        if (!TextUtils.isEmpty(content) && !"0".equals(content)) {
            et_dialog_input_content.setText(content);
            et_dialog_input_content.setSelection(content.length());
        }
        // When the field gains focus, the not-focusable and alt-focusable flags are cleared again
        // so the keyboard can attach to it.
        et_dialog_input_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            }
        });

        tv_dialog_input_unit = findViewById(R.id.tv_dialog_input_unit);
        tv_dialog_input_unit.setText(unit);
        // GONE removes the unit label from the layout entirely when showUnit is false.
        tv_dialog_input_unit.setVisibility(showUnit ? View.VISIBLE : View.GONE);
        tv_complete = findViewById(R.id.tv_dialog_input_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputStr = et_dialog_input_content.getText().toString().trim();
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtils.getInstance().showShort("您还没有输入呢");
                    return;
                }
                // Range checks run only when input_type is exactly TYPE_CLASS_NUMBER; adding a
                // flag such as signed or decimal changes the value and skips them.
                if (input_type == InputType.TYPE_CLASS_NUMBER) {
                    int input;
                    try {
                        input = Integer.parseInt(inputStr);
                    } catch (NumberFormatException e) {
                        // Only digits are accepted here, so a value too long for an int is refused.
                        ToastUtils.getInstance().showShort("最大可输入" + Integer.MAX_VALUE + unit);
                        return;
                    }
                    // Example with inputMin 10 and inputMax 100: "5" shows the minimum toast,
                    // "150" shows the maximum toast and "50" passes.
                    if (inputMin != 0 && input < inputMin) {
                        ToastUtils.getInstance().showShort("最小可输入" + inputMin + unit);
                        return;
                    }
                    if (inputMax != 0 && input > inputMax) {
                        ToastUtils.getInstance().showShort("最大可输入" + inputMax + unit);
                        return;
                    }
                }
                // The keyboard is hidden before dismiss() while the dialog still has a focused
                // view; the callback then gets the trimmed text.
                if (isShowing()) {
                    closeKeyBoard();
                    dismiss();
                }
                if (onInputCompletet != null) {
                    onInputCompletet.onContent(inputStr);
                }
            }
        });

        // Strips a leading zero whenever the text is longer than one character. Editing the
        // Editable inside afterTextChanged triggers it again, so "007" becomes "07" and then "7",
        // while a lone "0" is kept.
        if (input_type == InputType.TYPE_CLASS_NUMBER) {
            et_dialog_input_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    if (s.toString().length() > 1 && str.startsWith("0")) {
                        s.replace(0, 1, "");
                    }
                }
            });
        }

    }

    /**
     * Takes the window token from the dialog's focused view; with no focused view nothing is
     * hidden.
     */
    private void closeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); //隐藏键盘
        }
    }

    /**
     * Event coordinates are relative to the dialog window, so values below zero or past the decor
     * view's size are outside, with the touch slop added as a margin. With a slop of 16 and a
     * decor view 600 px wide, x of -10 or 610 counts as inside and x of 620 as outside.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    /**
     * Only an ACTION_DOWN outside the window counts, and only once the decor view exists.
     */
    public boolean shouldCloseOnTouch(Context context, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN
                && isOutOfBounds(context, event)
                && getWindow().peekDecorView() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShowing()) {
            if (shouldCloseOnTouch(getContext(), event)) {
                closeKeyBoard();
            }
        }
        return super.onTouchEvent(event);
    }

}
