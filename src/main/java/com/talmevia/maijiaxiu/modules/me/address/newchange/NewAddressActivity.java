/*
 * Creates or edits one delivery address. initParams picks create or edit mode from whether an
 * "address" parcelable was passed, and initData fills the form from it. The area picker and the
 * default switch write straight into the shared addressEntity, while name, phone and detail are
 * read from the fields only at save time. Save and delete both go to the presenter with a type
 * code: 1 creates, 3 updates and 4 deletes. On success, changeSuccess returns the type, the
 * position and the entity through setResult with RESLUT_CODE, then closes the screen.
 */
package com.talmevia.maijiaxiu.modules.me.address.newchange;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.kyleduo.switchbutton.SwitchButton;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.AddressEntity;
import com.talmevia.maijiaxiu.views.dialog.AreaSelectedDialog;

public class NewAddressActivity extends BaseRxActivity implements NewAddressContract.INewAddressView{

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;

    @BindView(R.id.new_address_icon_tv)
    public AppCompatTextView tv_icon;
    @BindView(R.id.new_address_name_et)
    public AppCompatEditText et_name;
    @BindView(R.id.new_address_phone_et)
    public AppCompatEditText et_phone;
    @BindView(R.id.new_address_area_tv)
    public AppCompatTextView tv_area;
    @BindView(R.id.new_address_detail_et)
    public AppCompatEditText et_detail;
    @BindView(R.id.new_address_defalut_switch)
    public SwitchButton switch_defalut;
    @BindView(R.id.new_address_delete_tv)
    public AppCompatTextView tv_delete;


    public AreaSelectedDialog areaSelectedDialog;
    public AddressEntity addressEntity;
    public NewAddressContract.INewAddressPresenter presenter;

