/*
 * Shows one tab of the user's orders in a pull-to-refresh list and turns taps on a row's buttons
 * into actions that depend on that order's status. The fragment is the view for
 * OrderListPresenter: it asks for pages through getOrderList with the filter status[order_type],
 * and the presenter answers through refreshOrderList, finishRefreshLoad and the failure callbacks.
 * Paying a deposit follows a fixed order of steps. A status 1 row opens the address picker,
 * onActivityResult shows the pay-method dialog, getPayOrderInfo fetches the pay data, and
 * getPayInfoSuccess hands it to Alipay or WeChat or finishes a balance payment. Payment and upload
 * results come back as RxBus events that reload the list.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.base.adapter.OnItemClick;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.model.PayResult;
import com.talmevia.maijiaxiu.model.entity.ExpressEntity;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.model.event.OrderStatusEvent;
import com.talmevia.maijiaxiu.model.event.UploadImageEvent;
import com.talmevia.maijiaxiu.modules.me.address.AddressActivity;
import com.talmevia.maijiaxiu.modules.me.order.TMS.TMSActivity;
import com.talmevia.maijiaxiu.modules.me.order.adapter.OrderListAdapter;
import com.talmevia.maijiaxiu.modules.me.order.evaluate.EvaluateActivity;
import com.talmevia.maijiaxiu.modules.me.order.upload.UploadActivity;
import com.talmevia.maijiaxiu.views.dialog.DialogUtil;

import app.util2.AssetLoader;
import app.util2.LogUtils;
import app.util2.RxBus;
import app.util2.ToastUtils;
import app.util2.WxPayUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListFragment extends BaseRxFragment implements OrderListContract.IOrderListView {
    /**
     * Stays null until initData runs. The refresh and load-more listeners call it without a check,
     * while the bus handlers check it first.
     */
    public OrderListContract.IOrderListPresenter presenter;

    @BindView(R.id.order_list_rv)
    public RecyclerView recyclerView;

    @BindView(R.id.order_list_refresh)
    public SmartRefreshLayout smart;
    /**
     * Built in initView over list, with this tab's order_type, so it must exist before
     * refreshOrderList notifies it.
     */
    public OrderListAdapter adapter;
    /**
     * Holds flattened display rows, not one entry per order. refreshOrderList changes this same
     * list in place and then notifies the adapter that was given it in initView, so the field is
     * never reassigned.
     */
    public List<OrderDetailsEntity> list = new ArrayList<>();
    /**
     * Index into status that picks this tab's filter. It is also passed to the adapter, and the
     * value 2 stops row taps from opening the details page.
     */
    public int order_type;
    public String title_name;
    /**
     * Marks the address-picker launch so that onActivityResult can tell its result apart from
     * others.
     */
    public static final int REQUEST_CODE = 0x00006101;
    // Maps order_type (tab index) to the status filter passed to getOrderList
    public static final int[] status = new int[]{0, 0, -1, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    /**
     * Row tapped most recently. onActivityResult reads it to pay for the right order after the
     * address picker returns, when the click handler's listBean is no longer in reach.
     */
    public OrderDetailsEntity click_item;

    public OrderListFragment() {
    }

    /**
     * The fields are set directly and through arguments, which initView reads back after the
     * system rebuilds the fragment. type must be a valid index into status, 0 to 11.
     */
    public static OrderListFragment newInstance(int type, String number) {
        OrderListFragment fragment = new OrderListFragment();
        fragment.order_type = type;
        fragment.title_name = number;
        Bundle args = new Bundle();
        args.putInt("order_type", type);
        args.putString("title_name", number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_order_list;
    }


    @Override
    public void initData() {
        LogUtils.error("OrderList.initData" + order_type);
        presenter = new OrderListPresenter(this, new OrderListModel());
        // The presenter is created here. The bus handlers set up in initView skip a tab that has
        // none yet.
        presenter.getOrderList(status[order_type], true);
    }


    @Override
    public void initView() {
        // A fragment made with the plain constructor and no arguments skips this and keeps
        // order_type 0 and a null title_name.
        if (getArguments() != null && getArguments().containsKey("order_type")) {
            order_type = getArguments().getInt("order_type");
            title_name = getArguments().getString("title_name");
        }
        // A pull-down asks for the first page and replaces the list. A pull-up appends the next
        // page, and the presenter keeps the offset between calls.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getOrderList(status[order_type], false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getOrderList(status[order_type], true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new OrderListAdapter(getContext(), order_type, R.layout.item_order_list_header, list);
        adapter.setOnItemClickListener(new OnItemClick<OrderDetailsEntity>() {
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View type, final OrderDetailsEntity listBean, int position) {
                // Saved before the switch so that the address flow in onActivityResult still knows
                // which order to pay.
                OrderListFragment.this.click_item = listBean;
                // Stays true when no branch handled the tap, and then the tap falls through to the
                // details page. Statuses -1, 1, 9, 10 and 11 always clear it. The other statuses
                // clear it only when their own button was tapped.
                boolean need_click = true;
                switch (listBean.getStatus()) {
                    case -1:
                        if (type.getId() == R.id.item_order_list_btn3) {
                            ToastUtils.getInstance().showShort("已通知商家加紧审核");
                        }
                        need_click = false;
                        break;
                    case 1:
                        // Button 1 on a status 1 order starts the deposit flow by picking an
                        // address. The result continues in onActivityResult, which uses
                        // click_item.
                        if (type.getId() == R.id.item_order_list_btn1 && listBean != null) {
                            startActivityForResult(new Intent(getContext(), AddressActivity.class), REQUEST_CODE, null);
                        }
                        need_click = false;
                        break;
                    case 2:
                        if (type.getId() == R.id.item_order_list_btn3) {
                            ToastUtils.getInstance().showShort("已通知商家快速发货");
                            need_click = false;
                        }
                        break;
                    case 3:
                        if (type.getId() == R.id.item_order_list_btn1 && listBean != null) {
                            need_click = false;
                            // The tracking screen receives the whole order as a Parcelable under
                            // "order_item", the same key the upload and evaluate screens use.
                            Intent intent = new Intent(getContext(), TMSActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("order_item", listBean);
                            intent.putExtras(bundle);
                            ContextCompat.startActivity(getContext(), intent, null);
                        } else if (type.getId() == R.id.item_order_list_btn2 && listBean != null) {
                            need_click = false;
                            // Button 2 on a status 3 order sends change action 1 with only the
                            // order id set. The other numeric and text arguments are left as 0 and
                            // empty.
                            presenter.changeOrderList(1, listBean.getId(), 0, 0, 0, "", "", "", "");
                        }
                        break;
                    case 4:
                        if (type.getId() == R.id.item_order_list_btn1) {
                            need_click = false;
                            Intent intent = new Intent(getContext(), UploadActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("order_item", listBean);
                            intent.putExtras(bundle);
                            ContextCompat.startActivity(getContext(), intent, null);
                        }
                        break;
                    case 5:

                        if (type.getId() == R.id.item_order_list_btn3) {
                            ToastUtils.getInstance().showShort("已通知商家加紧审核");
                            need_click = false;
                        }
                        break;
                    case 6:
                        if (type.getId() == R.id.item_order_list_btn1) {
                            // The courier list is read from the app's assets. The dialog hands
                            // back the chosen ExpressEntity and a second value that is cast to
                            // String and sent as the tracking number with change action 3.
                            DialogUtil.backExpress(getContext(), AssetLoader.loadExpressFromJson(getContext().getAssets()), new DialogUtil.DataListener() {
                                @Override
                                public void getData(Object one_data, Object type) {
                                    ExpressEntity expressEntity = (ExpressEntity) one_data;
                                    String number = (String) type;
                                    presenter.changeOrderList(3, listBean.getId(), 0, 0, 0, "", expressEntity.getCode(), expressEntity.getName(), number);
                                }
                            });
                            need_click = false;
                        }
                        break;
                    case 7:
                        if (type.getId() == R.id.item_order_list_btn3) {
                            ToastUtils.getInstance().showShort("已通知商家赶紧确认");
                            need_click = false;
                        }
                        break;
                    case 8:
                        if (type.getId() == R.id.item_order_list_btn1) {
                            need_click = false;
                            Intent intent = new Intent(getContext(), EvaluateActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("order_item", listBean);
                            intent.putExtras(bundle);
                            ContextCompat.startActivity(getContext(), intent, null);
                        }
                        break;
                    case 9:
                    case 10:
                    case 11:
                        need_click = false;
                        break;
                }
                // Example: tapping button 1 on a status 2 order leaves need_click true, so the
                // details page opens with the order id, unless this is tab 2.
                if (2 != order_type && need_click) {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("id", listBean.getId());
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Called at the end of initView, so every handler registered here can rely on the list,
        // the adapter and the refresh layout being in place.
        registerEvent();
    }

    private void registerEvent() {
        // WeChat pay results arrive on the bus as BaseResp, and only type 5 is handled. errCode 0
        // is success, -1 is failure with errStr appended when it is present, and any other code is
        // shown as cancelled.
        RxBus.getDefault().toObservableWith(getLifeCycle(0), BaseResp.class).subscribe(new Consumer<BaseResp>() {
            @Override
            public void accept(BaseResp it) throws Exception {
                if (it.getType() == 5) {
                    if (it.errCode == 0) {
                        // Success is posted as an event instead of reloading directly, so that
                        // every order tab listening on the bus refreshes, this one included.
                        RxBus.getDefault().post(new OrderStatusEvent());
                        ToastUtils.getInstance().showShort("支付成功");
                    } else if (-1 == it.errCode) {
                        ToastUtils.getInstance().showShort("支付失败" + (TextUtils.isEmpty(it.errStr) ? "" : "," + it.errStr));
                    } else {
                        ToastUtils.getInstance().showShort("支付取消");
                    }
                }
            }
        });

        // Any OrderStatusEvent reloads this tab from its first page.
        RxBus.getDefault().toObservableWith(getLifeCycle(0), OrderStatusEvent.class).subscribe(new Consumer<OrderStatusEvent>() {
            @Override
            public void accept(OrderStatusEvent event) throws Exception {
                if (presenter != null) {
                    presenter.getOrderList(status[order_type], true);
                }
            }
        });

        RxBus.getDefault().toObservableWith(getLifeCycle(0), UploadImageEvent.class).subscribe(new Consumer<UploadImageEvent>() {
            @Override
            public void accept(UploadImageEvent event) throws Exception {
                // Only the tabs with status filters 0, 4 and 5 (全部, 待拍摄, 待审核) reload. They do so
                // only for a completed upload whose uploadType is 1.
                if (presenter != null && (status[order_type] == 0 || 4 == status[order_type] || 5 == status[order_type])) {
                    if (1 == event.getIsComplete()) {
                        if (event.getUploadImageStatus() != null && event.getUploadImageStatus().getUploadType() == 1) {
                            LogUtils.error("上传完成，刷新列表");
                            presenter.getOrderList(status[order_type], true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the address picker with this result code and extras goes on to
        // payment. Anything else is ignored.
        if (requestCode == REQUEST_CODE && resultCode == 24834 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null && click_item != null) {
                final String id = bundle.getString("address_id");
                // The dialog's first value picks the method: 0 is Alipay, 1 is WeChat, and any
                // other value is balance. Each case requests pay data for order type 2 with the
                // order's total bail bond, its id and the chosen address id.
                DialogUtil.bottomPayDailog(getContext(), true, new DialogUtil.DataListener() {
                    @Override
                    public void getData(Object type, Object data) {
                        Integer pay_type = (Integer) type;
                        if (pay_type == 0) {
                            presenter.getPayOrderInfo(2, "alipay", click_item.getTotal_bail_bond(), click_item.getId(), id);
                        } else if (1 == pay_type) {
                            presenter.getPayOrderInfo(2, "wx", click_item.getTotal_bail_bond(), click_item.getId(), id);
                        } else {
                            presenter.getPayOrderInfo(2, "balance", click_item.getTotal_bail_bond(), click_item.getId(), id);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void chageSuccess() {
        // After a change succeeds, the tab reloads from the first page so that the order shows its
        // new status.
        presenter.getOrderList(status[order_type], true);
    }

    @Override
    public void chageFailure(String msg) {
        ToastUtils.getInstance().showShort(msg);
    }

    @Override
    public void finishRefreshLoad(boolean refresh, boolean noMoreData) {
        if (refresh) {
            smart.finishRefresh();
        } else {
            if (noMoreData) {
                smart.finishLoadMoreWithNoMoreData();
            } else {
                smart.finishLoadMore();
            }
        }
    }

    @Override
    public void getPayInfoFailure(String msg) {
        ToastUtils.getInstance().showShort(msg);
    }

    @Override
    public void getPayInfoSuccess(final String pay_name, final String payInfo) {
        // pay_name is the same string that this fragment passed to getPayOrderInfo, and it selects
        // how the pay data is used.
        if ("alipay" == (pay_name)) {
            Observable.create(new ObservableOnSubscribe<PayResult>() {
                @Override
                public void subscribe(ObservableEmitter<PayResult> emitter) throws Exception {
                    // payV2 blocks until the Alipay flow ends, which is why this runs on
                    // Schedulers.io() and the result is handled on the main thread.
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    emitter.onNext(new PayResult(result));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PayResult>() {
                @Override
                public void accept(PayResult payResult) throws Exception {
                    LogUtils.error(payResult.toString());
                    // Both 9000 and 10000 count as success, as in RechargeActivity. Any other status shows
                    // failure, with the memo appended when it is not empty.
                    if ("10000".equals(payResult.getResultStatus()) || "9000".equals(payResult.getResultStatus())) {
                        RxBus.getDefault().post(new OrderStatusEvent());
                        ToastUtils.getInstance().showShort("支付成功");
                    } else {
                        ToastUtils.getInstance().showShort("支付失败" + (TextUtils.isEmpty(payResult.getMemo()) ? "" : "," + payResult.getMemo()));
                    }
                }
            });
        } else if ("wx" == (pay_name)) {
            // The outcome comes back later as a BaseResp on the bus and is handled in
            // registerEvent.
            WxPayUtils.getInstance().pay(payInfo);
        } else {
            // Any method other than alipay and wx is treated as already paid once the pay data
            // returns: the reload is posted and success is shown.
            RxBus.getDefault().post(new OrderStatusEvent());
            ToastUtils.getInstance().showShort("支付成功");
        }
    }

    @Override
    public void getOrderListFailure(String msg) {
        ToastUtils.getInstance().showShort(msg);
    }

    @Override
    public void refreshOrderList(boolean refresh, List<OrderDetailsEntity> data) {
        // Clearing and notifying first makes the insert below start at position 0. Example: 30
        // rows, then a refresh with 12, gives rows 0–11. A later load-more of 10 rows inserts rows
        // 12–21.
        if (refresh) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        int start = list.size();
        int count = data.size();
        list.addAll(data);
        adapter.notifyItemRangeInserted(start, count);
    }

}
