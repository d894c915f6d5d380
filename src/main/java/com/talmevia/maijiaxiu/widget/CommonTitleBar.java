/*
 * Builds a white title bar in code from two children that span the bar's height and are pinned to
 * opposite edges. On the left is a group holding a back icon and a title text; on the right is a
 * text button whose text comes from the rightText XML attribute. Taps on the right text go to the
 * single listener from setListener, with ACTION_RIGHT_TEXT and a null extra. No click handler is
 * set on the left group here, so outside code reaches it through getLeftCustomView or the ids on
 * its children.
 */
package com.talmevia.maijiaxiu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.R;

/**
 * 标题栏：左边是返回图标和标题（tv_titleBar_back），右边是文字按钮（app:rightText）。
 * 点右边文字时监听收到 ACTION_RIGHT_TEXT。
 */
public class CommonTitleBar extends RelativeLayout {

    /**
     * Passed as the action to onClicked for taps on the right text; it is the only action this
     * class sends.
     */
    public static final int ACTION_RIGHT_TEXT = 3;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    private final LinearLayout leftCustomView;
    private final TextView rightTextView;
    private OnTitleBarListener listener;

    /**
     * This is the only constructor, so creating the bar needs an AttributeSet, as XML inflation
     * supplies.
     */
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // Both sides share this horizontal padding of 12 dp, for example 36 px at density 3.
        int padding = dp(12);

        leftCustomView = new LinearLayout(context);
        leftCustomView.setGravity(Gravity.CENTER_VERTICAL);
        leftCustomView.setPadding(padding, 0, padding, 0);
        ImageView back = new ImageView(context);
        // The ids let outside code find the back icon and the title with findViewById on the bar.
        back.setId(R.id.iv_titleBar_back);
        back.setImageResource(R.mipmap.icon_fanhui1);
        leftCustomView.addView(back, new LinearLayout.LayoutParams(dp(20), dp(20)));
        TextView title = new TextView(context);
        title.setId(R.id.tv_titleBar_back);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(ContextCompat.getColor(context, R.color.font_color_333));
        title.setPadding(dp(6), 0, 0, 0);
        leftCustomView.addView(title);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftCustomView, leftParams);

        rightTextView = new TextView(context);
        rightTextView.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView.setPadding(padding, 0, padding, 0);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setTextColor(ContextCompat.getColor(context, R.color.font_color_fa4b7e));
        // The TypedArray must be recycled after reading it. A missing rightText gives null, which
        // leaves the button showing no text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        rightTextView.setText(a.getString(R.styleable.CommonTitleBar_rightText));
        a.recycle();
        rightTextView.setOnClickListener(v -> {
            // The listener is read at click time, so setListener may come after construction; with
            // no listener set, the tap is ignored.
            if (listener != null) {
                listener.onClicked(v, ACTION_RIGHT_TEXT, null);
            }
        });
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightTextView, rightParams);
    }

    private int dp(int value) {
        // The cast rounds down: dp(12) at density 2.625 is 31.5, which becomes 31 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }
}
