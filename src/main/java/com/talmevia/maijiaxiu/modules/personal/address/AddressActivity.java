/*
 * Lists the user's saved addresses and opens AddAddressActivity for adding or editing. The list is
 * loaded through the presenter at start, and again whenever an ACTION_ADDRESS_REFRESH event
 * arrives on RxBus, which AddAddressActivity posts after a successful operation. When started with
 * FROM_PAY_ORDER set, tapping an item posts that address as ACTION_SELECT_ADDRESS and closes the
 * screen.
 */
package com.talmevia.maijiaxiu.modules.personal.address;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.entity.AddressInfoEntity;
import com.talmevia.maijiaxiu.databinding.ActivityAddressBinding;
import com.talmevia.maijiaxiu.databinding.EmptyOrderBinding;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.personal.address.adapter.AddressItemAdapter;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseMvpActivity implements AddressContract.IModeView {
    @Override
    public int createLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    ActivityAddressBinding mBinding;
    AddressPresenter mPresenter = new AddressPresenter(this, this);
    private AddressItemAdapter addressItemAdapter;
    ArrayList<AddressInfoEntity> addressInfoEntities = new ArrayList<>();
    /**
     * Read once in initData; it decides whether item taps select an address.
     */
    boolean isFromPayOrder = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityAddressBinding) binding;
        mBinding.setHandler(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        isFromPayOrder = getIntent().getBooleanExtra(FROM_PAY_ORDER, false);
        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("收货地址");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(view -> finish());
        mBinding.titleBar.setListener((v, action, extra) -> {
            // Only title bar action 3 opens an empty form; other actions do nothing here.
            if (action == 3) {
                startActivity(AddAddressActivity.class);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(manager);
        addressItemAdapter = new AddressItemAdapter(addressInfoEntities);
        addressItemAdapter.openLoadAnimation(1);
        mBinding.recyclerView.setAdapter(addressItemAdapter);
        // A click on an item's child view opens the form in edit mode with the entity at that
        // position.
        addressItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(AddAddressActivity.ADDRESS_MODEL, addressInfoEntities.get(position));
            startActivity(AddAddressActivity.class, bundle);
        });

        // The item click listener is registered only in pay-order mode; otherwise a tap on the
        // item itself has no listener here.
        if (isFromPayOrder) {
            addressItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                RxBus.getInstance().post(new BusEvent("ACTION_SELECT_ADDRESS", addressInfoEntities.get(position)));
                finish();
            });
        }
        // bindToLifecycle ends the subscription along with the activity. Every BusEvent reaches
        // accept, but only the refresh action triggers a reload.
        RxBus.getInstance()
                .toObservable(BusEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(BusEvent busEvent) throws Exception {
                        if ("ACTION_ADDRESS_REFRESH".equals(busEvent.getAction())) {
                            mPresenter.getUserAddressList();
                        }
                    }
                });
        mPresenter.getUserAddressList();
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void dealResult(int type, BaseEntity entity) {
    }

    @Override
    public void dealListResult(List<AddressInfoEntity> results) {
        // Null results leave the current list as it is. Results are copied into the adapter's
        // backing list, and an empty result installs the empty view before notifying.
        if (results != null) {
            addressInfoEntities.clear();
            addressInfoEntities.addAll(results);
            if (addressInfoEntities.size() == 0) {
                addressItemAdapter.setEmptyView(getEmptyView());
            }
            addressItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A new view is inflated on each call; the fast double-click guard keeps a quick second tap
     * from opening the form twice.
     */
    View getEmptyView() {
        View view = LayoutInflater.from(mBinding.recyclerView.getContext()).inflate(R.layout.layout_order_empty, null);
        EmptyOrderBinding binding = DataBindingUtil.bind(view);
        binding.emptyText.setText("暂无收货地址");
        view.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            startActivity(AddAddressActivity.class);
        });
        return view;
    }

    /**
     * Extra key read in initData to enable pay-order selection.
     */
    public static final String FROM_PAY_ORDER = "FROM_PAY_ORDER";

}
