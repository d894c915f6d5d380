/*
 * Shows one tab of the order list, paging orders from the presenter into a recycler view and
 * turning row taps into status-specific actions. A page is requested only once the view exists and
 * the tab is visible; lazyLoad joins the flags set by setUserVisibleHint and initData. The cursor
 * first_row drives paging: empty means a first-page refresh, otherwise a load-more. Status changes
 * go through the presenter, whose success posts ACTION_CHANGE_ORDER_LIST on RxBus, and the visible
 * list fragment answers by reloading its first page.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.FragmentOrderListBinding;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.fragment.BaseMvpFragment;
import com.talmevia.maijiaxiu.data.ExpressEntity;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.data.entity.OrderListEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.main.msg.ChatMsgListActivity;
import com.talmevia.maijiaxiu.modules.pay.PaySelectConfirmActivity;
import com.talmevia.maijiaxiu.modules.personal.orders.OrderHelper;
import com.talmevia.maijiaxiu.modules.personal.orders.activity.OrderDetailActivity;
import com.talmevia.maijiaxiu.modules.personal.orders.activity.OrderEvaluateActivity;
import com.talmevia.maijiaxiu.modules.personal.orders.activity.OrderExpressInfoActivity;
import com.talmevia.maijiaxiu.modules.personal.orders.activity.OrderUploadImgActivity;
import com.talmevia.maijiaxiu.modules.personal.orders.adapter.OrderItemAdapter;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.utils.AssetReader;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseMvpFragment implements OnRefreshLoadMoreListener, OrderListContract.IModeView {

    /**
     * Built with this fragment as both view and lifecycle host, so presenter callbacks land in
     * dealResult and showFailure.
     */
    private OrderListPresenter mPresenter = new OrderListPresenter(this, this);
    /**
     * Tab index from the arguments; lazyLoad also uses it to index the static OrderHelper.isFirst
     * array.
     */
    private int position;
    /**
     * True until lazyLoad has loaded once after view creation; after that, a visibility change
     * reloads directly.
     */
    private boolean isFirstLoad = true;

    /**
     * Status filter taken from OrderHelper.types, sent as the request status and handed to the
     * adapter; when it is -1, rows never open order details.
     */
    private int type;

    private OrderItemAdapter orderItemAdapter;
    /**
     * Backing list shared with the adapter; it holds the flattened header, goods and footer rows
     * the presenter builds, so indexes here match adapter positions.
     */
    List<OrderEntity> listEntities = new ArrayList<>();
    FragmentOrderListBinding mBinding;
    /**
     * Paging cursor: empty requests the first page, otherwise it holds the next_start of the last
     * response.
     */
    private String first_row = "";

    /**
     * Set at the end of initData and cleared once lazyLoad has done its first load.
     */
    private boolean isViewCreated;

    /**
     * The index must be a valid slot in OrderHelper.types here and in OrderHelper.isFirst later,
     * since both are read with it.
     */
    public static OrderListFragment newInstance(int index) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ORDER_POSITION", index);
        bundle.putInt("ORDER_TYPE", OrderHelper.types[index]);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    /**
     * 判断该Fragemnt是否是可见的。主要通过isVisible的true或false进行懒加载
     * isVisible在setUserVisibleHint()方法中，
     * setUserVisibleHint(true) 方法执行在onCreateView()之前.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visible hint retries lazyLoad; the flags there decide whether anything is loaded,
        // because this can run before the view exists.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type and position stay 0.
        if (getArguments() != null) {
            type = getArguments().getInt("ORDER_TYPE", 0);
            position = getArguments().getInt("ORDER_POSITION", 0);
        }
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initData() {
        mBinding = (FragmentOrderListBinding) dataBinding;
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderItemAdapter = new OrderItemAdapter(listEntities, type);
        mBinding.recyclerView.setAdapter(orderItemAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        // The lambda's position shadows the field and is the adapter row index.
        orderItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 防止频繁点击
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            OrderEntity order = listEntities.get(position);
            // Rows in status 1, 10 or 11 open nothing, and neither does any row when type is -1.
            if (type != -1) {
                if (!"1".equals(order.getStatus()) && !"10".equals(order.getStatus()) && !"11".equals(order.getStatus())) {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER_ID", listEntities.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        orderItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 防止频繁点击
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            OrderEntity orderEntity = listEntities.get(position);
            if (view.getId() == R.id.tv_item_order_btn1) {
                if ("1".equals(orderEntity.getStatus())) {// 立即支付
                    // The row index travels inside the entity handed to the pay screen.
                    orderEntity.setPosition_in_list(position);
                    Log.e(TAG, "立即支付");
                    Intent intent = new Intent(mContext, PaySelectConfirmActivity.class);
                    // 0-订单担保金额支付
                    intent.putExtra("PAY_TYPE", 0);
                    intent.putExtra("PAY_SUM", orderEntity.getTotal_bail_bond());
                    intent.putExtra("PAY_ORDER_OBJECT", orderEntity);
                    startActivity(intent);
                } else if ("2".equals(orderEntity.getStatus())) { // 提醒发货
                    OrderHelper.orderShowMsgTip(orderEntity);
                    OrderHelper.addOrderID(orderEntity.getStatus(), orderEntity.getId());
                    // The status is replaced locally by a reminded-state constant, which the next
                    // branch matches, so a second tap shows the repeated-reminder toast instead of
                    // sending another reminder.
                    listEntities.get(position).setStatus(OrderHelper.SEND_MSG_DFH_STATE);
                    orderItemAdapter.notifyItemChanged(position);
                } else if (OrderHelper.SEND_MSG_DFH_STATE.equals(orderEntity.getStatus()) || OrderHelper.SEND_MSG_DFK_STATE.equals(orderEntity.getStatus()) || OrderHelper.SEND_MSG_DSH_STATE.equals(orderEntity.getStatus())) {
                    Log.e(TAG, "请勿重复提醒");
                    ToastUtils.showToast("请勿重复提醒");
                } else if ("3".equals(orderEntity.getStatus())) { // 确认收货
                    DialogUtils.showConfirmDialog(view.getContext(), "提示", "确认收货", "是", "否", viewId -> {
                        if (viewId == R.id.tv_center_commit) {
                            // Status 1 is sent to confirm receipt; on success the presenter calls
                            // dealResult, which broadcasts a list reload.
                            mPresenter.setOrderStatus("1", orderEntity.getId(), "", "", "", "", "", "", "");
                        }
                    });
                } else if ("4".equals(orderEntity.getStatus())) { // 上传晒图
                    // Stops a second upload screen from opening for an order whose images are
                    // still uploading.
                    if (UploadImgHelper.isUploadingDataByID(orderEntity.getId())) {
                        ToastUtils.showToast("正在上传中");
                        return;
                    }
                    Intent intent = new Intent(mContext, OrderUploadImgActivity.class);
                    intent.putExtra("ORDER_OBJECT", orderEntity);
                    startActivity(intent);
                } else if ("5".equals(orderEntity.getStatus())) { // 提醒收货
                    OrderHelper.orderShowMsgTip(orderEntity);
                    OrderHelper.addOrderID(orderEntity.getStatus(), orderEntity.getId());
                    // Same local reminded-state swap as for status 2, using the receipt constant.
                    listEntities.get(position).setStatus(OrderHelper.SEND_MSG_DSH_STATE);
                    orderItemAdapter.notifyItemChanged(position);
                } else if ("6".equals(orderEntity.getStatus())) { // 选择快递并发货
                    // The carrier list is read from the app assets; the picked ExpressEntity
                    // supplies code and name, and the text of the second callback value is sent as
                    // out_trade_no with status 3.
                    DialogUtils.showExpressDialog(view.getContext(), AssetReader.read(mContext.getAssets()), (t, str2) -> {
                        ExpressEntity expressEntity = (ExpressEntity) t;
                        Log.e(TAG, "str1:" + expressEntity.getName());
                        Log.e(TAG, "str1:" + expressEntity.getCode());
                        Log.e(TAG, "str2:" + str2);
                        mPresenter.setOrderStatus("3", orderEntity.getId(), "", "", "", "", expressEntity.getCode(), expressEntity.getName(), str2.toString());
                    });
                } else if ("7".equals(orderEntity.getStatus())) { // 提醒付款
                    OrderHelper.orderShowMsgTip(orderEntity);
                    OrderHelper.addOrderID(orderEntity.getStatus(), orderEntity.getId());
                    // Same local reminded-state swap, using the payment constant.
                    listEntities.get(position).setStatus(OrderHelper.SEND_MSG_DFK_STATE);
                    orderItemAdapter.notifyItemChanged(position);
                } else if ("8".equals(orderEntity.getStatus())) { // 评价
                    Intent intent = new Intent(mContext, OrderEvaluateActivity.class);
                    intent.putExtra("ORDER_OBJECT", orderEntity);
                    startActivity(intent);
                }
            } else if (view.getId() == R.id.tv_item_order_btn2) {
                Intent intent = new Intent(mContext, OrderExpressInfoActivity.class);
                intent.putExtra("ORDER_OBJECT", orderEntity);
                startActivity(intent);
            } else if (view.getId() == R.id.tv_item_order_btn3) {
                // Opens the chat for this order with the user in from_user_id.
                ChatMsgListActivity.gotoSelf(activity, orderEntity.getId(), orderEntity.getFrom_user_id());
            }
        });

        // compose(bindToLifecycle()) ends the subscription with the fragment's lifecycle, and the
        // visibility check makes only the tab the user sees refetch when an order status changes.
        RxBus.getDefault()
                .toObservable(BusEvent.class)
                .compose(bindToLifecycle())
                .subscribe(busEvent -> {
                    if (getUserVisibleHint()) {
                        if ("ACTION_CHANGE_ORDER_LIST".equals(busEvent.getAction())) { // 修改数据列表
                            Log.e(TAG, "CHANGE_ORDER_LIST-" + position + "--" + "getUserVisibleHint:" + getUserVisibleHint());
                            loadDataByApi(true);
                            Log.e(TAG, "CHANGE_ORDER_LIST-" + position + "--" + "update_end");
                        }
                    }
                });

        Log.e(TAG, position + "--" + "getUserVisibleHint:" + getUserVisibleHint());
        // Marking the view ready and calling lazyLoad here covers the case where
        // setUserVisibleHint(true) arrived before the view existed.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void dealResult(boolean isFirst, OrderListEntity orderEntity) {
        Log.e(TAG, position + "--" + "dealResult:isRefresh==" + isFirst + "----getUserVisibleHint" + getUserVisibleHint());
        // finishLoad runs before first_row is replaced, so it still sees the cursor of the request
        // that produced this page.
        finishLoad();
        if (isFirst) {
            // A refresh replaces the rows; a load-more appends to them.
            listEntities.clear();
        }
        listEntities.addAll(orderEntity.getList());
        // next_start becomes the cursor for onLoadMore. If it is empty, a later load-more finishes
        // without sending a request.
        first_row = orderEntity.getNext_start();
        // The empty view shows only when a result leaves no rows at all, and it is attached to the
        // recycler view's parent.
        if (listEntities.size() == 0) {
            orderItemAdapter.setEmptyView(R.layout.layout_order_empty, (ViewGroup) mBinding.recyclerView.getParent());
        }
        orderItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void dealResult(int action, BaseEntity orderEntity) {
        // The action code is not used; every successful status change broadcasts the same reload
        // event to each subscribed list fragment.
        RxBus.getDefault().post(new BusEvent("ACTION_CHANGE_ORDER_LIST"));
    }

    @Override
    public void showFailure(String msg) {
        finishLoad();
        ToastUtils.showToast(msg);
    }

    private void finishLoad() {
        // Example: a refresh sent first_row "", so finishRefresh runs; a load-more sent a
        // non-empty next_start, so finishLoadMore runs. showFailure relies on the same rule, since
        // a failure leaves the cursor unchanged.
        if (TextUtils.isEmpty(first_row)) {
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading(String msg, boolean isShowDialog) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(first_row)) {
            refreshLayout.finishLoadMore();
            return;
        }
        loadDataByApi(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadDataByApi(true);
    }

    public void reloadData() {
        Log.e(TAG, position + "--" + "reloadData----isFirstLoad:" + isFirstLoad);
    }

    private void loadDataByApi(boolean isFirst) {
        // Resetting the cursor makes the presenter request the first page and report isFirst true,
        // which clears the list.
        if (isFirst) {
            first_row = "";
        }
        mPresenter.loadData(String.valueOf(type), first_row);
    }

    private void lazyLoad() {
        //这里进行双重标记判断,是因为setUserVisibleHint会多次回调,并且会在onCreateView执行前回调,必须确保onCreateView加载完毕且为显示状态时才能加载数据
        //setUserVisibleHint 是在onCreateView() 之前就调用的
        //setUserVisibleHint 也可能多次调用，所以可能调用两次lazyLoad()，所以为了数据不重复加载，要设置一个变量，判断数据是否是第一次加载。
        if (!isFirstLoad && !isViewCreated && isVisible) {
            Log.e(TAG, position + "--" + "lazyLoad--已经有界面加载数据");
            loadDataByApi(true);
            isVisible = false;
            return;
        }
        if (isViewCreated && isVisible) {
            // OrderHelper.isFirst is static per-tab state, so only the first showing of a tab runs
            // autoRefresh, which shows the refresh header and fires onRefresh; later fragment
            // instances for that tab load without it.
            if (OrderHelper.isFirst[position] == 0) {
                OrderHelper.isFirst[position] = 1;
                Log.e(TAG, position + "--" + "lazyLoad--" + "加载数据--第一次加载");
                mBinding.refreshLayout.autoRefresh();
            } else {
                Log.e(TAG, position + "--" + "lazyLoad--" + "加载数据--不是第一次加载");
                // 实际加载数据的函数
                loadDataByApi(true);
            }
            // Clearing these flags sends later setUserVisibleHint calls to the first branch
            // instead of repeating this one.
            isViewCreated = false;
            isVisible = false;
            isFirstLoad = false;
        }
    }
}
