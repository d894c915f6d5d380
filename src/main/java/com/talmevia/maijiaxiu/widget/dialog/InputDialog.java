/*
 * Shows a single-field input dialog with an optional unit label and a complete button that checks
 * the text and passes the trimmed text to a listener. The constructors only store the hint, preset
 * content, input type, unit and bounds. onCreate inflates the layout, and initView and initParam
 * then apply those values, so they must be set before the dialog is shown. Window flags, a focus
 * request when the dialog is shown and closeKeyBoard together control when the soft keyboard is
 * open. For plain number input, a watcher strips leading zeros and the complete button enforces
 * the min and max bounds.
 */
package com.talmevia.maijiaxiu.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.utils.ToastUtils;

public class InputDialog extends AlertDialog {
    private EditText et_dialog_input_content;
    private TextView tv_dialog_input_unit;
    private TextView tv_complete;
    private OnInputCompletet onInputCompletet;
    private String hint;
    /**
     * Defaults to empty so that, without a preset, the isEmpty check in initView leaves the field
     * blank and shows the hint.
     */
    private String content="";
    private String unit;
    private int input_type;
    private boolean showUnit =true;
    /**
     * Zero means there is no upper bound, because the check on completion is skipped when this is
     * 0. For example, with inputMax 100, typing 150 shows a toast and keeps the dialog open.
     */
    private int inputMax=0;//最大值
    /**
     * Zero likewise disables the lower check, so a minimum of exactly 0 cannot be enforced.
     */
    private int inputMin=0;//最小值


    public InputDialog(@NonNull Context context) {
        super(context);
    }

    public InputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public InputDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Leaves content empty and both bounds at 0, so number input is not range-checked.
     */
    public InputDialog(Context context, String hint,int input_type,boolean showUnit,String unit) {
        this(context);
        this.input_type=input_type;
        this.hint=hint;
        this.showUnit=showUnit;
        this.unit = unit;
    }
    public InputDialog(Context context, String hint,String content,int input_type,boolean showUnit,String unit) {
        this(context);
        this.content=content;
        this.input_type=input_type;
        this.hint=hint;
        this.showUnit=showUnit;
        this.unit = unit;
    }


    /**
     * Note the argument order: the maximum comes before the minimum.
     */
    public InputDialog(Context context, String hint,String content,int input_type,int inputMax,int inputMin,boolean showUnit,String unit) {
        this(context);
        this.content=content;
        this.input_type=input_type;
        this.hint=hint;
        this.showUnit=showUnit;
        this.unit = unit;
        this.inputMax=inputMax;
        this.inputMin=inputMin;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard from
        // attaching. Clearing it and asking for an always-visible soft input lets the keyboard
        // open along with the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        initView();
        initParam();
    }

    private void initView() {
        et_dialog_input_content = (EditText) findViewById(R.id.et_dialog_input_content);
        et_dialog_input_content.setHint(hint);
        et_dialog_input_content.setInputType(input_type);
        // A preset of "0" is treated like no preset, so the hint shows instead. The caret is
        // placed after the preset text.
        if (!TextUtils.isEmpty(content)&!"0".equals(content)) {
            et_dialog_input_content.setText(content);
            et_dialog_input_content.setSelection(content.length());
        }
        et_dialog_input_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {//显示输入法
                    // Clears the flags again each time the field gains focus, so the keyboard can
                    // attach even if the window flags were changed after onCreate.
                    InputDialog.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);// 弹出输入法
                }
            }
        });
        tv_dialog_input_unit = (TextView) findViewById(R.id.tv_dialog_input_unit);
        tv_dialog_input_unit.setText(unit);
        tv_dialog_input_unit.setVisibility(showUnit?View.VISIBLE:View.GONE);
        tv_complete = (TextView) findViewById(R.id.tv_dialog_input_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local variable shadows the field of the same name, and the listener
                // receives this trimmed text rather than the preset.
                String content = et_dialog_input_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("您还没输入内容");
                    return;
                }else if(input_type==InputType.TYPE_CLASS_NUMBER){
                    int i;
                    try {
                        i = Integer.parseInt(content);
                    } catch (NumberFormatException e) {
                        ToastUtils.show("最大可输入"+Integer.MAX_VALUE+unit);
                        return;
                    }
                    if(inputMin!=0&&i<inputMin){
                        ToastUtils.show("最小可输入"+inputMin+unit);
                        return;
                    }
                    if(inputMax!=0&&i>inputMax){
                        ToastUtils.show("最大可输入"+inputMax+unit);
                        return;
                    }
                }
                // The keyboard is hidden while the field still has focus, then the dialog closes.
                // setOnInputCompletet must have been called before the button is clicked, since
                // the listener is used without a check.
                if (isShowing()) {
                    closeKeyBoard();
                    dismiss();
                }
                onInputCompletet.onContent(content);
            }
        });
        if(input_type==InputType.TYPE_CLASS_NUMBER){
            et_dialog_input_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void afterTextChanged(Editable editable) {
                    //去掉数字开头的0
                    String s = editable.toString();
                    // Removes one leading zero per change. Editing the Editable here fires
                    // afterTextChanged again, so "007" becomes "07" and then "7". A lone "0" is
                    // kept because its length is 1.
                    if(editable.toString().length()>1&&s.startsWith("0")){
                        editable.replace(0,1,"");
                    }
                }
            });
        }
    }

    private void initParam() {
        // Touching outside the window cancels the dialog; onTouchEvent hides the keyboard first.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Focus is requested only once the window is showing, so the focus listener can
                // clear the flags and the keyboard appears.
                et_dialog_input_content.setFocusableInTouchMode(true);
                et_dialog_input_content.requestFocus();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The keyboard is hidden before super handles the touch, since super may cancel the dialog
        // on the same outside touch.
        if (isShowing() && shouldCloseOnTouch(getContext(), event)) {//操作dialog之外区域
            closeKeyBoard();
        }
        return super.onTouchEvent(event);
    }


    /**
     * Returns true only on ACTION_DOWN, when the point lies outside the decor view plus the touch
     * slop and the decor view already exists.
     */
    public boolean shouldCloseOnTouch(Context context, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(context, event)
                && getWindow().peekDecorView() != null) {
            return true;
        }
        return false;
    }

    private boolean isOutOfBounds(Context context, MotionEvent event) {
        // The coordinates are relative to the window. The slop widens the bounds, so with a slop
        // of 16 and a width of 600, x = 610 counts as inside and x = 617 as outside.
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    private void closeKeyBoard() {
        //关闭键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }


    public void setOnInputCompletet(OnInputCompletet listener) {
        this.onInputCompletet = listener;
    }

    public interface OnInputCompletet {
        void onContent(String content);
    }
}
