/*
 * Saves the screen's images in two stages chained with RxJava. First it uploads each picked file
 * with FileUploader, in array order, and builds one URL entry per file. It then flatMaps that list
 * into a single model request, with the first URL as the home image and the rest as a JSON photo
 * list. NetManager runs the chain tied to the view's lifecycle, and an HttpObserver reports the
 * outcome to the view. The loading indicator shown at the start is hidden in both outcomes.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.model.entity.ImgDisplayUploadBean;
import com.talmevia.maijiaxiu.model.param.SaveImageEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import cloud.file.sdk.upload.model.UploadResult;

import storage.upload.helper.core.cloud.FileUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImgDisplayPresenter implements ImgDisplayContract.IImgDisplayPresenter {

    public ImgDisplayContract.IImgDisplayModel model;
    public ImgDisplayContract.IImgDisplayView view;

    public ImgDisplayPresenter(ImgDisplayContract.IImgDisplayModel model, ImgDisplayContract.IImgDisplayView view) {
        this.model = model;
        this.view = view;
    }


    @Override
    public void postImgDisplayData(final LocalMedia[] selectList, final String token, final String user_id) {
        // Shown before any upload starts; both observer callbacks hide it again.
        view.showLoading();
        Observable<List<SaveImageEntity>> observable = Observable.create(new ObservableOnSubscribe<List<SaveImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SaveImageEntity>> emitter) throws Exception {
                List<SaveImageEntity> result = new ArrayList<>();
                // Every array entry is uploaded, so each slot needs a LocalMedia with a path and a
                // MIME type.
                for (LocalMedia media : selectList) {
                    File file = new File(media.getPath());
                    String fileType = media.getMimeType();
                    UploadResult data = FileUploader.upload(file, fileType, file.getName());
                    // Only a non-null result with code 0 adds an entry. A failed upload ends
                    // the flow with an error, so no later entry moves up a place in the result.
                    if (data != null && data.getCode() == 0) {
                        SaveImageEntity entity = new SaveImageEntity();
                        // Type 1 for image MIME types and 2 for video; any other type leaves the
                        // entity's type at its default.
                        if (fileType.contains("image")) {
                            entity.setType(1);
                        } else if (fileType.contains("video")) {
                            entity.setType(2);
                        }
                        // The stored URL is the base from the upload.base.url system property, or
                        // the built-in default, plus the local file name; nothing from
                        // UploadResult is used in it.
                        entity.setUrl(System.getProperty("upload.base.url", "http://files.example/") + file.getName());
                        result.add(entity);
                    } else {
                        // tryOnError delivers the error only while the subscriber is still
                        // attached; otherwise it drops the error instead of passing it to the
                        // global RxJava handler.
                        emitter.tryOnError(new Exception("图片上传失败，请检查网络问题"));
                        return;
                    }
                }
                // Emits the full list once, after every upload has succeeded.
                emitter.onNext(result);
            }
        });
        Observable<HttpResponse<Object>> observable2 = observable.flatMap(new Function<List<SaveImageEntity>, ObservableSource<HttpResponse<Object>>>() {

            @Override
            public ObservableSource<HttpResponse<Object>> apply(List<SaveImageEntity> list) throws Exception {
                // The first entry is the home image, the others make up the photo list
                String imgUrl = list.get(0).getUrl();
                // Six slots match list images 1 to 6. With seven uploads, entries 1 to 6 go to
                // photo_list[0] through [5]; with three uploads, only [0] and [1] are filled and
                // the rest stay null.
                String[] photo_list = new String[6];
                for (int i = 0; i < list.size(); i++) {
                    if (i != 0) {
                        photo_list[i - 1] = list.get(i).getUrl();
                    }
                }
                ImgDisplayUploadBean bean = new ImgDisplayUploadBean();
                bean.setPhoto_list(photo_list);
                // fastjson turns the bean into the string sent as the photo_list parameter.
                String params_list = JSON.toJSONString(bean);
                // The server request starts only after all uploads have finished, because flatMap
                // acts on the single emitted list.
                return model.postImgDisplayData(token, user_id, params_list, imgUrl);
            }
        });
        // Nothing in the chain runs until NetManager subscribes here; getLifeCycle(0) ties the
        // request to the view's lifecycle.
        NetManager.getInstance().request(observable2, view.getLifeCycle(0), new HttpObserver<Object>(view, false) {
            @Override
            public void onSuccess(Object data) {
                ImgDisplayPresenter.this.view.hideLoading();
                ImgDisplayPresenter.this.view.postImgDisplaySuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {
                ImgDisplayPresenter.this.view.hideLoading();
                // msg is taken from HttpObserver, not from e.
                ImgDisplayPresenter.this.view.postImgDisplayFail(msg);
            }
        });
    }
}