    /**
     * This is set only once, in initParams. If selectArea or setDefault later creates an entity on
     * a blank form, the address is still saved with type 1 (create).
     */
    public boolean isNew = true;
    /**
     * The index comes from the caller and is sent back unchanged by changeSuccess. Bundle.getInt
     * gives 0 when the key is missing.
     */
    public int position;
    /**
     * This result code is passed to setResult on success, so the caller must test for this value
     * rather than RESULT_OK.
     */
    public static final int RESLUT_CODE = 0x3001;
    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_new_address;
    }

    @Override
    public void initParams(Bundle params) {
        position = params.getInt("position");
        addressEntity = params.getParcelable("address");
        // A missing or null "address" parcelable means create mode. initData uses the same test to
        // hide or show the delete button.
        isNew = addressEntity==null;
    }

    @Override
    public void initView() {
        tv_title.setText("收货地址");
        titlebar.setTitle("");
        setSupportActionBar(titlebar);
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        presenter = new NewAddressPresenter(this,new NewAddressModel());
        if(addressEntity!=null){
            // The icon shows the first character of the name, or nothing when the name is null or
            // empty. Calling et_name.setText on the next line runs setIconText again through the
            // text watcher and gives the same result.
            tv_icon.setText(TextUtils.isEmpty(addressEntity.getName())?"":addressEntity.getName().substring(0,1));
            et_name.setText(addressEntity.getName());
            et_phone.setText(addressEntity.getPhone());
            refreshArea();
            et_detail.setText(addressEntity.getDetail());
            // An is_default of 1 turns the switch on. setChecked calls setDefault only when the
            // state actually changes, and that call writes back the value that is already stored.
            switch_defalut.setChecked(1==addressEntity.getIs_default());
            tv_delete.setVisibility(View.VISIBLE);
        }else{
            tv_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_txt_menu,menu);
        MenuItem item = menu.findItem(R.id.right_menu_txt);
        item.setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.right_menu_txt){
            // type 1 creates a new address, type 3 updates an existing one
            submit(isNew?1:3);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.new_address_area_tv)
    public void selectArea(View view){
        // The dialog is built on the first tap and reused after that, so the selection listener is
        // attached only once.
        if(areaSelectedDialog==null){
            areaSelectedDialog = new AreaSelectedDialog(this);
            areaSelectedDialog.setCancelable(true);
            areaSelectedDialog.setCanceledOnTouchOutside(true);
            // expects province, city and area in that order
            areaSelectedDialog.setOnPCASelectListener(regionEntities -> {
                // A pick is accepted only when exactly three levels arrive, in the order province,
                // city, area at indices 0, 1 and 2. Any other result leaves the entity and the
                // label unchanged.
                if(regionEntities!=null&&regionEntities.size()==3){
                    if(addressEntity==null){
                        addressEntity = new AddressEntity();
                    }
                    addressEntity.setProvince(regionEntities.get(0).getId());
                    addressEntity.setProvince_name(regionEntities.get(0).getName());
                    addressEntity.setCity(regionEntities.get(1).getId());
                    addressEntity.setCity_name(regionEntities.get(1).getName());
                    addressEntity.setArea(regionEntities.get(2).getId());
                    addressEntity.setArea_name(regionEntities.get(2).getName());
                    refreshArea();
                }
            });
        }
        areaSelectedDialog.show();
    }

    private void refreshArea(){
        // The label reads province, city and area separated by single spaces. Both callers,
        // initData and the pick listener, reach this only with a non-null entity.
        String areaText = String.format("%s %s %s",addressEntity.getProvince_name(),addressEntity.getCity_name(),addressEntity.getArea_name());
        tv_area.setText(areaText);
    }

    @OnCheckedChanged(R.id.new_address_defalut_switch)
    public void setDefault(CompoundButton buttonView, boolean isChecked){
        // The switch can be toggled before any area is picked, so the entity is created here if it
        // does not exist yet. The area pick listener is the only other place that creates one on a
        // blank form.
        if(addressEntity==null){
            addressEntity = new AddressEntity();
        }
        addressEntity.setIs_default(isChecked?1:0);

    }

    @OnTextChanged(R.id.new_address_name_et)
    public void setIconText(Editable editable){
        // This takes the first character of the current text, so typing "Li" shows "L" and
        // clearing the field leaves the icon blank.
        tv_icon.setText(TextUtils.isEmpty(editable.toString())?"":editable.toString().substring(0,1));
    }

    @OnClick(R.id.new_address_delete_tv)
    public void delete(View view){
        if(addressEntity!=null){
            // type 4 deletes the address
            presenter.changeAddress(4,"","","","","","","","","",addressEntity.getId(),addressEntity.getIs_default());
        }
    }

    private void submit(int type){
        // Example: on a blank form the user fills in name, phone and detail but never picks an
        // area or touches the switch. addressEntity is still null, so only the error toast appears
        // and no request is made.
        if(addressEntity!=null){
            String name = et_name.getText().toString().trim();
            if(TextUtils.isEmpty(name)){
                toast("请输入名字");
                return;
            }
            // Name and then phone are written into the entity as each one passes its check. A
            // later failed check leaves them updated even though nothing is sent.
            addressEntity.setName(name);
            String phone = et_phone.getText().toString().trim();
            if(TextUtils.isEmpty(phone)){
                toast("请输入手机号");
                return;
            }
            addressEntity.setPhone(phone);
            // The area counts as chosen only when all six id and name values are non-empty. The
            // pick listener always sets all six together.
            if(TextUtils.isEmpty(addressEntity.getProvince())||TextUtils.isEmpty(addressEntity.getProvince_name())
            ||TextUtils.isEmpty(addressEntity.getCity())||TextUtils.isEmpty(addressEntity.getCity_name())
            ||TextUtils.isEmpty(addressEntity.getArea())||TextUtils.isEmpty(addressEntity.getArea_name())){
                toast("请选择地区");
                return;
            }
            String detail = et_detail.getText().toString().trim();
            if(TextUtils.isEmpty(detail)){
                toast("请输入详细地址");
                return;
            }

            addressEntity.setDetail(detail);
            // The request goes out only after all four checks pass, carrying the type chosen in
            // onOptionsItemSelected.
            presenter.changeAddress(type,name,phone,addressEntity.getProvince(),addressEntity.getProvince_name(),addressEntity.getCity(),addressEntity.getCity_name(),addressEntity.getArea(),addressEntity.getArea_name(),detail,addressEntity.getId(),addressEntity.getIs_default());

        }else{
            toast("参数有误");
        }
    }


    @Override
    public void changeFailure(String errorStr) {
        // The message is shown as a toast and the form stays open, so the user can correct it and
        // save again.
        toast(errorStr);
    }

    @Override
    public void changeSuccess(int type) {
        // The result carries the type, so the caller can tell create, update and delete apart. It
        // also returns the caller's position and the entity as edited here, including for type 4.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("position",position);
        bundle.putParcelable("address",addressEntity);
        intent.putExtras(bundle);
        setResult(RESLUT_CODE,intent);
        finish();
    }

    @Override
    public void finishRefreshLoad(boolean refresh, boolean isLoadMore) {

    }
}
