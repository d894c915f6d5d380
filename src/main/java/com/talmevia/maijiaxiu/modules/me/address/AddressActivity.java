/*
 * Lists the user's addresses in a RecyclerView, lets a tapped row be returned to the caller as the
 * chosen address, and opens NewAddressActivity from the menu (new) or a row's update button
 * (edit). initData builds the presenter, which loads the list and hands it back through
 * refreshAddressList. That call keeps the same list object the adapter shows, so onActivityResult
 * can change it in place and redraw. Results from the new/edit screen reload the whole list,
 * replace one row or drop one row, depending on the returned type.
 */
package com.talmevia.maijiaxiu.modules.me.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.base.adapter.LinearDivider;
import com.talmevia.maijiaxiu.base.adapter.OnItemClick;
import com.talmevia.maijiaxiu.data.entity.AddressInfoEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.model.entity.AddressEntity;
import com.talmevia.maijiaxiu.modules.me.address.adapter.AddressAdapter;
import com.talmevia.maijiaxiu.modules.me.address.newchange.NewAddressActivity;

import java.util.List;

import app.util2.RxBus;

public class AddressActivity extends BaseRxActivity implements AddressContract.IAddressView {
    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.address_list_rv)
    public RecyclerView recyclerView;

    public AddressContract.IAddressPresenter presenter;
    public AddressAdapter adapter;
    /**
     * Request code for the new/edit screen; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_CODE = 0x3002;
    /**
     * Result code set when a row is picked, with that row's id under address_id.
     */
    public static final int RESULT_CODE = 0x6102;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_address;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Set only by refreshAddressList, which the presenter calls only for a non-empty result; the
     * adapter shows this same object, so changing it and then calling notifyDataSetChanged redraws
     * the rows.
     */
    public List<AddressEntity> list;

    @Override
    public void initView() {
        tv_title.setText("收货地址");
        // The toolbar's own title is blanked so that only tv_title carries the heading.
        titlebar.setTitle("");
        setSupportActionBar(titlebar);
        titlebar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new LinearDivider(this, 10, 0, 10));
        adapter = new AddressAdapter(this, R.layout.item_address);
        adapter.setOnItemClickListener(new OnItemClick<AddressEntity>() {
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View child, AddressEntity entity, int position) {
                // The adapter passes the update button as child from that button's listener; any
                // other child is taken as picking the row as the address to return.
                if (child.getId() == R.id.item_address_update_btn) {
                    goNewAddress(entity, position);
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("address_id", entity.getId());
                    intent.putExtras(bundle);
                    // The caller gets RESULT_CODE with the chosen id under "address_id"; the pay
                    // screen, which passes FROM_PAY_ORDER, gets the address on the bus.
                    setResult(RESULT_CODE, intent);
                    if (getIntent().getBooleanExtra("FROM_PAY_ORDER", false)) {
                        // The entity becomes an AddressInfoEntity through a fastjson round trip,
                        // which copies the fields whose names match between the two types.
                        RxBus.getDefault().post(new BusEvent("ACTION_SELECT_ADDRESS", JSON.parseObject(JSON.toJSONString(entity), AddressInfoEntity.class)));
                    }
                    finish();
                }


            }
        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void initData() {
        presenter = new AddressPresenter(this, new AddressModel());
        // Starts the asynchronous load; rows appear only when the presenter calls
        // refreshAddressList back.
        presenter.getAddressList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12289 is the result code sent back by the new/edit address screen
        if (REQUEST_CODE == requestCode && 12289 == resultCode) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                // type picks the update: 1 reloads from the server, 3 replaces the row at position
                // with the returned entity, 4 removes that row. A missing type reads as 0 and
                // matches no case, so nothing changes.
                int type = bundle.getInt("type");
                int position = bundle.getInt("position");
                AddressEntity entity = bundle.getParcelable("address");
                switch (type) {
                    case 1:
                        presenter.getAddressList();
                        break;
                    case 3: {
                        // position must be a valid index into list, otherwise set and remove throw
                        // IndexOutOfBoundsException.
                        list.set(position, entity);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                    case 4: {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                    break;

                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_txt_menu, menu);
        // Reuses a shared text-only menu and retitles its right_menu_txt item as the add-address
        // action.
        menu.findItem(R.id.right_menu_txt).setTitle("添加新地址");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.right_menu_txt:
                // A null entity means no extras are sent, so the next screen gets neither an
                // address nor a position.
                goNewAddress(null, 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void goNewAddress(AddressEntity entity, int position) {
        Intent intent = new Intent(this, NewAddressActivity.class);
        if (entity != null) {
            Bundle bundle = new Bundle();
            // The result handler reads position back from the returned extras to choose which row
            // to replace or remove.
            bundle.putInt("position", position);
            bundle.putParcelable("address", entity);
            intent.putExtras(bundle);
        }
        ActivityCompat.startActivityForResult(this, intent, REQUEST_CODE, null);
    }

    @Override
    public void refreshAddressList(List<AddressEntity> list) {
        this.list = list;
        adapter.setData(list);
    }

    @Override
    public void finishRefreshLoad(boolean reset, boolean hasNext) {

    }

    @Override
    public void getAddressListFailure(String msg) {
        toast(msg);
    }

}
