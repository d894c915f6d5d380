/*
 * A two-wheel picker for a province and one of its cities, built from a RegionEntity list whose
 * entries carry their cities as subs. onCreate first fills the name lists and selects the first
 * province and its first city, then binds the wheels. Turning the province wheel rebuilds the city
 * list and resets the city to index 0, while the city wheel updates only the city. The complete
 * view dismisses the dialog and reports the current province and city, and the location view
 * forwards its click. regions must be set through the list constructor before the first show.
 */
package com.talmevia.maijiaxiu.views.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.app.AlertDialog;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.RegionEntity;

import java.util.ArrayList;
import java.util.List;

public class RegionWheelPickerDialog extends AlertDialog {
    public WheelPicker wv_dialog_region_wheel1, wv_dialog_region_wheel2;
    public TextView tv_complete;
    public View location;

    /**
     * The name lists feed the wheels by position: provinces.get(i) is the name of regions.get(i),
     * and citys.get(j) is the name of the selected province's subs.get(j).
     */
    public List<RegionEntity> regions;
    public List<String> provinces = new ArrayList<>();
    public int selectProvincePosition = 0;
    public int selectCityPosition;
    public String selectProvinceName, selectCityName;
    public List<String> citys = new ArrayList<>();
    public RegionEntity selectProvince, selectCity;


    public OnWheelPickerSeleted onWheelPickerSeleted;

    public RegionWheelPickerDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * This is the only constructor that sets regions; onCreate iterates over it, so with the other
     * constructors regions must be assigned before show().
     */
    public RegionWheelPickerDialog(@NonNull Context context, List regions) {
        this(context);
        this.regions = regions;
    }

    public RegionWheelPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RegionWheelPickerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setContentView(R.layout.dialog_region_wheel);
        initData();
        initView();
        initParam();
    }

    public interface OnWheelPickerSeleted {
        void onItemSelectedRegion(RegionEntity province, RegionEntity city);

        void onLocation(View view);
    }

    public void setOnWheelPickerSeleted(OnWheelPickerSeleted onWheelPickerSeleted) {
        this.onWheelPickerSeleted = onWheelPickerSeleted;
    }


    /**
     * 初始化参数
     */
    private void initParam() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Starts on the first province and its first city, so pressing complete without scrolling
     * reports regions.get(0) and its first sub.
     */
    private void initData() {
        initProvince();
        initCity(0, 0);
    }

    private void initProvince() {
        provinces.clear();
        for (RegionEntity region : regions) {
            provinces.add(region.getName());
        }
    }

    private void initCity(int provincePosition, int cityPosition) {
        citys.clear();
        selectProvince = regions.get(provincePosition);
        selectProvinceName = selectProvince.getName();
        List<RegionEntity> subs = selectProvince.getSubs();
        // Every selected province must have at least one city; a missing or empty list throws with
        // the province's name in the message.
        if (subs == null || subs.size() == 0) throw new NullPointerException(selectProvince.getName() + " has city is null");
        for (RegionEntity sub : subs) {
            citys.add(sub.getName());
        }
        selectCity = (RegionEntity) selectProvince.getSubs().get(cityPosition);
        selectCityName = selectCity.getName();
    }

    /**
     * Recomputes citys and the selected province and city, then hands the new list to the city
     * wheel. Call it only after the dialog is created, since the wheel is assigned in initView.
     */
    public void setCityData(int provincePosition, int cityPosition) {
        initCity(provincePosition, cityPosition);
        wv_dialog_region_wheel2.setData(citys);
    }

    private void initView() {
        location = findViewById(R.id.tv_dialog_region_wheel_location);
        wv_dialog_region_wheel1 = findViewById(R.id.wv_dialog_region_wheel1);
        wv_dialog_region_wheel1.setData(provinces);
        wv_dialog_region_wheel1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // A new province always resets the city to its first entry; for example, picking
                // position 2 selects regions.get(2) and its subs.get(0).
                setCityData(position, 0);
            }
        });
        wv_dialog_region_wheel2 = findViewById(R.id.wv_dialog_region_wheel2);
        wv_dialog_region_wheel2.setData(citys);
        wv_dialog_region_wheel2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Looks the city up in the currently selected province, relying on the city wheel
                // holding that province's list.
                selectCityPosition = position;
                selectCity = (RegionEntity) selectProvince.getSubs().get(selectCityPosition);
                selectCityName = selectCity.getName();
            }
        });

        tv_complete = findViewById(R.id.tv_dialog_region_wheel_complete);

        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting. The callback must be set before this is pressed,
                // since it is called without a null check.
                if (isShowing()) {
                    dismiss();
                }
                onWheelPickerSeleted.onItemSelectedRegion(selectProvince, selectCity);
            }
        });
        location.setOnClickListener(view -> {
            if (onWheelPickerSeleted != null) {
                onWheelPickerSeleted.onLocation(view);
            }
        });
    }
}
