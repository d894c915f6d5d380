/*
 * Submits an image verification along one of two paths, chosen by user_id. When it equals "2",
 * each picked file is uploaded in turn on subscription and its URL is collected into a
 * SaveImageEntity. A five-item list then becomes a JSON body, the first URL plus four more, posted
 * through the model. Any other user_id posts the caller's image string directly. Both paths run
 * through NetManager.request with the view's lifecycle and report back through the view's success
 * and fail callbacks, with user_id as the success callback's second argument.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.model.entity.ImgAuthenticationEntity;
import com.talmevia.maijiaxiu.model.entity.ImgAuthenticationUploadBean;
import com.talmevia.maijiaxiu.model.param.SaveImageEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import cloud.file.sdk.upload.result.UploadResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImgAuthenticationPresenter implements ImgAuthenticationContract.ImgAuthenticationPresenter {

    public ImgAuthenticationContract.ImgAuthenticationModel model;
    public ImgAuthenticationContract.ImgAuthenticationView view;

    public ImgAuthenticationPresenter(ImgAuthenticationContract.ImgAuthenticationModel model, ImgAuthenticationContract.ImgAuthenticationView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postImgAuthentication(final LocalMedia[] selectList,final String role_id, final String user_id, final String image,final String token) {
        // Compares against the string "2"; a null user_id throws here before any request starts.
        if (user_id.equals("2")){

            // This path calls showLoading here and hideLoading in both observer callbacks; its
            // HttpObserver is built with false, the direct path's with true.
            view.showLoading();

            // Upload the selected media first, then submit the resulting URLs
            Observable observable = Observable.create(new ObservableOnSubscribe<List<SaveImageEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<SaveImageEntity>> e) throws Exception {
                    // Files upload one after another in selectList order, so list positions match
                    // pick positions and the first pick becomes first_url.
                    List<SaveImageEntity> entityList = new ArrayList<>();
                    for (int i = 0; i < selectList.length; i++) {
                        // getPath of each LocalMedia is used as a local file path; the file's own
                        // name is both the upload name and the tail of the stored URL.
                        File file = new File(selectList[i].getPath());
                        String pictureType = selectList[i].getMimeType();
                        UploadResult uploadResult = app.util2.upload.FileUploader.upload(file, pictureType, file.getName());
                        // Only a non-null result whose getCode() is 0 adds an entry. Any other result
                        // ends the stream with an error, which the observer reports to the view.
                        if (uploadResult != null&&uploadResult.getCode()==0) {
                            SaveImageEntity saveImageEntity = new SaveImageEntity();
                            // The type comes from the MIME string: "image/jpeg" gives 1,
                            // "video/mp4" gives 2, and a string containing neither word leaves the
                            // type unset.
                            if (pictureType.contains("image")) {
                                saveImageEntity.setType(1);
                            } else if (pictureType.contains("video")) {
                                saveImageEntity.setType(2);
                            }
                            // The base comes from the system property upload.base.url, or the
                            // built-in default when unset, followed by the file name; photo.jpg
                            // yields the base plus "photo.jpg".
                            saveImageEntity.setUrl(System.getProperty("upload.base.url", "http://media-bucket.example/") + file.getName());
                            entityList.add(saveImageEntity);
                        } else {
                            // tryOnError does not hand the error to RxJava's global handler if the
                            // stream is already disposed; the return stops the loop so later files
                            // are not uploaded.
                            e.tryOnError(new Exception("图片上传失败，请检查网络问题"));
                            return;
                        }
                    }
                    // The list is emitted once all files are uploaded; the size check in flatMap
                    // decides what happens next.
                    e.onNext(entityList);
                }
            }).flatMap(new Function<List<SaveImageEntity>, ObservableSource<HttpResponse<ImgAuthenticationEntity>>>() {
                @Override
                public ObservableSource<HttpResponse<ImgAuthenticationEntity>> apply(List<SaveImageEntity> integers) throws Exception {
                    // Submit only when all five uploads succeeded: the first URL on its own, the other four as a list
                    if (integers.size() == 5) {
                        String first_url = integers.get(0).getUrl();
                        // The order is fixed: for uploads a, b, c, d, e, first_url is a and
                        // list_url is [b, c, d, e].
                        String[] list_url = {integers.get(1).getUrl(), integers.get(2).getUrl(), integers.get(3).getUrl(), integers.get(4).getUrl()};
                        ImgAuthenticationUploadBean imgAuthenticationUploadBean = new ImgAuthenticationUploadBean(first_url, list_url);
                        // fastjson turns the bean into the string that the model sends as its
                        // image argument.
                        String jsonstring = JSON.toJSONString(imgAuthenticationUploadBean);
                        return model.postImgAuthentication(role_id, user_id, jsonstring, token);
                    }
                    // Reached for a selection that was not five files long.
                    return null;
                }
            });

            // The chained observable goes to the same request call as the direct path, so
            // lifecycle handling is shared.
            NetManager.getInstance().request(observable,
                    view.getLifeCycle(0),
                    new HttpObserver<ImgAuthenticationEntity>(view, false) {
                        @Override
                        public void onSuccess(ImgAuthenticationEntity entity) {
                            ImgAuthenticationPresenter.this.view.hideLoading();
                            // The second argument is user_id, the value the branch tested.
                            ImgAuthenticationPresenter.this.view.postImgAuthenticationSuccess(entity,user_id);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            ImgAuthenticationPresenter.this.view.hideLoading();
                            ImgAuthenticationPresenter.this.view.postImgAuthenticationFail(msg);
                        }
                    });

        }else {
            // Sends the image string as given with no upload; selectList is not read on this path.
            NetManager.getInstance().request(model.postImgAuthentication(role_id, user_id, image,token),
                    view.getLifeCycle(0),
                    new HttpObserver<ImgAuthenticationEntity>(view, true) {
                        @Override
                        public void onSuccess(ImgAuthenticationEntity entity) {
                            ImgAuthenticationPresenter.this.view.postImgAuthenticationSuccess(entity,user_id);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            ImgAuthenticationPresenter.this.view.postImgAuthenticationFail(msg);
                        }
                    });
        }
    }
}
