/*
 * Lists the locally stored upload records and lets the user restart or remove them. The list is
 * reloaded in full from the database session on start, after each delete, and on every
 * UploadImageEvent received through RxBus. Clicking the first item button deletes or restarts a
 * record depending on its status. Any other clickable part of the item deletes the record.
 */
package com.talmevia.maijiaxiu.modules.me.upload;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.talmevia.maijiaxiu.model.UploadImageStatus;
import com.talmevia.maijiaxiu.model.event.UploadImageEvent;
import com.talmevia.maijiaxiu.modules.me.upload.adapter.UploadManagerAdapter;

import app.util2.DatabaseManager;
import app.util2.LogUtils;
import app.util2.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class UploadManagerActivity extends BaseRxActivity {

    public static final int UPLOAD_TYPE1 = 0;
    public static final int UPLOAD_TYPE2 = 1;
    public static final int UPLOAD_TYPE3 = 2;
    public static final int UPLOAD_TYPE4 = 3;
    public static final int UPLOAD_TYPE5 = 4;

    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.upload_manager_rv)
    public RecyclerView recyclerView;

    public UploadManagerAdapter adapter;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_upload_manager;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initData() {
        // refreshList dereferences adapter, which initView creates, so initView must have run
        // before initData.
        refreshList();

        // Registered after the first load, so only later events trigger reloads.
        registerEvent();
    }

    @Override
    public void initView() {
        tv_title.setText("上传管理");
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new LinearDivider(this, 10, 0, 10));

        adapter = new UploadManagerAdapter(this, R.layout.item_upload_manager);
        adapter.setOnItemClickListener(new OnItemClick<UploadImageStatus>() {
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View view, UploadImageStatus entity, int position) {
                // Only item_upload_manager_btn1 checks the status. Any other clicked view of the
                // item deletes the record without checking.
                if (view.getId() == R.id.item_upload_manager_btn1) {
                    // status 1: remove the record, otherwise (re)start the upload
                    if (entity.getStatus() == 1) {
                        DatabaseManager.getInstance().getSession().delete(entity);
                        // Reloaded right after the delete, so the removed row disappears without
                        // waiting for an event.
                        refreshList();
                    } else {
                        // There is no reload here. The row only changes on a later
                        // UploadImageEvent or delete.
                        UploadService.startUpload(UploadManagerActivity.this, entity);
                    }
                } else {
                    DatabaseManager.getInstance().getSession().delete(entity);
                    refreshList();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void refreshList() {
        // Loads every UploadImageStatus row, with no filter, and replaces the adapter's whole data
        // set.
        List<UploadImageStatus> data = DatabaseManager.getInstance().getSession().loadAll(UploadImageStatus.class);
        // Serializes and logs the entire list on every refresh, so the cost grows with the number
        // of stored records.
        LogUtils.error("上传列表数据:" + JSON.toJSONString(data));
        adapter.setData(data);
    }

    private void registerEvent() {
        // observeOn moves handling to the main thread because refreshList updates the adapter,
        // which Android requires on the UI thread.
        RxBus.getDefault()
                .toObservableWith(getLifeCycle(3), UploadImageEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UploadImageEvent>() {
                    @Override
                    public void accept(UploadImageEvent event) throws Exception {
                        // Any event reloads the whole list, and the event's contents are never
                        // read.
                        refreshList();
                    }
                });
    }
}
