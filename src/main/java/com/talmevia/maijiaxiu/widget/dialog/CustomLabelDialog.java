/*
 * A dialog for typing a custom label: a single text field and a complete button. Complete trims
 * the text, rejects an empty value with a toast, hides the keyboard, closes the dialog and passes
 * the text to OnInputCompletet. The window is set up so the soft keyboard appears, the field is
 * emptied and focused on every show, and a touch-down outside the window hides the keyboard.
 */
package com.talmevia.maijiaxiu.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.utils.ToastUtils;

// 选择标签 自定义标签
public class CustomLabelDialog extends AlertDialog {

    /**
     * Must be set through setOnInputCompletet before complete is tapped, because the click handler
     * calls it without a null check.
     */
    private OnInputCompletet onInputCompletet;
    private EditText et_dialog_cutom_label;
    private TextView tv_dialog_input_unit;
    private TextView tv_complete;

    public interface OnInputCompletet{
        void onContent(String content);
    }

    public CustomLabelDialog(@NonNull Context context) {
        super(context);
    }

    public CustomLabelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CustomLabelDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the window background transparent so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clears FLAG_ALT_FOCUSABLE_IM and asks for the keyboard to be visible, so the EditText in
        // the custom content can bring up the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cutom_label);
        initView();
        initParam();


    }

    private void initView() {
        et_dialog_cutom_label = (EditText) findViewById(R.id.et_dialog_cutom_label);
        et_dialog_cutom_label.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field gains focus, the focus flags are cleared again so the input
                // method can attach to this window.
                if (hasFocus)
                    getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            }
        });
        tv_complete = (TextView) findViewById(R.id.tv_dialog_cutom_label_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty.
                String inputContent = et_dialog_cutom_label.getText().toString().trim();
                if(TextUtils.isEmpty(inputContent)){
                    ToastUtils.showToast("您还没输入内容");
                    return;
                }
                // The keyboard is hidden before dismiss, while a focused view still provides the
                // window token that closeKeyBoard needs.
                if (isShowing()) {
                    closeKeyBoard();
                    dismiss();
                }
                // Called after dismissal, and also when the dialog was not showing.
                onInputCompletet.onContent(inputContent);
            }
        });

    }


    private void initParam() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Runs on each show, so text from an earlier use does not carry over and the field gets
        // focus for typing.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                et_dialog_cutom_label.setText("");
                et_dialog_cutom_label.setFocusableInTouchMode(true);
                et_dialog_cutom_label.requestFocus();
            }
        });
    }


    /**
     * 在对话框外按下时收起输入法键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isShowing()) {
            if (shouldCloseOnTouch(getContext(), e)) {
                closeKeyBoard();
            }
        }
        // super still runs, so setCanceledOnTouchOutside(true) can cancel the dialog.
        return super.onTouchEvent(e);
    }

    /**
     * True only for a touch-down outside the window bounds, and only once the decor view exists.
     */
    public boolean shouldCloseOnTouch(Context context, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(context, event)
                && getWindow().peekDecorView() != null;
    }

    /**
     * Coordinates are relative to the window, with a slop margin. For example, with slop 16 and a
     * decor width of 600, x = 610 counts as inside and x = 617 as outside.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    /**
     * 强制收回输入法键盘
     */
    private void closeKeyBoard() {
        // Does nothing when no view has focus, since there is no window token to pass.
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }


    public void setOnInputCompletet(OnInputCompletet onInputCompletet) {
        this.onInputCompletet = onInputCompletet;
    }

}
