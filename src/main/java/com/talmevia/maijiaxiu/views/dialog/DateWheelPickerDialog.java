/*
 * Shows three wheels for year, month and day, and reports the age in whole years of the picked
 * date. initData fills the lists before initView binds them to the wheels, so onCreate must call
 * them in that order. Changing the year or the month rebuilds the shared day list for the new
 * month. The complete button closes the dialog and passes the result of calculateAge to
 * OnWheelPickerSeleted.
 */
package com.talmevia.maijiaxiu.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.app.AlertDialog;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talmevia.maijiaxiu.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateWheelPickerDialog extends AlertDialog {

    public WheelPicker wv_dialog_date_wheel1, wv_dialog_date_wheel2, wv_dialog_date_wheel3;
    public TextView tv_complete;

    public OnWheelPickerSeleted onWheelPickerSeleted;

    /**
     * Raw lists holding Integer values. The wheels hand entries back as Object, which the code
     * casts to int when it builds calendars.
     */
    public List year_data = new ArrayList<Integer>();
    public List month_data = new ArrayList<Integer>();
    public List day_data = new ArrayList<Integer>();

    /**
     * Position and value of the current pick on each wheel. The Content values are the Integers
     * taken from the lists.
     */
    public int selectYearPosistion, selectMonthPosistion, selectDayPosistion;
    public Object selectYearContent, selectMonthContent, selectDayContent;

    public DateWheelPickerDialog(@NonNull Context context) {
        super(context);
    }

    public DateWheelPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DateWheelPickerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_wheel);

        initData();
        initView();
        initParam();
    }

    /**
     * Starts at the first entry of each list: current year, month 1, day 1. The day list has the
     * selected month's length.
     */
    private void initData(){
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        initYear(calendar);
        selectYearPosistion = 0;
        selectYearContent = year_data.get(selectYearPosistion);
        initMonth(calendar);
        selectMonthPosistion = 0;
        selectMonthContent = month_data.get(selectMonthPosistion);
        // Day of month is set to 1 so the calendar points at the chosen month itself, and the day
        // count below comes from that month.
        calendar.set((int) selectYearContent, (int) selectMonthContent - 1, 1);
        initDay(calendar);
        selectDayPosistion = 0;
        selectDayContent = day_data.get(selectDayPosistion);
    }

    private void initYear(Calendar calendar){
        year_data.clear();
        // 90 entries, newest first: if the current year is Y, the list runs from Y down to Y - 89.
        for (int i = 0 ; i < 90 ; i++ ){
            year_data.add(calendar.get(Calendar.YEAR) - i);
        }
    }

    // 月
    private void initMonth(Calendar calendar) {
        month_data.clear();
        for (int i = 0; i < 12; i++) {
            month_data.add(i+1);
        }
    }

    // 日
    private void initDay(Calendar calendar) {
        day_data.clear();
        // Length of the month the calendar points at: 29 for February in a leap year, 28 in other
        // years, and 30 or 31 for the other months.
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < day; i++) {
            day_data.add(i+1);
        }
    }


    private void initParam(){
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initView(){
        wv_dialog_date_wheel1 = (WheelPicker) findViewById(R.id.wv_dialog_date_wheel1);
        wv_dialog_date_wheel1.setData(year_data);
        wv_dialog_date_wheel1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectYearPosistion = position;
                selectYearContent = data;
                // Year changes rebuild the day wheel. updateDay keeps selectDayContent within the month.
                updateDay();
            }
        });
        wv_dialog_date_wheel2 = (WheelPicker) findViewById(R.id.wv_dialog_date_wheel2);
        wv_dialog_date_wheel2.setData(month_data);
        wv_dialog_date_wheel2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectMonthPosistion = position;
                selectMonthContent = data;
                updateDay();
            }
        });
        wv_dialog_date_wheel3 = (WheelPicker) findViewById(R.id.wv_dialog_date_wheel3);
        // day_data is the same list object that initDay clears and refills, and updateDay passes
        // it back to this wheel after each refill.
        wv_dialog_date_wheel3.setData(day_data);
        wv_dialog_date_wheel3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectDayPosistion = position;
                selectDayContent = data;
            }
        });
        tv_complete = (TextView) findViewById(R.id.tv_dialog_date_wheel_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()){
                    dismiss();
                }
                // Runs after dismiss. There is no null check, so the listener must be set before
                // the button is tapped.
                onWheelPickerSeleted.onItemSelectedAge(calculateAge());
            }
        });
    }

    private int calculateAge(){
        Calendar selected = Calendar.getInstance(Locale.CHINA);
        // Only the date fields are set, so the time of day stays at the moment this calendar was
        // created.
        selected.set((int) selectYearContent, (int) selectMonthContent - 1, (int) selectDayContent);
        Calendar current = Calendar.getInstance(Locale.CHINA);
        current.setTime(new Date());
        int age = 0;
        // A date later than now, which the wheels allow within the current year, gives age 0.
        // Picking today's date 30 years back gives 30, since neither the month nor the day is
        // still ahead.
        if (current.after(selected)) {      //当前时间在被选择时间之后才算年龄
            age = current.get(Calendar.YEAR) - selected.get(Calendar.YEAR);
            // Compares month, then day of month. Selected 30 years back on April 10 and today on
            // March 31 gives 30 - 1 = 29.
            if (current.get(Calendar.MONTH) < selected.get(Calendar.MONTH)
                    || (current.get(Calendar.MONTH) == selected.get(Calendar.MONTH)
                    && current.get(Calendar.DAY_OF_MONTH) < selected.get(Calendar.DAY_OF_MONTH))) {       //生日未到减1年
                age--;
            }
        }
        return age;
    }

    // 设置天
    private void updateDay() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Setting day 1 keeps the month from rolling over, so the month's length is read for the
        // year and month just picked.
        calendar.set((int) selectYearContent,  (int)selectMonthContent - 1 , 1);
        initDay(calendar);
        // Keeps the day inside the new month. Moving from day 31 to April (30 days) sets
        // selectDayPosistion to 29 and selectDayContent to 30. A day that still fits keeps its
        // value and position.
        if ((int) selectDayContent > day_data.size()) {
            selectDayPosistion = day_data.size() - 1;
            selectDayContent = day_data.get(selectDayPosistion);
        }
        wv_dialog_date_wheel3.setData(day_data);
    }

    public void setOnWheelPickerSeleted(OnWheelPickerSeleted onWheelPickerSeleted) {
        this.onWheelPickerSeleted = onWheelPickerSeleted;
    }

    public interface OnWheelPickerSeleted {
        void onItemSelectedAge(int age);
    }
}
