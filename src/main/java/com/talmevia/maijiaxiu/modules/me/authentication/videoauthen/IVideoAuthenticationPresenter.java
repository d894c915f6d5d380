/*
 * Turns a view request into one network call and reports the result back together with the
 * original type. Type "3" is a direct status request. Type "2" first uploads every item in the
 * given array to file storage, then posts the first uploaded URL. Any other type builds no
 * request, so nothing happens. The resulting observable is subscribed through NetManager, bound to
 * the view's lifecycle, and both outcomes hide the loading indicator before calling the view.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.videoauthen;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.model.entity.VideoAuthenticationBean;
import com.talmevia.maijiaxiu.model.param.SaveImageEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import cloud.storage.client.api.result.PutFileResult;
import common.app.base.util.upload.FileUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IVideoAuthenticationPresenter implements VideoAuthenticationContract.IVideoAuthenticationPresenter {

    public VideoAuthenticationContract.IVideoAuthenticationModel model;
    public VideoAuthenticationContract.IVideoAuthenticationView view;

    public IVideoAuthenticationPresenter(VideoAuthenticationContract.IVideoAuthenticationModel model, VideoAuthenticationContract.IVideoAuthenticationView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postVideoAuthenticationData(final LocalMedia[] selectList, final String token, final String url, final String type, final String user_id) {


        Observable<HttpResponse<VideoAuthenticationBean>> re = null;
        if (type.equals("3")) {
            re = model.postVideoAuthenticationData(token, url, type, user_id);
        } else if (type.equals("2")) {

            // Loading is shown only for the upload path; the callbacks hide it in both paths.
            view.showLoading();
            ObservableOnSubscribe<List<SaveImageEntity>> upOss = new ObservableOnSubscribe<List<SaveImageEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<SaveImageEntity>> emitter) throws Exception {
                    List<SaveImageEntity> neimg = new ArrayList<>();
                    // Items are uploaded in order. The first null or failed result emits an error
                    // and stops, so later items are skipped and no partial list is emitted.
                    for (LocalMedia media : selectList) {
                        File file = new File(media.getPath());
                        String pictureType = media.getMimeType();
                        PutFileResult putFileInfo = FileUploader.putFile(file, pictureType, file.getName());
                        // A retCode of 0 is treated as a successful upload.
                        if (putFileInfo != null && putFileInfo.getRetCode() == 0) {
                            SaveImageEntity sii = new SaveImageEntity();

                            // The entry type comes from the MIME type: 1 for image, 2 for video;
                            // any other type leaves it unset.
                            if (pictureType.contains("image")) {
                                sii.setType(1);
                            } else if (pictureType.contains("video")) {
                                sii.setType(2);
                            }

                            // The public URL is a base read from a system property, with a
                            // built-in fallback, followed by the uploaded file name.
                            sii.setUrl(System.getProperty("upload.base.url", "http://media-bucket.example/") + file.getName());
                            neimg.add(sii);
                        } else {
                            emitter.tryOnError(new Exception("视频上传失败"));
                            return;
                        }
                    }
                    emitter.onNext(neimg);
                }
            };

            re =
                Observable
                        .create(upOss)
                        .flatMap(new Function<List<SaveImageEntity>, ObservableSource<HttpResponse<VideoAuthenticationBean>>>() {
                            @Override
                            public ObservableSource<HttpResponse<VideoAuthenticationBean>> apply(List<SaveImageEntity> saveImageEntities) throws Exception {
                              // Only the first uploaded entry's URL is posted, which matches the
                              // single-item array the activity passes.
                              String url = saveImageEntities.get(0).getUrl();
                              return model.postVideoAuthenticationData(token, url, type, user_id);
                            }
                        });
        }

        if (re != null) {
            NetManager
                    .getInstance()
                    .request(re, view.getLifeCycle(0), new HttpObserver<VideoAuthenticationBean>(view, true) {
                        @Override
                        public void onFailure(Throwable e) {
                            view.hideLoading();
                            view.postVideoAuthenticationFail(msg);
                        }

                        @Override
                        public void onSuccess(VideoAuthenticationBean s) {
                            view.hideLoading();
                            // Echoing type lets the view tell a status reply from an upload reply.
                            view.postVideoAuthenticationSuccess(s, type);
                        }
                    });
        }

    }
}
