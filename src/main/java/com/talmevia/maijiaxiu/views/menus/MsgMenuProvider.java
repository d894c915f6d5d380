/*
 * Supplies a custom action view for a menu item: a square view inflated from a layout holding an
 * icon and a badge text, with taps forwarded to a replaceable listener. The view and its child
 * references exist only after onCreateActionView has run, so the icon, badge and text setters must
 * be called after that.
 */
package com.talmevia.maijiaxiu.views.menus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import androidx.core.view.ActionProvider;

import com.talmevia.maijiaxiu.R;

/**
 * 自定义menu
 */

public class MsgMenuProvider extends ActionProvider {

    public ImageView iv_icon;
    public TextView tv_badge;
    public int clickWhat;
    @Nullable public View.OnClickListener onClickListener;
    public MsgMenuProvider(Context context) {
        super(context);
    }

    @Nullable
    @Override
    public View onCreateActionView() {
        // Both width and height use the default action bar height, which makes the view square.
        int size = getContext().getResources().getDimensionPixelSize(R.dimen
                .abc_action_bar_default_height_material);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
        // The view is inflated without a parent, so its layout params are set explicitly on the
        // next lines.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_msg, null, false);
        view.setLayoutParams(params);
        iv_icon = view.findViewById(R.id.iv_icon);
        tv_badge = view.findViewById(R.id.tv_badge);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener that is set or cleared later
                // still takes effect.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        return view;
    }

    /**
     * Badge counts are shown as plain decimal text, so 3 displays as "3".
     */
    public void setBadge(int badge) {
        tv_badge.setText(Integer.toString(badge));
    }

    public void setIcon(@DrawableRes int icon) {
        iv_icon.setImageResource(icon);
    }

    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setText(CharSequence title) {
        tv_badge.setText(title);
    }

    public void setTextInt(@StringRes int titleId) {
        tv_badge.setText(titleId);
    }

    public void showBadge(boolean visible) {
        tv_badge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
