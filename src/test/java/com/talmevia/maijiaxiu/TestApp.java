package com.talmevia.maijiaxiu;

import com.talmevia.maijiaxiu.application.BaseApp;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.AppConfigManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;

import app.util.lib.common.AppManager;
import app.util2.DatabaseManager;
import app.util2.RxBus;
import app.util2.SPUtils;
import app.util2.ToastUtils;

/**
 * The app's own BaseApp, started as in a new process: Robolectric keeps static fields from one test to the next,
 * so the app's singletons are dropped before BaseApp starts.
 */
public class TestApp extends BaseApp {
    @Override
    public void onCreate() {
        SPUtils.instance = null;
        ToastUtils.instance = null;
        RxBus.instance = null;
        DatabaseManager.instance = null;
        AppManager.instance = null;
        LoginManager.manager = null;
        UserManager.userManager = null;
        AppConfigManager.appConfigManager = null;
        NetManager.apiServise = null;
        NetManager.weApiServise = null;
        try {
            // ButterKnife re-arms its click debouncing on a main-looper post that the last test's looper reset dropped
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            // the other generation's network keeps its base URL and its API proxy per process
            com.talmevia.maijiaxiu.data.Common.BASE_URL = System.getProperty("api.base.url");
            java.lang.reflect.Field commonApi = com.talmevia.maijiaxiu.network.api.ApiHelper.class.getDeclaredField("commonApi");
            commonApi.setAccessible(true);
            commonApi.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
