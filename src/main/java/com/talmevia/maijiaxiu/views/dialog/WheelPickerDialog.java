/*
 * Shows a dialog with one wheel over a list supplied by the caller, and reports the chosen item
 * and its position to a registered callback when the text view is tapped. The wheel's selection
 * listener records the latest position and item in shared fields. The tap handler dismisses the
 * dialog, falls back to the wheel's current item if nothing was recorded, then invokes the
 * callback. mData must be set before the dialog is shown, because onCreate passes it to the wheel.
 */
package com.talmevia.maijiaxiu.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.app.AlertDialog;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talmevia.maijiaxiu.R;

import java.util.List;

public class WheelPickerDialog extends AlertDialog {
    public WheelPicker wv_gender;
    public OnWheelPickerSeleted onWheelPickerSeleted;
    public TextView tv_gender;

    public List mData;

    /**
     * -1 means the wheel has not yet reported a selection.
     */
    public int selectPosistion = -1;
    public Object selectContent;

    public WheelPickerDialog(@NonNull Context context,List data) {
        this(context);
        this.mData = data;
    }

    private void initParam(){
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initView(){
        wv_gender = (WheelPicker) findViewById(R.id.wv_dialog_personal_gender);
        wv_gender.setData(mData);
        wv_gender.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectPosistion = position;
                // The item is looked up in mData by position instead of using the listener's data
                // argument.
                selectContent = mData.get(selectPosistion);
            }
        });
        tv_gender = (TextView) findViewById(R.id.tv_dialog_peronsal_gender);
        tv_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isShowing()){
                    dismiss();
                }
                // nothing scrolled yet: take the item the wheel currently shows
                if(-1 == selectPosistion){
                    // If the user never scrolls and the wheel shows its first item, this yields
                    // position 0 and content mData.get(0).
                    selectPosistion = wv_gender.getCurrentItemPosition();
                    selectContent = mData.get(selectPosistion);
                }
                onWheelPickerSeleted.onItemSelected(wv_gender,selectContent,selectPosistion);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fully transparent window background means only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0,0,0,0)));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_wheel);

        initView();
        // With back and outside taps disabled, tapping the text view is the only way to close the
        // dialog.
        initParam();
    }



    public void setOnWheelPickerSeleted(OnWheelPickerSeleted onWheelPickerSeleted){
        this.onWheelPickerSeleted = onWheelPickerSeleted;
    }

    /**
     * This constructor leaves mData null.
     */
    public WheelPickerDialog(@NonNull Context context) {
        super(context);
    }

    public WheelPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public WheelPickerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface OnWheelPickerSeleted{
        public void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
