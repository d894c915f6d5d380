/*
 * Drives the promotion-account screen: getAuthInfo loads the binding cards, and WeChat binding
 * runs as a chain of callbacks, from getWxAccessToken to getWxUserInfo to the model's addBing,
 * which ends by calling getAuthInfo again. uploadVideo makes no request of its own; it stores an
 * UploadImageStatus row and hands it to UploadService. Every request goes through NetManager tied
 * to view.getLifeCycle(0), and results come back only through view methods.
 */
package com.talmevia.maijiaxiu.modules.me.auth.generalize;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.model.UploadImageStatus;
import com.talmevia.maijiaxiu.model.entity.GeneralizeAuthEntity;
import com.talmevia.maijiaxiu.model.entity.we.AccessTokenEntity;
import com.talmevia.maijiaxiu.model.entity.we.WeUserInfo;
import com.talmevia.maijiaxiu.model.param.GeneralizeEntity;
import com.talmevia.maijiaxiu.modules.me.upload.UploadService;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.DatabaseManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Loads the binding states, binds WeChat through its authorization code, and queues promotion
 * videos with the upload service (upload type 2).
 */
public class GeneralizeAuthPresenter implements GeneralizeAuthContract.IGeneralizeAuthPresenter {

    /**
     * Both are set once in the constructor and read by every callback, including the nested
     * anonymous observers.
     */
    public GeneralizeAuthContract.IGeneralizeAuthView view;
    public GeneralizeAuthContract.IGeneralizeAuthModel model;

    public GeneralizeAuthPresenter(GeneralizeAuthContract.IGeneralizeAuthView view, GeneralizeAuthContract.IGeneralizeAuthModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getAuthInfo() {
        NetManager.getInstance().request(model.getAuthInfo(), view.getLifeCycle(0), new HttpObserver<List<GeneralizeAuthEntity>>(view, true) {
            @Override
            public void onFailure(Throwable e) {
                // msg is inherited from HttpObserver; the Throwable e itself is not passed on.
                GeneralizeAuthPresenter.this.view.refreshAuthInfoFailure(msg);
            }

            @Override
            public void onSuccess(List<GeneralizeAuthEntity> list) {
                // A null list calls neither view method, so the cards stay as they were and no
                // failure is shown.
                if (list != null) {
                    GeneralizeAuthPresenter.this.view.refreshAuthInfoSuccess(list);
                }
            }
        });
    }

    /**
     * First WeChat step: trades the authorization code for a token and openid.
     */
    @Override
    public void getWxAccessToken(final int type, String code) {
        // Loading starts here and is hidden on every exit of the chain: token failure, profile
        // failure, or profile success before binding.
        view.showLoading();
        NetManager.getInstance().requestWe(model.getWxAccessToken(code), view.getLifeCycle(0), new HttpObserver<AccessTokenEntity>(view, false) {
            @Override
            public void onFailure(Throwable e) {
                view.hideLoading();
                view.bindFailure("无法获取微信授权信息");
            }

            @Override
            public void onSuccess(AccessTokenEntity entity) {
                // The token's access token and openid feed the second step directly, and type is
                // carried along unchanged.
                getWxUserInfo(type, entity.getAccess_token(), entity.getOpenid());
            }
        });
    }

    /**
     * Second WeChat step: reads the profile and binds it as account type 1, the nickname as name
     * and the openid as data. On success the cards are reloaded.
     */
    @Override
    public void getWxUserInfo(final int type, String access_token, String openid) {
        NetManager.getInstance().requestWe(model.getWxUserInfo(access_token, openid), view.getLifeCycle(0), new HttpObserver<WeUserInfo>(view, false) {
            @Override
            public void onFailure(Throwable e) {
                view.hideLoading();
                view.bindFailure("无法获取微信授权信息");
            }

            @Override
            public void onSuccess(WeUserInfo info) {
                view.hideLoading();
                NetManager.getInstance().request(model.addBing(1, info.getNickname(), info.getOpenid(), ""), view.getLifeCycle(0), new HttpObserver<Object>(view, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.bindFailure(msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Reports type 1 with true, then reloads the cards so the new binding
                        // appears.
                        view.bindSuccess(1, true);
                        getAuthInfo();
                    }
                });
            }
        });
    }

    /**
     * WeChat (1) and Douyin (3) upload a video for an account bound before; Kuaishou (2) and
     * Xiaohongshu (4) bind the typed account number together with the video. Success here means
     * queued, not sent.
     */
    @Override
    public void uploadVideo(LocalMedia media, int account_type, String name) {
        // json_imgs gets a one-element JSON array holding this media.
        List<LocalMedia> files = new ArrayList<>();
        files.add(media);
        UploadImageStatus status = new UploadImageStatus();
        // The current time in milliseconds is the row id; insertOrReplace overwrites any row with
        // that id instead of adding a second one.
        status.setId(new Date().getTime());
        status.setJson_imgs(JSON.toJSONString(files));
        status.setUploadType(2);
        // Upload type 2 with status 0; the same object is saved first and then passed to
        // UploadService.
        status.setStatus(0);
        // json_params is a GeneralizeEntity of the account type, the given name and an empty third
        // field.
        status.setJson_params(JSON.toJSONString(new GeneralizeEntity(account_type, name, "")));
        DatabaseManager.getInstance().getSession().insertOrReplace(status);
        UploadService.startUpload(view.getContext(), status);
        // Only types 1 and 3 get uploadSuccess; any other value, 2 and 4 included, gets
        // bindSuccess with false.
        if (1 == account_type || 3 == account_type) {
            view.uploadSuccess();
        } else {
            view.bindSuccess(account_type, false);
        }
    }
}
