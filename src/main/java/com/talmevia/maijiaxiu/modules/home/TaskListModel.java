/*
 * Picks the request for one page of tasks, starting at row next_start and asking for 20 rows. A
 * logged-in user gets the token-bearing request with its fixed filter fields in a map; anyone else
 * gets the plain request with the same type, offset, size and order type.
 */
package com.talmevia.maijiaxiu.modules.home;

import com.talmevia.maijiaxiu.model.entity.TaskListEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TaskListModel implements TaskListContract.ITaskListModel {

    /**
     * Page size for both requests; the presenter's total check also uses 20.
     */
    public final int size = 20;

    @Override
    public Observable<HttpResponse<TaskListEntity>> getTaskListData(int next_start) {
        if (UserManager.isLogin()) {

            Map<String, Object> map = new HashMap<>();
            map.put("token", LoginManager.getInstance().getToken());
            map.put("type", 1);
            map.put("first_row", next_start);
            map.put("fetch_row", size);
            map.put("order_type", 1);
            map.put("task_type", 0);
            map.put("is_qualified", 0);

            return NetManager.getRequest().getTaskListForLogin(map);
        } else {
            return NetManager.getRequest().getTaskList(1, next_start, size, 1);
        }
    }

}
