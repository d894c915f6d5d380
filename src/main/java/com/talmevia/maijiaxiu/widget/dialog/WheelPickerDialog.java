/*
 * Shows one wheel over a caller-supplied list and reports the chosen item to a listener. Touching
 * outside and the back key do not close it, so the complete button is the only way out. The
 * wheel's selection callback records the index and the item. If the wheel never reported a
 * selection, the button reads the wheel's current position instead.
 */
package com.talmevia.maijiaxiu.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.utils.LogUtils;

import java.util.List;

public class WheelPickerDialog extends AlertDialog {
    private TextView tv_gender;
    public WheelPicker wv_gender;
    private OnWheelPickerSeleted onWheelPickerSeleted;
    /**
     * -1 means the wheel has not reported a selection yet.
     */
    private int selectPosistion=-1;
    private Object selectContent;
    private List mData;

    public WheelPickerDialog(@NonNull Context context) {
        super(context);
    }

    public WheelPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public WheelPickerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public WheelPickerDialog(Context context, List mData) {
        this(context);
        this.mData = mData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_wheel);
        initView();
        initParam();
    }

    private void initView() {
        wv_gender = (WheelPicker) findViewById(R.id.wv_dialog_personal_gender);
        wv_gender.setData(mData);
        wv_gender.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LogUtils.log("[Dialog]selectedIndex: " + position + ", item: " + data);
                selectPosistion = position;
                // The item is read from mData by index, so the wheel data and mData must be the
                // same list in the same order.
                selectContent = mData.get(position);
            }
        });
        tv_gender = (TextView) findViewById(R.id.tv_dialog_peronsal_gender);
        tv_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
                // Covers the user pressing complete without scrolling, so the item shown at first
                // is still reported.
                if(-1==selectPosistion){
                    selectPosistion = wv_gender.getCurrentItemPosition();
                    selectContent = mData.get(selectPosistion);
                }
                // setOnWheelPickerSeleted must be called before the button is clicked; the
                // listener is used without a check.
                onWheelPickerSeleted.onItemSelected(wv_gender,selectContent,selectPosistion);
            }
        });

    }


    private void initParam() {
        // Both are off, so only the complete button closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    public void setOnWheelPickerSeleted(OnWheelPickerSeleted listener) {
        this.onWheelPickerSeleted = listener;
    }

    public interface OnWheelPickerSeleted {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
