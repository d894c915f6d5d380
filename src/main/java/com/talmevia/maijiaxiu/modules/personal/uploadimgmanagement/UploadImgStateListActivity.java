/*
 * Lists the current user's upload task records and refreshes the list when an event says the
 * records have changed. From the list, the user can restart an unfinished upload or delete a task.
 * initData queries the records by user tag, hands the list to UploadImgItemAdapter, subscribes to
 * BusEvent on RxBus for the lifetime of the activity, and wires the two item buttons. A restart
 * marks the record as uploading in the database before UploadService.startUpload is called. A
 * delete removes the row by id and then the matching entry in the list, so the screen matches what
 * was deleted.
 */
package com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.application.BaseApp;
import com.talmevia.maijiaxiu.databinding.ActivityUploadImgStateBinding;
import com.talmevia.maijiaxiu.databinding.EmptyOrderBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.dao.UploadImgStateDao;
import com.talmevia.maijiaxiu.data.entity.UploadImgState;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.adapter.UploadImgItemAdapter;
import com.talmevia.maijiaxiu.service.UploadService;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.utils.DialogUtils;

import java.util.List;

public class UploadImgStateListActivity extends BaseMvpActivity {
    ActivityUploadImgStateBinding mBinding;
    private UploadImgItemAdapter adapter;
    private UploadImgStateDao uploadImgStateDao;
    private List<UploadImgState> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_upload_img_state;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityUploadImgStateBinding) binding;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        ((TextView) mBinding.titleBar.getLeftCustomView()
                .findViewById(R.id.tv_titleBar_back)).setText("上传管理");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> onBackPressed());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        // Kept in a field because the event handler queries it again on each refresh.
        uploadImgStateDao = ((BaseApp) getApplication()).getDaoSession().getUploadImgStateDao();
        // Only the logged-in user's records are shown, matched by userTag.
        list = uploadImgStateDao.queryBuilder().where(UploadImgStateDao.Properties.UserTag.eq(UserManager.getUserInfo().getMphone())).build().list();

        adapter = new UploadImgItemAdapter(list);
        adapter.setEmptyView(getEmptyView());
        mBinding.recyclerView.setAdapter(adapter);
        // bindToLifecycle ties the subscription to the activity's lifecycle so it is disposed
        // together with the activity.
        RxBus.getInstance().toObservable(BusEvent.class)
                .compose(bindToLifecycle())
                .subscribe(busEvent -> {
                    if ("ACTION_CHANGE_UPLOAD_IMG".equals(busEvent.getAction())) {
                        Log.e(TAG, "Rx刷新------------------------");
                        // The list is refilled in place with a fresh query for the current user
                        // rather than replaced, and then the adapter is told to redraw everything.
                        list.clear();
                        list.addAll(uploadImgStateDao.queryBuilder().where(UploadImgStateDao.Properties.UserTag.eq(UserManager.getUserInfo().getMphone())).build().list());
                        adapter.notifyDataSetChanged();
                    }
                });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that come too soon after the previous one are ignored, so a double tap cannot
            // start the same upload twice.
            if (com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) return;

            UploadImgState bean = list.get(position);
            if (view.getId() == R.id.tv_item_upload_img_state_btn) {
                // A record that is already uploading is left alone. Otherwise the uploading state
                // is saved before the service starts, so isUploadingData and isUploadingDataByID
                // see it at once.
                if (bean.getState() == UploadImgHelper.state_uploading) return;
                bean.setState(UploadImgHelper.state_uploading);
                list.get(position).setState(UploadImgHelper.state_uploading);
                UploadImgHelper.updateOrderData(bean);
                this.adapter.notifyItemChanged(position);
                UploadService.startUpload(view.getContext(), bean);
            } else if (view.getId() == R.id.tv_item_upload_img_del_btn) {
                this.showDelDialog(position);
            }
        });
    }

    @Override
    public void showFailure(String message) {
        ToastUtils.show(message);
    }

    /**
     * The record is captured before the dialog opens, and the removal searches the list by id
     * instead of reusing position, so the right entry goes even if a refresh event refilled the
     * list while the dialog was open.
     */
    void showDelDialog(int position) {
        final UploadImgState bean = list.get(position);
        DialogUtils.showConfirmDialog(UploadImgStateListActivity.this, "提示",
                "你是否要删除此上传任务",
                "立即删除", "取消",
                result -> {
                    // Only the commit button deletes; any other result leaves the task in place.
                    if (result == R.id.tv_center_commit) {
                        UploadImgHelper.deleteOrderData(bean.getId());
                        for (int i = 0; i < list.size(); i++) {
                            if (java.util.Objects.equals(bean.getId(), list.get(i).getId())) {
                                list.remove(i);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    View getEmptyView() {
        // Inflated without a parent; the tip text is set through its binding.
        View emptView = LayoutInflater.from(mBinding.recyclerView.getContext()).inflate(R.layout.layout_order_empty, null);
        EmptyOrderBinding binding = DataBindingUtil.bind(emptView);
        binding.tvEmptyTip.setText("暂无未完成的上传任务");
        return emptView;
    }
}
