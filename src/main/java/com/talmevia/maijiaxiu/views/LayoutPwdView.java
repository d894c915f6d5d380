/*
 * Wraps a six-digit password box in a frame and hands the whole box text to one listener after
 * every edit. The constructor builds the child box, attaches a TextWatcher whose afterTextChanged
 * reads the listener field at call time, and focuses the box. Because the field is read on each
 * change, setListener may be called before or after typing starts, and changes made while no
 * listener is set are dropped.
 */
package com.talmevia.maijiaxiu.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talmevia.maijiaxiu.views.edittext.PwdEditText;

/**
 * 支付密码输入布局：内含一个6位密码框，每次输入变化都把当前内容交给监听者
 */
public class LayoutPwdView extends FrameLayout {

    public PwdEditText pwdEditText;
    public InputValueListener listener;

    public LayoutPwdView(Context context) {
        this(context, null);
    }

    public LayoutPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The box fills the frame and is created in code, so the XML attributes go only to the
        // frame.
        pwdEditText = new PwdEditText(context);
        addView(pwdEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value passed is the full current text, not the changed part: typing 1, 2 and
                // then 3 delivers "1", "12" and "123" in turn.
                if (listener != null) {
                    listener.getInputValue(s.toString());
                }
            }
        });
        // Focused so that the soft keyboard types into it.
        pwdEditText.requestFocus();
    }

    public void setListener(InputValueListener listener) {
        this.listener = listener;
    }

    public interface InputValueListener {
        void getInputValue(String inputValue);
    }
}
