/*
 * Application subclass that sets up process-wide services when the app starts. The static block
 * registers the default pull-to-refresh header and footer factories before any instance exists.
 * The constructor registers the social sharing platform keys, and attachBaseContext installs
 * multidex before onCreate runs. onCreate publishes the app context, installs leak watching,
 * creates the location service, configures Umeng and push registration, opens the greenDAO session
 * and initialises the helper singletons. Other code reaches the DAO session through getDaoSession
 * and the leak watcher through getContextHelper; both hold null until onCreate has run.
 */
package com.talmevia.maijiaxiu.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.Common;
import com.talmevia.maijiaxiu.data.dao.DaoMaster;
import com.talmevia.maijiaxiu.data.dao.DaoSession;
import com.talmevia.maijiaxiu.push.UmengNotificationService;
import com.talmevia.maijiaxiu.service.LocationService;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.network.NetManager;

import app.util2.DatabaseManager;
import app.util2.PushManager;
import app.util2.SPUtils;
import app.util2.SdkManager;
import app.util2.ToastUtils;

import org.greenrobot.greendao.database.Database;

public class BaseApp extends Application {
    private static final String tag = BaseApp.class.getName();
    /**
     * Set by LeakCanary.install in onCreate and read only through the static getContextHelper.
     */
    private RefWatcher contextHelper;
    private Handler mainHandler;

    /**
     * 状态更新的广播
     **/
    public static final String actionUpdateStatus = "com.talmevia.maijiaxiu.action.UPDATE_STATUS";

    /**
     * 调试模式
     **/
    public static final boolean debugMode = false;

    /**
     * APP服务对象
     **/
    public LocationService appService;

    //初始化
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
                // Runs for each new refresh layout, so every header gets the primary colour with
                // white as its accent.
                refreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Every footer is a classic footer with its drawable sized to 20.
                return new com.scwang.smartrefresh.layout.footer.ClassicsFooter(context).setDrawableSize(20.0F);
            }
        });
    }

    public BaseApp() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Must happen here rather than in onCreate, because classes in secondary dex files cannot
        // be loaded until the install has run.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other initialisers so any of them reading Common.mContext sees the
        // application context.
        Common.mContext = this;
        this.contextHelper = LeakCanary.install(this);

        appService = new LocationService(getApplicationContext());

        UMConfigure.setLogEnabled(Common.isDebug);
        UMConfigure.init(this, "", "", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        initPush();
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "mjx-db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
        // Y 的网络、上传记录数据库（"mjx.db"）和 SDK 初始化
        NetManager.getInstance().init();
        SPUtils.getInstance().init(this);
        ToastUtils.getInstance().setContext(this);
        DatabaseManager.getInstance().init(this);
        SdkManager.getInstance().initSdk();
    }

    /**
     * greendao操作对象
     **/
    private DaoSession daoSession;

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Casts the application context to BaseApp, so the process must run this class; the result is
     * null if called before onCreate.
     */
    public static RefWatcher getContextHelper(Context context) {
        return ((BaseApp) context.getApplicationContext()).contextHelper;
    }

    private void initPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mainHandler = new Handler(getMainLooper());
        mPushAgent.setNotificationPlaySound(1);
        // Both outcomes send actionUpdateStatus, so listeners refresh whether or not registration
        // worked. On success the token is saved to UserDataUtils and PushManager before the
        // broadcast, so receivers can read it.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(tag, "device token: " + deviceToken);
                UserDataUtils.setDeviceToken(deviceToken);
                PushManager.getInstance().token = deviceToken;
                sendBroadcast(new Intent(actionUpdateStatus));
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                Log.i(tag, "register failed: " + errorCode + " " + errorMessage);
                sendBroadcast(new Intent(actionUpdateStatus));
            }
        });
        // Incoming push message intents are handled by UmengNotificationService.
        mPushAgent.setPushIntentServiceClass(UmengNotificationService.class);
    }
}
