/*
 * Loads a page of tasks from the model and hands the outcome to the view. A refresh always asks
 * from offset 0, a load-more asks from page, and page moves to the server's next_start only when a
 * page comes back with rows. Each success or failure calls finishRefreshLoad first so the view can
 * end its loading state.
 */
package com.talmevia.maijiaxiu.modules.home;

import com.talmevia.maijiaxiu.model.entity.ModelTaskEntity;
import com.talmevia.maijiaxiu.model.entity.TaskListEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.ArrayList;
import java.util.List;

public class TaskListPresenter implements TaskListContract.ITaskListPresenter{

    public TaskListContract.ITaskListView view;
    public TaskListContract.ITaskListModel model;
    /**
     * Offset for the next load-more; a refresh does not reset it, only the next non-empty reply
     * overwrites it.
     */
    public int page = 0;

    public TaskListPresenter(TaskListContract.ITaskListView view, TaskListContract.ITaskListModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getTaskListData(final boolean isRefresh) {
        NetManager.getInstance().request(model.getTaskListData(isRefresh ? 0 : page), view.getLifeCycle(0),
                new HttpObserver<TaskListEntity>(view, true) {
            @Override
            public void onSuccess(TaskListEntity data) {
                // The total is compared with 20, not the list's size: a total of 15 reports
                // everything loaded, 40 does not. A null data reports false and changes no rows.
                view.finishRefreshLoad(isRefresh, data != null && data.getTotal() < 20);

                if (data != null) {
                    List<ModelTaskEntity> listBean = data.getList();
                    // A null or empty list leaves page unchanged. On refresh it still reaches
                    // refreshTaskList as an empty list, so the old rows are cleared.
                    if (listBean != null && listBean.size() > 0) {
                        page = data.getNext_start();
                        view.refreshTaskList(isRefresh, listBean);
                    } else if (isRefresh) {
                        view.refreshTaskList(true, new ArrayList<ModelTaskEntity>());
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A failure never reports everything loaded and leaves the rows and page as they
                // were.
                view.finishRefreshLoad(isRefresh, false);
                view.refreshFailure(msg);
            }
        });
    }
}
