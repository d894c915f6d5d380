/*
 * Shows a vertical list of tasks and opens a task's detail screen when a row is tapped. initData
 * builds a TaskListPresenter over a TaskListModel, asks it for the first page and subscribes to
 * two bus events. initView sets up the RecyclerView and its TaskListAdapter. The presenter answers
 * through refreshTaskList, refreshFailure and finishRefreshLoad. taskList is the list this
 * fragment edits and also the list the adapter is given, and the holder of the fragment learns
 * when a load ends through the optional TaskListListener.
 */
package com.talmevia.maijiaxiu.modules.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.base.adapter.LinearDivider;
import com.talmevia.maijiaxiu.base.adapter.OnItemClick;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.model.entity.ModelTaskEntity;
import com.talmevia.maijiaxiu.model.entity.base.TaskEntity;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.model.event.RobOrderSuccess;
import com.talmevia.maijiaxiu.modules.home.adapter.TaskListAdapter;
import com.talmevia.maijiaxiu.modules.home.taskDetails.ModelTaskDetailsActivity;

import app.util2.LogUtils;
import app.util2.RxBus;
import app.util2.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TaskListFragment extends BaseRxFragment implements TaskListContract.ITaskListView{

    @BindView(R.id.task_list_rv)
    public RecyclerView recyclerView;
    public TaskListContract.ITaskListPresenter presenter;

    /**
     * Rows are appended page by page and cleared on a refresh; this same list is handed to the
     * adapter in initView.
     */
    public List<TaskEntity> taskList = new ArrayList<>();
    public TaskListAdapter adapter;

    public static TaskListFragment newInstance(){
        return new TaskListFragment();
    }

    /**
     * Optional; finishRefreshLoad does nothing while it is null.
     */
    public TaskListFragment.TaskListListener listener;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_task_list;
    }

    @Override
    public void initData() {
        LogUtils.error("TaskListFragment.initData");
        // The presenter must exist before refreshData or either bus event runs, since each of them
        // calls it.
        presenter = new TaskListPresenter(this, new TaskListModel());
        
        refreshData(true);

        registerEvent();
    }

    @Override
    public void initView() {
        LogUtils.error("TaskListFragment.initView");
        adapter = new TaskListAdapter(getActivity(), R.layout.item_model_task);
        adapter.setOnItemClickListener(new OnItemClick<TaskEntity>() {
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View view, TaskEntity item, int position) {
                // The cast assumes every row is a ModelTaskEntity; the detail screen gets the task
                // id under "id" and its model id under "model_id".
                ModelTaskEntity task = (ModelTaskEntity) item;
                String orderId = task.getId();
                String modelId = task.getModel_id();

                Intent intent = new Intent(getActivity(), ModelTaskDetailsActivity.class);
                intent.putExtra("id", orderId);
                intent.putExtra("model_id", modelId);
                ContextCompat.startActivity(getContext(), intent, null);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearDivider(getActivity(), 15, 15, 20));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        
        adapter.setData(taskList);
    }

    /**
     * Both events reload from offset 0 instead of appending, so a login change or a successful
     * grab replaces the whole list. The subscriptions are passed getLifeCycle(0), the same value
     * the presenter's requests use.
     */
    private void registerEvent() {
        RxBus.getDefault().toObservableWith(getLifeCycle(0), LoginStatusEvent.class)
                .subscribe(new Consumer<LoginStatusEvent>() {
                    @Override
                    public void accept(LoginStatusEvent loginStatusEvent) throws Exception {
                        presenter.getTaskListData(true);
                    }
                });

        RxBus.getDefault().toObservableWith(getLifeCycle(0), RobOrderSuccess.class)
                .subscribe(new Consumer<RobOrderSuccess>() {
                    @Override
                    public void accept(RobOrderSuccess robOrderSuccess) throws Exception {
                        presenter.getTaskListData(true);
                    }
                });
    }

    /**
     * true restarts from offset 0; false continues from the offset the presenter saved after its
     * last non-empty page.
     */
    public void refreshData(boolean isRefresh) {
        presenter.getTaskListData(isRefresh);
    }

    @Override
    public void refreshFailure(String msg) {
        ToastUtils.getInstance().showShort(msg);
    }

    @Override
    public void refreshTaskList(boolean isRefresh, List<ModelTaskEntity> listBean) {
        if (isRefresh) {
            taskList.clear();
            adapter.notifyDataSetChanged();
        }

        int size = taskList.size();
        int size1 = listBean.size();
        taskList.addAll(listBean);

        adapter.notifyItemRangeInserted(size, size1);   //局部刷新
    }

    @Override
    public void finishRefreshLoad(boolean refresh, boolean isLoadTotal) {
        if (listener != null)
            listener.finishRefreshLoad(refresh, isLoadTotal);
    }

    public void setListener(TaskListFragment.TaskListListener listener) {
        this.listener = listener;
    }

    public interface TaskListListener {
        void finishRefreshLoad(boolean refresh, boolean isLoadTotal);
    }

}
