// Stand-in for the QQ Connect SDK (com.tencent.connect.UserInfo): fetches the signed-in user's profile from the QQ graph API
// (GET user/get_user_info; base from the system property api.base.url when set, else graph.qq.com).
package com.tencent.connect;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UserInfo {

    private final QQToken token;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        final String url = System.getProperty("api.base.url", "https://graph.qq.com/") + "user/get_user_info"
                + "?access_token=" + Uri.encode(token.getAccessToken())
                + "&oauth_consumer_key=" + Uri.encode(token.getAppId())
                + "&openid=" + Uri.encode(token.getOpenId());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    JSONObject json = new JSONObject(body.toString("UTF-8"));
                    int ret = json.optInt("ret", -1);
                    result = ret == 0 ? json : new UiError(ret, json.optString("msg"), json.toString());
                } catch (Exception e) {
                    result = new UiError(-1, String.valueOf(e.getMessage()), url);
                }
                final Object answer = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer instanceof UiError) {
                            listener.onError((UiError) answer);
                        } else {
                            listener.onComplete(answer);
                        }
                    }
                });
            }
        }).start();
    }
}
