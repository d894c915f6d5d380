/*
 * Builds and shows dialogs in one call: the public methods pick text, buttons and layouts, and two
 * private builders do the work. centerDialog inflates one shared two-button layout into an
 * AlertDialog; bottomDialog inflates the given layout into a BottomSheetDialog and wires the
 * listed ids. Each dialog is already showing when returned, and each button wired to a listener
 * dismisses first, then reports its own view id.
 */
package com.talmevia.maijiaxiu.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talmevia.maijiaxiu.R;

/**
 * 对话框：居中的提示框（确定 tv_center_commit、取消 tv_center_cancel）和底部的选择框，点击后关闭并把所点的 id 交给监听。
 */
public class DialogUtils {

    /**
     * Gets the clicked view id, tv_center_commit or tv_center_cancel.
     */
    public interface DialogClickListener {
        void onItemClick(int viewId);
    }

    /**
     * Gets the view id of the bottom-sheet button that was clicked, never the cancel one.
     */
    public interface OnDialogActionListener {
        void onDialogAction(int resId);
    }

    public static Dialog showCenterDialog(Context context, String content, DialogClickListener listener) {
        // No title, so the title row is hidden; both buttons keep the layout's own texts.
        return centerDialog(context, null, content, null, null, listener, true);
    }

    public static Dialog showTipDialog(Context context, String title, String content, String commit, String cancel, DialogClickListener listener) {
        return centerDialog(context, title, content, commit, cancel, listener, true);
    }

    /**
     * 只有一个按钮（commit）的提示框，cancelable 为 false 时返回键和点外面都关不掉
     */
    public static Dialog showDialog(Context context, String title, String content, String commit, DialogClickListener listener, boolean cancelable) {
        Dialog dialog = centerDialog(context, title, content, commit, null, listener, cancelable);
        // Runs after centerDialog has called show(), so the dialog can find the cancel view; it is
        // hidden rather than removed.
        dialog.findViewById(R.id.tv_center_cancel).setVisibility(View.GONE);
        return dialog;
    }

    public static Dialog showVipDialog(Context context, DialogClickListener listener) {
        return centerDialog(context, "提示", "开通会员后才能推广，是否立即开通？", "立即开通", "取消", listener, true);
    }

    public static Dialog showPhotoSourceDialog(Context context, OnDialogActionListener listener) {
        return bottomDialog(context, R.layout.dialog_bottom_photo_source, listener, R.id.tv_bottom_btn1, R.id.tv_bottom_btn2);
    }

    public static Dialog showDeletePhotoDialog(Context context, OnDialogActionListener listener) {
        return bottomDialog(context, R.layout.dialog_bottom_delete_photo, listener, R.id.tv_bottom_two_btn1);
    }

    private static Dialog centerDialog(Context context, String title, String content, String commit, String cancel,
                                       DialogClickListener listener, boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_center_two_btn_red, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).setView(view).setCancelable(cancelable).create();
        TextView tvTitle = view.findViewById(R.id.tv_center_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_center_content)).setText(content);
        // An empty commit or cancel leaves whatever text the layout gives that button.
        if (!TextUtils.isEmpty(commit)) {
            ((TextView) view.findViewById(R.id.tv_center_commit)).setText(commit);
        }
        if (!TextUtils.isEmpty(cancel)) {
            ((TextView) view.findViewById(R.id.tv_center_cancel)).setText(cancel);
        }
        // Both buttons get the same handler even when one is hidden; with a null listener a click
        // only dismisses.
        for (int id : new int[]{R.id.tv_center_commit, R.id.tv_center_cancel}) {
            view.findViewById(id).setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(v.getId());
                }
            });
        }
        dialog.show();
        return dialog;
    }

    private static Dialog bottomDialog(Context context, int layoutId, OnDialogActionListener listener, int... ids) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.MyBottomDialog);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(v -> {
                dialog.dismiss();
                // listener is called with no null check, so callers must pass one.
                listener.onDialogAction(v.getId());
            });
        }
        // tv_bottom_cancel must exist in each layout passed in; it only dismisses and never calls
        // the listener.
        view.findViewById(R.id.tv_bottom_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
