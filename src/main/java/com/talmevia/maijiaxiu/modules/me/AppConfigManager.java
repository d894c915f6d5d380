/*
 * Holds one shared app configuration and stores it as a JSON string under the "config" key in
 * SPUtils, so it survives restarts.
 */
package com.talmevia.maijiaxiu.modules.me;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talmevia.maijiaxiu.model.entity.AppConfigEntity;

import app.util2.SPUtils;

public class AppConfigManager {

    public static volatile AppConfigManager appConfigManager;

    public AppConfigEntity configEntity = null;

    public AppConfigManager() {

    }

    /**
     * Both the null check and creation run inside the class lock, so concurrent callers get the
     * same instance.
     */
    public static AppConfigManager getInstance() {
        synchronized (AppConfigManager.class) {
            if (null == appConfigManager) {
                synchronized (AppConfigManager.class) {
                    appConfigManager = new AppConfigManager();
                }
            }
            return appConfigManager;
        }
    }

    /**
     * Reparses the stored string on every call; when it is empty, returns the last value set,
     * initially null.
     */
    public AppConfigEntity getConfigEntity() {

        String config = (String) SPUtils.getInstance().get("config", "");
        if (!TextUtils.isEmpty(config)) {
            configEntity = JSON.parseObject(config, AppConfigEntity.class);
        }
        return configEntity;
    }

    public void setConfigEntity(AppConfigEntity configEntity) {
        this.configEntity = configEntity;
        // A null argument clears only the field; the stored string stays and is read back next
        // time.
        if (this.configEntity != null) {
            String config = JSON.toJSONString(this.configEntity);
            SPUtils.getInstance().put("config", config);
        }
    }
}
