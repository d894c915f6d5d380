/*
 * A dialog with three wheels (year, month, day) for entering a birth date. On complete it works
 * out the age in whole years and passes it to OnWheelPickerSeleted. The year wheel lists the
 * current year and the 89 years before it, newest first; the month wheel lists 1 to 12. The day
 * list is rebuilt whenever the year or month changes, so it always matches that month's length.
 * Wheel listeners keep the selected positions and values in fields, and calculateAge reads the
 * values.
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
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// 出生日期选择
public class DateWheelPickerDialog extends AlertDialog {

    private WheelPicker wv_dialog_date_wheel1;
    private WheelPicker wv_dialog_date_wheel2;
    private WheelPicker wv_dialog_date_wheel3;
    private TextView tv_complete;
    private OnWheelPickerSeleted onWheelPickerSeleted;
    /**
     * Raw lists of Integer values; the selected values are cast back to Integer before being used
     * with Calendar.
     */
    private List year_data = new ArrayList();
    private List month_data = new ArrayList();
    private List day_data = new ArrayList();
    private int selectYearPosistion;
    private int selectMonthPosistion;
    private int selectDayPosistion;
    /**
     * These hold the Integer values taken from the lists, not the indexes.
     */
    private Object selectYearContent;
    private Object selectMonthContent;
    private Object selectDayContent;

    public DateWheelPickerDialog(@NonNull Context context) {
        super(context);

    }

    public DateWheelPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DateWheelPickerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Transparent window so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_wheel);
        // Data is built before the views because initView hands these lists to the wheels.
        initData();
        initView();
        initParam();
    }

    /**
     * Each wheel starts at index 0: current year, month 1, day 1. The day list is sized from the
     * selected year and month.
     */
    private void initData() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        initYear(calendar);
        selectYearPosistion = 0;
        selectYearContent = year_data.get(selectYearPosistion);
        initMonth(calendar);
        selectMonthPosistion = 0;
        selectMonthContent = month_data.get(selectMonthPosistion);
        // Calendar months are zero-based, hence the -1. Setting day 1 makes getActualMaximum
        // measure the chosen month; for example, month 1 becomes January, which gives 31 days.
        calendar.set((Integer) selectYearContent, (Integer) selectMonthContent - 1, 1);
        initDay(calendar);
        selectDayPosistion = 0;
        selectDayContent = day_data.get(selectDayPosistion);
    }

    /**
     * 初始化年份数据
     */
    private void initYear(Calendar calendar) {
        year_data.clear();
        // Produces 90 entries: the current year first, then each earlier year down to 89 years
        // back.
        for (int i = 0; i < 90; i++) {
            year_data.add(calendar.get(Calendar.YEAR) - i);
        }
    }

    /**
     * 初始化月份数据
     */
    private void initMonth(Calendar calendar) {
        month_data.clear();
        for (int i = 0; i < 12; i++) {
            month_data.add(i + 1);
        }
    }

    /**
     * 初始化当月天数数据
     */
    private void initDay(Calendar calendar) {
        day_data.clear();
        // Takes the length of the month set in the calendar, for example 29 for February in a leap
        // year.
        int day_test = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < day_test; i++) {
            day_data.add(i + 1);
        }
    }

    private void initView() {
        wv_dialog_date_wheel1 = (WheelPicker) findViewById(R.id.wv_dialog_date_wheel1);
        wv_dialog_date_wheel1.setData(year_data);
        wv_dialog_date_wheel1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LogUtils.log("年: " + position + ", item: " + data);
                selectYearPosistion = position;
                selectYearContent = data;
                // A new year or month can change the month's length, so the day list is rebuilt.
                updateDay();
            }
        });
        wv_dialog_date_wheel2 = (WheelPicker) findViewById(R.id.wv_dialog_date_wheel2);
        wv_dialog_date_wheel2.setData(month_data);
        wv_dialog_date_wheel2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LogUtils.log("月: " + position + ", item: " + data);
                selectMonthPosistion = position;
                selectMonthContent = data;
                updateDay();
            }
        });
        wv_dialog_date_wheel3 = (WheelPicker) findViewById(R.id.wv_dialog_date_wheel3);
        wv_dialog_date_wheel3.setData(day_data);
        wv_dialog_date_wheel3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LogUtils.log("日: " + position + ", item: " + data);
                selectDayPosistion = position;
                selectDayContent = data;
            }
        });
        tv_complete = (TextView) findViewById(R.id.tv_dialog_date_wheel_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then computes the age from the stored values. The callback must
                // have been set, because it is called without a null check.
                if (isShowing()) {
                    dismiss();
                }
                int age = calculateAge();
                onWheelPickerSeleted.onItemSelectedAge(age);
            }
        });
    }


    private void initParam() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Rebuilds the days for the current year and month and clamps the day index. For example, day
     * 31 (index 30) followed by a switch to April (30 days) clamps to index 29, which is day 30.
     */
    private void updateDay() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set((Integer) selectYearContent, (Integer) selectMonthContent - 1, 1);
        initDay(calendar);
        wv_dialog_date_wheel3.setData(day_data);
        if (selectDayPosistion >= day_data.size()) {
            selectDayPosistion = day_data.size() - 1;
        }
        selectDayContent = day_data.get(selectDayPosistion);
    }

    /**
     * Returns the year difference, minus one if this year's month and day have not yet reached the
     * birth month and day. It returns 0 when the birth date is not before now. For example, born
     * on 20 May 30 years ago, checked on 10 May, gives 30 − 1 = 29.
     */
    private int calculateAge() {
        Calendar birthday = Calendar.getInstance(Locale.CHINA);
        // Fields other than year, month and day keep the current time, so the after check compares
        // full instants.
        birthday.set((Integer) selectYearContent, (Integer) selectMonthContent - 1, (Integer) selectDayContent);
        Calendar now = Calendar.getInstance(Locale.CHINA);
        now.setTime(new Date());
        int age = 0;
        if (now.after(birthday)) {
            age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < birthday.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == birthday.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH))) {
                --age;
            }
        }
        return age;
    }

    public void setOnWheelPickerSeleted(OnWheelPickerSeleted onWheelPickerSeleted) {
        this.onWheelPickerSeleted = onWheelPickerSeleted;
    }

    /**
     * Receives the computed age in whole years.
     */
    public interface OnWheelPickerSeleted {
        void onItemSelectedAge(int age);
    }


}
