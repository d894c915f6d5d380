/*
 * Puts the publish fields and the current login token into a map, then returns the issue
 * Observable that NetManager builds from it.
 */
package com.talmevia.maijiaxiu.modules.issue;

import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class IssueModel implements IssueContract.IIssueModel {
    @Override
    public Observable<HttpResponse<Object>> issue(String imgs, String imgSizes, String title, String content, String topicId, String position, int shareType) {
        Map<String, Object> map = new HashMap<>();
        // The token is read on each call, so every request uses whoever is logged in at that
        // moment.
        map.put("token", LoginManager.getInstance().getToken());
        map.put("cover_img", imgs);
        // Images go under "cover_img", sizes under "resource", and shareType under "check_if".
        map.put("resource", imgSizes);
        map.put("title", title);
        map.put("content", content);
        map.put("theme_id", topicId);
        map.put("position",position);
        map.put("check_if",shareType);
        return NetManager.getRequest().issue(map);
    }
}
