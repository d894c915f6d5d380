/*
 * Shows a form for adding or editing one shipping address, backed by a single AddressInfoEntity
 * that is also bound to the layout. initData takes the entity from the intent for editing, or
 * makes a new one and fills in the user's phone. Text watchers, the default switch and the region
 * dialog write every change straight into that entity. save() and deleteAddress() hand the data to
 * the presenter, and its success callback dealResult posts a refresh event and closes the screen.
 * On back, a JSON snapshot taken at start is compared with the current entity to decide whether to
 * offer a save prompt.
 */
package com.talmevia.maijiaxiu.modules.personal.address;

import android.app.AlertDialog;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.suke.widget.SwitchButton;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.RegionEntity;
import com.talmevia.maijiaxiu.data.entity.AddressInfoEntity;
import com.talmevia.maijiaxiu.databinding.ActivityAddAddressBinding;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.personal.address.adapter.AddressItemAdapter;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;
import com.talmevia.maijiaxiu.widget.dialog.AreaSelectedDialog;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseMvpActivity implements AddressContract.IModeView {

    /**
     * Intent extra key for a serializable AddressInfoEntity to edit; AddressActivity puts the
     * clicked list item under this key.
     */
    public static final String ADDRESS_MODEL = "ADDRESS_MODEL";
    @Override
    public int createLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }
    ActivityAddAddressBinding mBinding;
    /**
     * The activity is passed as both view and activity; the presenter binds its requests to this
     * activity's DESTROY event.
     */
    AddressPresenter mPresenter = new AddressPresenter(this, this);

    ArrayList<AddressInfoEntity> addressInfoEntities = new ArrayList<>();
    /**
     * The one entity the form edits: the listeners write into it, and save(), isChanged() and
     * deleteAddress() read from it.
     */
    AddressInfoEntity addressInfoEntity;

    private AddressItemAdapter addressItemAdapter;
    private AreaSelectedDialog areaSelectedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityAddAddressBinding) binding;
        mBinding.setHandler(this);
    }
    /**
     * JSON snapshot of the entity as it was passed in. It stays null for a new address, so back on
     * a new address always finishes without a prompt.
     */
    String addressInfoEntity_oldStr;

    @Override
    public void initData() {
        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("收货地址");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackDoAction();
            }
        });
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                save();
            }
        });

        // A passed entity means edit mode; null means a blank form for a new address.
        addressInfoEntity = (AddressInfoEntity) getIntent().getSerializableExtra(ADDRESS_MODEL);
        if (addressInfoEntity != null) {
            // The switch is on only when is_default equals "1"; any other value, including null,
            // shows it off.
            mBinding.defaultSwitch.setChecked("1".equals(addressInfoEntity.getIs_default()));
            // The snapshot is taken before any listener is attached, so it holds the values
            // exactly as received.
            addressInfoEntity_oldStr = JSONObject.toJSONString(addressInfoEntity);
        } else {
            addressInfoEntity = new AddressInfoEntity();
            // The phone is filled in only for a new address; since no snapshot exists then, this
            // prefill never counts as a change.
            if (UserManager.getUserInfo() != null && !TextUtils.isEmpty(UserManager.getUserInfo().getMphone())) {
                addressInfoEntity.setPhone(UserManager.getUserInfo().getMphone());
            }
        }
        mBinding.setAddress(addressInfoEntity);
        // The number picks which field each watcher writes: 0 is name, 1 is phone, 2 is detail.
        mBinding.nameEdit.addTextChangedListener(new MyTextWatcher(0));
        mBinding.phoneEdit.addTextChangedListener(new MyTextWatcher(1));
        mBinding.detailEdit.addTextChangedListener(new MyTextWatcher(2));
        mBinding.defaultSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Stored as "1" or "0", the same format save() sends for is_default.
                addressInfoEntity.setIs_default(isChecked ? "1" : "0");
            }
        });
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void dealResult(int type, BaseEntity entity) {
        // AddressActivity reloads its list on this action. It is posted for every operate code
        // because type is never checked, so saves and deletes both refresh.
        RxBus.getInstance().post(new BusEvent("ACTION_ADDRESS_REFRESH"));
        finish();
    }

    @Override
    public void dealListResult(List<AddressInfoEntity> results) {

    }

    /**
     * The dialog is built on the first tap only and the same instance is shown on later taps.
     */
    public void showAreaSelectedDialog(View v) {
        if (areaSelectedDialog == null) {
            areaSelectedDialog = new AreaSelectedDialog(this);
            areaSelectedDialog.setCancelable(true);
            areaSelectedDialog.setCanceledOnTouchOutside(true);
            areaSelectedDialog.setOnPCASelectListener(selectedData -> {
                // Only a full triple of province, city and area is applied; a selection of any
                // other size leaves the entity unchanged.
                if (selectedData != null && selectedData.size() == 3) {
                    addressInfoEntity.setProvince(((RegionEntity) selectedData.get(0)).getId());
                    addressInfoEntity.setProvince_name(((RegionEntity) selectedData.get(0)).getName());
                    addressInfoEntity.setCity(((RegionEntity) selectedData.get(1)).getId());
                    addressInfoEntity.setCity_name(((RegionEntity) selectedData.get(1)).getName());
                    addressInfoEntity.setArea(((RegionEntity) selectedData.get(2)).getId());
                    addressInfoEntity.setArea_name(((RegionEntity) selectedData.get(2)).getName());
                    mBinding.setAddress(addressInfoEntity);
                    mBinding.executePendingBindings();
                    // areaText is set by hand so save()'s empty check on it passes once a region
                    // is picked; for example province "A", city "B" and area "C" show as "A B C".
                    mBinding.areaText.setText(addressInfoEntity == null
                            ? ""
                            : addressInfoEntity.getProvince_name()
                                    + " "
                                    + addressInfoEntity.getCity_name()
                                    + " "
                                    + addressInfoEntity.getArea_name());
                }
            });
        }
        areaSelectedDialog.show();
    }

    /**
     * Sends operate "4" with only the entity's id filled and empty strings elsewhere; on success
     * dealResult refreshes the list and finishes.
     */
    public void deleteAddress(View v) {
        mPresenter.userAddress("4",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                addressInfoEntity.getId(),"");
    }


    @Override
    public void onBackPressed() {
        onBackDoAction();
    }

    /**
     * A new address finishes at once, and an edited address that compares equal to its snapshot
     * also finishes; only a changed edit reaches the prompt.
     */
    void onBackDoAction() {
        if (TextUtils.isEmpty(addressInfoEntity_oldStr)) {
            finish();
            return;
        }
        if (!isChanged()) {
            finish();
            return;
        }
        // The prompt dialog is built on the first back press that finds changes, and later presses
        // call show() on the same instance. Commit runs save(), as the title bar action does. On a
        // successful save, finish() comes from dealResult. Cancel finishes without saving.
        if (centerSaveDialog == null) {
            centerSaveDialog = DialogUtils.showCenterDialog(this, null, new DialogUtils.DialogClickListener() {
                @Override
                public void onItemClick(int viewId) {
                    if (viewId == R.id.tv_center_commit) {
                        save();
                    } else if (viewId == R.id.tv_center_cancel) {
                        finish();
                    }
                }
            });
        } else {
            centerSaveDialog.show();
        }
    }

    private AlertDialog centerSaveDialog;

    /**
     * Inner class, so it writes into the activity's current addressInfoEntity and binding.
     */
    class MyTextWatcher implements TextWatcher {
        int type;

        public MyTextWatcher(int type) {
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (type) {
                case 0:
                    // The avatar shows the first character of the name, or nothing once the name
                    // is cleared.
                    mBinding.avatarText.setText(s.length() > 0 ? s.subSequence(0, 1).toString() : "");
                    addressInfoEntity.setName(s.toString());
                    break;
                case 1:
                    addressInfoEntity.setPhone(s.toString());
                    break;
                case 2:
                    addressInfoEntity.setDetail(s.toString());
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Any difference in the fastjson output counts, including is_default or region fields. The
     * snapshot must be non-null, which onBackDoAction checks before calling this.
     */
    private boolean isChanged() {
        String addressInfoEntity_newStr = JSONObject.toJSONString(addressInfoEntity);
        Log.e(TAG, "addressInfoEntity_oldStr:" + addressInfoEntity_oldStr);
        Log.e(TAG, "addressInfoEntity_newStr:" + addressInfoEntity_newStr);
        return !addressInfoEntity_oldStr.equals(addressInfoEntity_newStr);
    }

    /** Saves the form, or reports the first empty field. */
    private void save() {
        // Fields are checked in order: name, phone, area, detail. The first empty one shows a
        // toast and nothing is sent.
        if (TextUtils.isEmpty(mBinding.nameEdit.getText())) {
            ToastUtils.show("请输入" + mBinding.nameEdit.getHint().toString());
        } else if (TextUtils.isEmpty(mBinding.phoneEdit.getText())) {
            ToastUtils.show("请输入" + mBinding.phoneEdit.getHint().toString());
        } else if (TextUtils.isEmpty(mBinding.areaText.getText())) {
            ToastUtils.show("请选择" + mBinding.areaText.getHint().toString());
        } else if (TextUtils.isEmpty(mBinding.detailEdit.getText())) {
            ToastUtils.show("请输入详细地址");
        } else {
            // Operate is "1" when the entity has no id and "3" when it has one. Name, phone and
            // detail are read from the edit texts, region ids and names from the entity, and
            // default from the switch.
            mPresenter.userAddress(TextUtils.isEmpty(addressInfoEntity.getId()) ? "1" : "3",
                    mBinding.nameEdit.getText().toString(),
                    mBinding.phoneEdit.getText().toString(),
                    addressInfoEntity.getProvince(),
                    addressInfoEntity.getProvince_name(),
                    addressInfoEntity.getCity(),
                    addressInfoEntity.getCity_name(),
                    addressInfoEntity.getArea(),
                    addressInfoEntity.getArea_name(),
                    mBinding.detailEdit.getText().toString(),
                    addressInfoEntity.getId(),
                    mBinding.defaultSwitch.isChecked() ? "1" : "0");
        }
    }
}
