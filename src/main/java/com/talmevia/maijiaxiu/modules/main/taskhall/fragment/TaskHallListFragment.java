/*
 * A fragment that shows one paged list of tasks. The list is chosen by the task type and order
 * type in its arguments. Loading is lazy: it starts only once initData has run and the fragment is
 * visible. The first visit to a type/order slot runs an animated refresh, while later visits load
 * directly. Ten placeholder rows show until TaskHallPresenter delivers the first page to
 * dealResult, which then swaps in an adapter bound to listEntities and wires the click handlers.
 * Later pages follow the next_start cursor kept in first_row. An RxBus ACTION_TASK_REFRESH event
 * also reloads the list.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.FragmentTaskHallListBinding;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.fragment.BaseMvpFragment;
import com.talmevia.maijiaxiu.rxbus.BusEvent;
import com.talmevia.maijiaxiu.rxbus.RxBus;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.TaskEntity;
import com.talmevia.maijiaxiu.data.entity.TaskListEntity;
import com.talmevia.maijiaxiu.modules.main.taskhall.TaskHelper;
import com.talmevia.maijiaxiu.modules.main.taskhall.activity.TaskDetailActivity;
import com.talmevia.maijiaxiu.modules.main.taskhall.adapter.TaskItemAdapter;
import com.talmevia.maijiaxiu.modules.personal.orders.activity.MyOrderActivity;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class TaskHallListFragment extends BaseMvpFragment implements OnRefreshLoadMoreListener, TaskHallContract.IModeView {

    private static final String TASK_TYPE = "TASK_TYPE";

    private static final String TASK_ORDER_TYPE = "TASK_ORDER_TYPE";

    private FragmentTaskHallListBinding mBinding;

    /**
     * Built with this fragment as both the view and the lifecycle owner, so every response comes
     * back through showFailure, dealResult or dealApplyResult.
     */
    private TaskHallPresenter mPresenter = new TaskHallPresenter(this, this);

    /**
     * Backs the real-data adapter: a refresh clears it and each page appends to it, and the
     * positions passed by click and presenter callbacks index into it.
     */
    List<TaskEntity> listEntities = new ArrayList<>();

    private TaskItemAdapter taskItemAdapter;

    private String type = "";

    private String order_type = "";

    /**
     * Paging cursor taken from the server's next_start. While it is empty, the next request
     * fetches the first page and the presenter treats the response as a refresh.
     */
    private String first_row = "";

    /**
     * True only for type "1" with a logged-in user at creation, and then the TaskHelper filter
     * values are sent with each list request.
     */
    private boolean isFilter = false;

    /**
     * Cleared by the first lazyLoad, and until then reloadData does nothing because lazyLoad will
     * load anyway.
     */
    private boolean isFirstLoad = true;

    /**是否显示占位的加载item*/
    private boolean isShowItemLoad = true;

    /**
     * Both strings must parse as integers, because lazyLoad and the refresh subscriber compute a
     * slot index from them.
     */
    public static TaskHallListFragment newInstance(String type, String orderType) {
        TaskHallListFragment fragment = new TaskHallListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TASK_TYPE, type);
        bundle.putString(TASK_ORDER_TYPE, orderType);//任务页下标
        fragment.setArguments(bundle);

        return fragment;
    }

    //视图是否已加载
    private boolean isViewCreated;

    /**
     * Records visibility and tries to load, but lazyLoad still returns early until initData has
     * set isViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            //执行懒加载
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getString(TASK_TYPE);
            order_type = getArguments().getString(TASK_ORDER_TYPE);
            if ("1".equals(type) && UserManager.isLogin()) {
                isFilter = true;
            }
        }
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_task_hall_list;
    }

    @SuppressLint({"LongLogTag", "CheckResult"})
    @Override
    public void initData() {
        mBinding = (FragmentTaskHallListBinding) dataBinding;

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Ten empty entities are rendered as loading placeholders because isShowItemLoad is still
        // true here.
        List<TaskEntity> mData = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mData.add(new TaskEntity());
        }
        // The adapter is created only once, so when the view is rebuilt the existing adapter,
        // which may already hold real data, is reattached.
        if (taskItemAdapter == null) {
            taskItemAdapter = new TaskItemAdapter(mData, type, isShowItemLoad);
        }
        mBinding.recyclerView.setAdapter(taskItemAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The subscription ends with the fragment's lifecycle. A refresh reloads only while the
        // fragment is visible, and only when the event's type equals this list's type or is empty,
        // which addresses every list.
        RxBus.getDefault().toObservable(BusEvent.class).compose(bindToLifecycle()).subscribe(busEvent -> {
            if ("ACTION_TASK_REFRESH".equals(busEvent.getAction())) {
                // Slot index: with type "2" and order_type "3" it is (2-1)*3 + 3 - 1 = 5.
                int currentPosition = (Integer.parseInt(type) - 1) * 3 + Integer.parseInt(order_type) - 1;
                if (getUserVisibleHint() && (type.equals(busEvent.getType()) || "".equals(busEvent.getType()))) {
                    Log.e("TaskHallListFragment--ACTION_TASK_REFRESH", "type:" + type + "order_type:" + order_type + "currentPosition:" + currentPosition);
                    loadDataByApi(true);
                }
            }
        });
        // The flag is set before lazyLoad, so a fragment that is already visible loads right here.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void showFailure(String msg) {
        finishLoad();
        ToastUtils.show(msg);
    }

    @Override
    public void dealResult(boolean isReFresh, TaskListEntity listEntity) {
        // Stops the indicator before first_row is updated below, so finishLoad chooses by the
        // cursor the request was sent with.
        finishLoad();
        if (isReFresh) {
            listEntities.clear();
        }
        // Runs only on the first response: it replaces the placeholder adapter with one backed by
        // listEntities and registers the listeners, so they are attached only once.
        if (isShowItemLoad) {
            isShowItemLoad = false;
            taskItemAdapter = new TaskItemAdapter(listEntities, type, isShowItemLoad);
            mBinding.recyclerView.setAdapter(taskItemAdapter);
            //占位item不能点击
            taskItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (isShowItemLoad) {
                    return;
                }
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Opens the detail screen for the row with a shared-element transition on its
                // image and title. The transition names must match the names set on the target
                // views.
                Intent intent = new Intent(mContext, TaskDetailActivity.class);
                intent.putExtra("TASK_ID", listEntities.get(position).getId());
                intent.putExtra("SHOW_TYPE", listEntities.get(position).getShow_type());
                intent.putExtra("MODEL_ID", listEntities.get(position).getModel_id());
                intent.putExtra("POSITION", position);

                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) view.getContext(),
                        new Pair<>(mBinding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_item_task_img), "shared_image"),
                        new Pair<>(mBinding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_task_title), "shared_title")
                );
                ActivityCompat.startActivity(view.getContext(), intent, options.toBundle());
            });

            // Button 1 first fetches the user's role list, and the answer arrives in
            // dealResult(int, List). The two other buttons apply at once with apply types "2" and
            // "3".
            taskItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                TaskEntity taskEntity = listEntities.get(position);
                if (view.getId() == R.id.tv_item_task_btn1) {
                    if (UserManager.shouldInterceptLogin(view.getContext())) {
                        return;
                    }

                    // A user whose is_active is "0" is blocked with a toast before any request is
                    // made.
                    if (UserManager.getUserInfo() != null && "0".equals(UserManager.getUserInfo().getIs_active())) {
                        ToastUtils.show("根据系统显示你的活跃度过低，暂时无法接单请联系客服");
                        return;
                    }

                    if ("300".equals(taskEntity.getShow_type()) || "400".equals(taskEntity.getShow_type()) || "800".equals(taskEntity.getShow_type())) {
                        mPresenter.getTaskUserList(position, taskEntity.getId());
                    } else {
                        Log.e(TAG, "该状态下无法点击show_type：" + taskEntity.getShow_type());
                    }
                } else if (view.getId() == R.id.tv_item_task_btn2_1) {
                    mPresenter.applyTask(position, taskEntity.getId(), "2", "", taskEntity.getModel_id());
                } else if (view.getId() == R.id.tv_item_task_btn2_2) {
                    mPresenter.applyTask(position, taskEntity.getId(), "3", "", taskEntity.getModel_id());
                }
            });
        }

        // An empty next_start makes onLoadMore stop without requesting.
        listEntities.addAll(listEntity.getList());
        first_row = listEntity.getNext_start();

        taskItemAdapter.notifyDataSetChanged();

    }

    /**
     * @param position 位置
     * @param tag      状态 1 2 3
     */
    @Override
    public void dealApplyResult(int position, int tag, BaseEntity baseEntity) {
        ToastUtils.show(baseEntity.getMsg());
        // The show type is read before the row can be removed, because removing it would shift
        // later positions.
        String showType = listEntities.get(position).getShow_type();
        // For type "2" the row is removed locally. Other lists instead post a refresh event for
        // their type, which the subscriber in initData turns into a reload of the visible matching
        // list.
        if ("2".equals(type)) {
            listEntities.remove(position);
            taskItemAdapter.notifyDataSetChanged();
            if ("800".equals(showType)) {
                if (tag != 3) {
                    gotoMyOrder(1);
                }
            }
        } else {
            if ("400".equals(showType)) {
                gotoMyOrder(1);
            }
            RxBus.getDefault().post(new BusEvent("ACTION_TASK_REFRESH", type));
        }
    }

    /**
     * With one role the fragment applies at once, with several it shows a picker, and with an
     * empty list it does nothing. For 300/400 it applies with type "1" and the chosen user id. For
     * 800 it applies with type "2" and the task's own model id.
     */
    @Override
    public void dealResult(int position, List<RoleModelEntity> list) {
        TaskEntity taskEntity = listEntities.get(position);
        if (list.size() == 1) {//只有一个去申请
            if ("300".equals(taskEntity.getShow_type()) || "400".equals(taskEntity.getShow_type())) {
                mPresenter.applyTask(position, taskEntity.getId(), "1", list.get(0).getUser_id(), "");
            } else if ("800".equals(taskEntity.getShow_type())) {
                mPresenter.applyTask(position, taskEntity.getId(), "2", "", taskEntity.getModel_id());
            }
        } else if (list.size() > 1) {//弹框选择申请
            DialogUtils.showListDialog(mBinding.getRoot().getContext(), list, (index, itemDescription) -> {
                // The picker result is used as the model id only when it is a String. Any other
                // value is ignored.
                if (index != null && index instanceof String) {
                    String model_id = (String) index;

                    if ("300".equals(taskEntity.getShow_type()) || "400".equals(taskEntity.getShow_type())) {
                        mPresenter.applyTask(position, taskEntity.getId(), "1", model_id, "");
                    } else if ("800".equals(taskEntity.getShow_type())) {
                        mPresenter.applyTask(position, taskEntity.getId(), "2", "", taskEntity.getModel_id());
                    }

                }
            });
        }

    }

    /**
     * An empty cursor means a first-page request was running, so the refresh header is stopped.
     * Otherwise the load-more footer is stopped.
     */
    private void finishLoad() {
        if (TextUtils.isEmpty(first_row)) {
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No cursor means there is no next page, or no page has loaded yet, so the footer is
        // closed at once.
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

    @SuppressLint("LongLogTag")
    public void reloadData() {
        Log.e("TaskHallListFragment--reloadData", "isFirstLoad:" + isFirstLoad);
        if (!isFirstLoad) {
            loadDataByApi(true);
        }
    }

    private void loadDataByApi(boolean isReFresh) {
        if (isReFresh) {
            // Resetting the cursor makes the presenter see an empty first_row and report the
            // response as a refresh, so listEntities is cleared.
            first_row = "";
        }
        mPresenter.loadData(type, first_row, order_type, isFilter ? TaskHelper.task_type : "", isFilter ? TaskHelper.is_qualified : "");
    }

    @SuppressLint("LongLogTag")
    private void lazyLoad() {
        // Runs once per pairing of a created view and visibility. Both flags are cleared at the
        // end, so later visibility changes do not reload until initData runs again.
        if (!isViewCreated || !isVisible) {
            return;
        }
        int currentPosition = (Integer.parseInt(type) - 1) * 3 + Integer.parseInt(order_type) - 1;
        Log.e("TaskHallListFragment--lazyLoad", "type:" + type + "order_type:" + order_type + "currentPosition:" + currentPosition);
        // TaskHelper.isFirst is accessed through the class and persists across fragment instances.
        // The first time a slot is shown, autoRefresh runs, which shows the header and loads
        // through onRefresh, and later views load without the animation.
        if (TaskHelper.isFirst[currentPosition] == 0) {
            TaskHelper.isFirst[currentPosition] = 1;
            mBinding.refreshLayout.autoRefresh();//刷新
        } else {
            loadDataByApi(true);
        }
        isViewCreated = false;
        isVisible = false;
        isFirstLoad = false;
    }

    /**
     * This fragment has no separate loading indicator, so the presenter's loading calls have no
     * effect here.
     */
    @Override
    public void showLoading(String msg, boolean disableBack) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The parameter hides the field of the same name, and the order screen receives it as the int
     * extra "type".
     */
    private void gotoMyOrder(int type) {
        Intent intent = new Intent(mContext, MyOrderActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

}
