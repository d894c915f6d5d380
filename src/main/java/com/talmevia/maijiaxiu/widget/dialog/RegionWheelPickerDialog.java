/*
 * Shows two linked wheels for choosing a province and then one of its cities from a list of
 * RegionEntity trees. The constructor stores the list, and onCreate builds the name lists in
 * initData before initView hands them to the wheels, so the first province and its first city
 * start selected. Choosing a province rebuilds the city list and selects that province's first
 * city. Choosing a city updates the selected city, and the complete button reports both entities.
 * A separate location view forwards its click to the listener.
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
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.RegionEntity;

import java.util.ArrayList;
import java.util.List;

public class RegionWheelPickerDialog extends AlertDialog {
    private TextView tv_complete;
    private View location;
    public WheelPicker wv_dialog_region_wheel1;
    public WheelPicker wv_dialog_region_wheel2;
    private OnWheelPickerSeleted onWheelPickerSeleted;
    private List<RegionEntity> regions;
    /**
     * Name lists handed to the wheels. They are cleared and refilled in place, and setCityData
     * passes the list to the city wheel again after each rebuild.
     */
    private List<String> provinces=new ArrayList<>();
    private int selectProvincePosition=0;
    private String selectProvinceName;
    private int selectCityPosition;
    private String selectCityName;
    private List<String> citys=new ArrayList<>();
    private RegionEntity selectCity;
    private RegionEntity selectProvince;
    /**
     * Use the public constructor that takes a region list; the dialog needs one before onCreate.
     */
    protected RegionWheelPickerDialog(@NonNull Context context) {
        super(context);
    }

    protected RegionWheelPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RegionWheelPickerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The raw list must hold RegionEntity items and must not be empty, because initData reads
     * index 0.
     */
    public RegionWheelPickerDialog(Context context,List regions) {
        this(context);
        this.regions = regions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setContentView(R.layout.dialog_region_wheel);
        initData();
        initView();
        initParam();
    }

    private void initData(){
        initProvince();
        initCity(0,0);
    }

    private void initProvince(){
        provinces.clear();
        for (RegionEntity region : regions){
            provinces.add(region.getName());
        }
    }

    /**
     * Each chosen province must have at least one sub-region, otherwise this throws a
     * NullPointerException naming the province. cityPosition must be a valid index into those
     * sub-regions.
     */
    private void initCity(int provincePosition,int cityPosition){
        citys.clear();
        selectProvince = regions.get(provincePosition);
        selectProvinceName = selectProvince.getName();
        List<RegionEntity> subs = selectProvince.getSubs();
        if(subs==null||subs.size()==0){
            throw new NullPointerException(selectProvince.getName()+" has city is null");
        }
        for (RegionEntity regionEntity :subs) {
            citys.add(regionEntity.getName());
        }
        // For example, setCityData(3, 0) selects the fourth province's first city.
        selectCity = selectProvince.getSubs().get(cityPosition);
        selectCityName = selectCity.getName();
    }


    private void initView() {
        location = findViewById(R.id.tv_dialog_region_wheel_location);
        wv_dialog_region_wheel1 = (WheelPicker) findViewById(R.id.wv_dialog_region_wheel1);
        wv_dialog_region_wheel1.setData(provinces);
        wv_dialog_region_wheel1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Picking a province always resets the city to index 0 of its new list.
                setCityData(position,0);
            }
        });
        wv_dialog_region_wheel2 = (WheelPicker) findViewById(R.id.wv_dialog_region_wheel2);
        wv_dialog_region_wheel2.setData(citys);
        wv_dialog_region_wheel2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectCityPosition = position;
                // The lookup uses the current selectProvince, so it follows the most recent
                // province choice.
                selectCity = selectProvince.getSubs().get(selectCityPosition);
                selectCityName = selectCity.getName();
            }
        });
        tv_complete = (TextView) findViewById(R.id.tv_dialog_region_wheel_complete);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
                // The dialog closes before the listener is called, and setOnWheelPickerSeleted
                // must have been called first.
                onWheelPickerSeleted.onItemSelectedRegion(selectProvince,selectCity);
            }
        });
        location.setOnClickListener(v -> {
            if(onWheelPickerSeleted!=null){
                onWheelPickerSeleted.onLocation(v);
            }
        });
    }
    /**
     * Callers can use this to preselect a city. It refreshes only the city wheel and leaves the
     * province wheel where it is.
     */
    public void setCityData(int provincePosition,int cityPosition){
        initCity(provincePosition,cityPosition);
        wv_dialog_region_wheel2.setData(citys);
    }


    private void initParam() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    public void setOnWheelPickerSeleted(OnWheelPickerSeleted listener) {
        this.onWheelPickerSeleted = listener;
    }

    public interface OnWheelPickerSeleted {
        void onItemSelectedRegion(RegionEntity province, RegionEntity city);
        void onLocation(View view);
    }
}
