/*
 * Checks the feedback, uploads any local pictures that lack a network path, then publishes type,
 * content and picture URLs to the feedback API. uploadPic checks type and content, gathers local
 * paths, storage keys and list positions in three parallel lists, and then publishes at once or
 * uploads through FileUploader first. After a successful upload each gathered entity gets a URL
 * built from a base URL and its key, so a later call skips pictures that were already uploaded.
 * publish sends the URLs as a JSON array and reports back through the view.
 */
package com.talmevia.maijiaxiu.modules.personal.feedback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.presenter.BaseMvpPresenter;
import com.talmevia.maijiaxiu.data.FeedBackPicEntity;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.FileUploader;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FeedBackPresenter extends BaseMvpPresenter<FeedBackContract.IFeedBackView, BaseMvpActivity>
        implements FeedBackContract.IFeedBackPresenter{
    public FeedBackPresenter(FeedBackContract.IFeedBackView view, BaseMvpActivity activity) {
        super(view, activity);
    }


    @Override
    public void uploadPic(String type,String content,List<FeedBackPicEntity> pics) {
        // Checked before any upload, so nothing is uploaded while a field is missing.
        if(TextUtils.isEmpty(type)){
            getView().showFailure("请选择反馈类型");
            return;
        }
        if(TextUtils.isEmpty(content)){
            getView().showFailure("请输入反馈内容");
            return;
        }
        List<String> paths=new ArrayList<>();
        List<String> keys=new ArrayList<>();
        List<Integer> positionsForImg=new ArrayList<>();
        // The loop stops before the last element, so the empty entity the activity keeps at the
        // end is never read; for [A, B, empty] it visits only indexes 0 and 1.
        for(int i=0;i<pics.size()-1;i++){
            FeedBackPicEntity item=pics.get(i);
            // Skips null entries, entries with no local path, and entries that already have a
            // network path from an earlier call.
            if(item==null||TextUtils.isEmpty(item.getImgPath())||!TextUtils.isEmpty(item.getImgNetPath())){
                continue;
            }
            paths.add(item.getImgPath());
            // Entries at the same index in paths, keys and positionsForImg describe the same
            // picture.
            keys.add(FileUploader.generateKey(item.getImgPath(),"feed_back"));
            // Maps each upload back to its slot; for [A already uploaded, B, empty], keys holds
            // only B's key and positionsForImg is [1].
            positionsForImg.add(i);
        }
        LogUtils.info("-----------图片上传paths:"+ JSON.toJSONString(paths));
        LogUtils.info("-----------图片上传keys:"+ JSON.toJSONString(keys));
        LogUtils.info("-----------图片上传positionsForImg:"+ JSON.toJSONString(positionsForImg));
        // With nothing to upload it publishes directly, and publish shows its own loading in
        // onStart.
        if(keys.size()==0){
            publish(type,content,pics);
        }else{
            // Loading covers the upload; onFail hides it, and on success publish shows it again.
            getView().showLoading("",false);
            FileUploader.getInstance().upload(keys, paths, new FileUploader.UploadCallback() {
                @Override
                public void onSuccess(List<Integer> positions, List<String> urls) {
                    LogUtils.info("-----------图片上传成功");
                    for (int i=0;i<positionsForImg.size();i++){
                        FeedBackPicEntity item=pics.get(positionsForImg.get(i));
                        // The base comes from the system property upload.base.url or the given
                        // default; a key k gives that base followed by k.
                        item.setImgNetPath(System.getProperty("upload.base.url", "http://files.example/").concat(keys.get(i)));
                    }
                    publish(type,content,pics);
                }

                @Override
                public void onSuccessOne(Integer position, String url) {

                }

                @Override
                public void onFail() {
                    // No entity receives a network path here, so the next publish tries all of
                    // them again.
                    ToastUtils.show("图片上传失败");
                    getView().hideLoading();
                    LogUtils.info("-----------图片上传失败");
                }

                @Override
                public void onProcess(int progress) {

                }
            });
        }
    }

    private void publish(String type,String content,List<FeedBackPicEntity> pics){
        List<String> paths=new ArrayList<>();
        // Uses the same bound as uploadPic and keeps only entries that have a network path, in
        // list order.
        for(int i=0;i<pics.size()-1;i++){
            FeedBackPicEntity item=pics.get(i);
            if(item==null||TextUtils.isEmpty(item.getImgNetPath())){
                continue;
            }
            paths.add(item.getImgNetPath());
        }
        RequestHelper.getObservable(ApiHelper.getCommonApi()
                .feedBackPublish(UserDataUtils.getToken(),type,content, JSONObject.toJSONString(paths))
                ,(LifecycleProvider)getActivity(),ActivityEvent.DESTROY)
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Shows loading when the request starts; both outcomes hide it.
                        if(getView()!=null){
                            getView().showLoading("",false);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.error("onError code:"+e.getCode()+" msg:"+e.getMsg());
                        if(getView()!=null){
                            getView().hideLoading();
                            getView().showFailure(e.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if(getView()!=null){
                            getView().hideLoading();
                            getView().dealResult();
                        }
                    }
                });
    }
}
