/*
 * Lists account history for the type passed in the "type" extra, with a header row,
 * pull-to-refresh and load-more. Refresh and load-more both go to the presenter, which calls back
 * finishLoad and then dealAccountList. The adapter holds the same account_list instance that these
 * callbacks clear and extend, so they change its contents in place and call notifyDataSetChanged
 * rather than replacing the list.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityCapitalManagementListBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.AccountListEntity;
import com.talmevia.maijiaxiu.modules.personal.capitalmanagement.adapter.BaseCapitalManagementItemAdapter;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金管理界面
 */
public class CapitalManagementListActivity extends BaseMvpActivity implements OnRefreshLoadMoreListener, CapitalManagementContract.IModeView {


    ActivityCapitalManagementListBinding mBinding;

    private CapitalManagementPresenter mPresenter = new CapitalManagementPresenter(this, this);

    private int type;


    private BaseCapitalManagementItemAdapter adapter;
    /**
     * Chooses both the row layout and whether the top header is added; it is never changed in this
     * class, so the header variant is always used.
     */
    private boolean isAddHeadView = true;

    private List<AccountListEntity.AccountListBean> account_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityCapitalManagementListBinding) binding;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_capital_management_list;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 1);

        mBinding.setActivity(this);

        Log.e(TAG, "type:" + type);

        TextView tv = (TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        tv.setText("全部");
        mBinding.titleBar.getLeftCustomView()
                .setOnClickListener(v -> finish());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(CapitalManagementListActivity.this));
        adapter = new BaseCapitalManagementItemAdapter(isAddHeadView ? R.layout.item_capital_management_2 : R.layout.item_capital_management_1, account_list);
        if (isAddHeadView)
            adapter.addHeaderView(getHeaderView());
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        // The first page is loaded as a refresh, so the presenter starts from an empty cursor.
        mPresenter.getAccountList(true,type);
    }

    private View getHeaderView() {
        return View.inflate(this, R.layout.item_capital_management_top, null);
    }


    @Override
    public void showFailure(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void dealAccountList(List<AccountListEntity.AccountListBean> data) {
        // Appends rather than replaces; for a refresh the list was already cleared in finishLoad.
        account_list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing beyond finishing the footer when the presenter holds no cursor for a next page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getAccountList(false,type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getAccountList(true,type);
    }

    /**
     * A refresh clears the old rows before the new page arrives, which relies on the presenter
     * calling this before dealAccountList; a failed refresh also leaves the list empty. Load-more
     * only stops the footer, keeping existing rows.
     */
    @Override
    public void finishLoad(boolean isRefresh) {
        if (isRefresh) {
            account_list.clear();
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }
}
