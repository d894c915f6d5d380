/*
 * Submits feedback in two stages chained in one Observable. First each selected image is uploaded
 * in turn; then the collected URLs are joined and sent with the category and text through the
 * model. The view's loading indicator is shown before the chain starts and hidden in both the
 * success and the failure callback, each of which then reports to the view. One failed upload
 * stops the whole submission.
 */
package com.talmevia.maijiaxiu.modules.me.other.feelback;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.model.param.SaveImageEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import app.util2.upload.FileUploader;

import cloud.file.sdk.upload.result.UploadResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeelBackPresenter implements FeelBackContract.IFeelBackPresenter {

    public FeelBackContract.IFeelBackView view;
    public FeelBackContract.IFeelBackModel model;

    public FeelBackPresenter(FeelBackContract.IFeelBackView view, FeelBackContract.IFeelBackModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void feelback(int type, String content, String imgUrls) {

    }

    @Override
    public void feelback(int type, String content, List<LocalMedia> img_list) {
        // Shown before the chain is built; both outcomes below hide it again.
        view.showLoading();

        Observable observable = Observable.create(new ObservableOnSubscribe<List<SaveImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SaveImageEntity>> emitter) throws Exception {
                List<SaveImageEntity> entities = new ArrayList<>();
                // Uploads run one at a time in list order, so the joined URLs keep the user's
                // selection order.
                for(LocalMedia localMedia : img_list){
                    File file = new File(localMedia.getPath());
                    UploadResult one = FileUploader.upload(file,localMedia.getMimeType(),file.getName());      // 1、上传
                    // A null result or a nonzero code counts as failure. The error ends the stream
                    // before onNext, so flatMap never runs and nothing is submitted, even if
                    // earlier images were uploaded.
                    if(one!=null&&one.getCode()==0){
                        SaveImageEntity entity = new SaveImageEntity();

                        entity.setType(1);
                        // Each entity records type 1 and a URL formed from the base read from the
                        // upload.base.url property plus the local file name.
                        entity.setUrl(System.getProperty("upload.base.url", "http://files.example/")+file.getName());

                        entities.add(entity);
                    }else{
                        emitter.onError(new ApiException(-1,"图片上传失败，请检查网络问题"));               // 抛出异常
                        return;
                    }
                }

                // With no images the empty list is emitted, and the feedback is sent with text
                // only.
                emitter.onNext(entities);
            }
        }).flatMap(new Function<List<SaveImageEntity>, ObservableSource<HttpResponse<Object>>>() {
            @Override
            public ObservableSource<HttpResponse<Object>> apply(List<SaveImageEntity> entities) throws Exception {
                StringBuilder builder = new StringBuilder();

                for (SaveImageEntity one : entities){
                    builder.append(one.getUrl());
                    builder.append(",");
                }

                // Removes the trailing comma: URLs u1 and u2 give "u1,u2," and then "u1,u2"; an
                // empty builder is left as is and sends an empty string.
                if(!TextUtils.isEmpty(builder)){
                    builder.delete(builder.length()-1,builder.length());
                }

                return model.feelback(type,content,builder.toString());             //  2、提交问题
            }
        });

        // Hands the chain to NetManager together with the view's lifecycle and an observer whose
        // two callbacks both end the loading state.
        NetManager.getInstance().request(observable, view.getLifeCycle(0) ,
                new HttpObserver<Object>(view,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        FeelBackPresenter.this.view.hideLoading();
                        // Passes the observer's msg text to the view, which shows it as a toast
                        // and keeps the screen open for a retry.
                        FeelBackPresenter.this.view.feelBackFailure(msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        FeelBackPresenter.this.view.hideLoading();
                        FeelBackPresenter.this.view.feelBackSuccess();
                    }
                });
    }
}
