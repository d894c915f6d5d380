/*
 * Runs queued upload tasks on a background service: each intent carries an UploadImgState whose
 * local files are uploaded through FileUploader, after which the resulting remote paths are sent
 * to one of six API calls picked by the task type. Upload progress, success and failure are
 * written back to stored task data through UploadImgHelper, and each change is announced on RxBus
 * so screens can refresh. The static running flag is set in onCreate and cleared in onDestroy or
 * whenever a logged-out user is detected, in which case the service stops itself.
 */
package com.talmevia.maijiaxiu.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.entity.SubCategoryEntity;
import com.talmevia.maijiaxiu.data.entity.UploadImgState;
import com.talmevia.maijiaxiu.data.entity.UploadUserImgConfigEntity;
import com.talmevia.maijiaxiu.data.entity.UserImgConfigEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.FileUploader;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UploadService extends IntentService {

    /**
     * Action set on every intent built by startUpload; onHandleIntent checks only for the extra,
     * not the action.
     */
    private static final String ACTION_UPLOAD = "com.talmevia.maijiaxiu.intentservice.action.UPLOAD";

    private static final String EXTRA_UPLOAD_IMG_STATE = "KEY_UPLOAD_IMG_OBJECT";
    private static final String TAG = "UploadService";

    /**
     * Static, so other code can see whether the service is alive; it is true from onCreate until
     * onDestroy, or until a logged-out check clears it early.
     */
    public static boolean running = false;

    /**
     * The state object travels as a Serializable extra, so the service works on a copy and reports
     * changes back only through UploadImgHelper.
     */
    public static void startUpload(Context context, UploadImgState uploadImgState) {
        Intent intent = new Intent(context, UploadService.class);
        intent.setAction(ACTION_UPLOAD);
        intent.putExtra(EXTRA_UPLOAD_IMG_STATE, uploadImgState);
        context.startService(intent);
    }


    public UploadService() {
        super("UploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or one missing the state extra is ignored without any upload.
        if (intent != null && intent.hasExtra(EXTRA_UPLOAD_IMG_STATE)) {
            final UploadImgState uploadImgState = (UploadImgState) intent.getSerializableExtra(EXTRA_UPLOAD_IMG_STATE);
            uploadFiles(uploadImgState);
        }
    }

    /**
     * Uploads the task's files and branches on FileUploader's int result: 2 goes straight to
     * submission without waiting for callbacks, -2 shows a missing-file toast and deletes the
     * stored task, and any other value leaves the flow to the callbacks.
     */
    private void uploadFiles(final UploadImgState uploadImgState) {

        //记录传入的文件
        Log.e(TAG, "开始上传前pathList:" + JSONObject.toJSONString(uploadImgState.getUploadImgS()));
        int result = FileUploader.getInstance().upload(uploadImgState.getUploadImgS(), UploadImgHelper.getModelName(uploadImgState.getType()), new FileUploader.UploadCallback() {

            @Override
            public void onSuccess(List<Integer> indexList, List<String> remotePathList) {
                //记录已经上传的文件
                List<String> pathList = FileUploader.mergeUploadedPaths(uploadImgState.getUploadImgS(), indexList, remotePathList);
                Log.e(TAG, "开始上传后pathList:" + JSONObject.toJSONString(pathList));
                Log.e(TAG, "文件上传成功");
                uploadImgState.setUploadImgS(pathList);
                submitByType(uploadImgState);
            }

            @Override
            public void onSuccessOne(Integer index, String remotePath) {
                // Replaces one entry as each file finishes; the in-memory list is persisted along
                // with the next progress change in onProcess.
                List<String> pathList = FileUploader.updateUploadedPath(uploadImgState.getUploadImgS(), index, remotePath);
                uploadImgState.setUploadImgS(pathList);
            }

            @Override
            public void onFail() {
                Log.e(TAG, "文件上传失败");
                handleUploadError(uploadImgState,null);
            }

            @Override
            public void onProcess(int process) {
                // Only a changed percentage triggers the store write and bus event, so repeated
                // reports of the same value cause no extra work.
                if (process != uploadImgState.getUploadProcess()) {
                    Log.e(TAG, "processTmp:" + process);
                    uploadImgState.setUploadProcess(process);
                    UploadImgHelper.updateOrderData(uploadImgState);
                    RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_UPLOAD_IMG"));
                }
            }
        });
        // A result of 2 submits the current path list as it stands, without waiting for any upload
        // callback.
        if (result == 2) {
            Log.e(TAG, "已经有文件请求接口");
            submitByType(uploadImgState);
        }

        //文件丢失，删除该上传任务
        if (result == -2) {
            ToastUtils.showToast("文件丢失上传失败,请重新选择上传");
            UploadImgHelper.deleteOrderData(uploadImgState.getId());
            RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_UPLOAD_IMG"));
        }
    }

    /**
     * Stops the service when no user is logged in. Types 0 to 5 each map to one API call; any
     * other type has no case, so no request is sent and the stored task is left unchanged.
     */
    private void submitByType(UploadImgState uploadImgState) {
        if (!UserManager.isLoggedIn()) {
            running = false;
            this.stopSelf();
            return;
        }
        switch (uploadImgState.getType()) {
            case 0:
                submitCheckImgList(uploadImgState);
                break;
            case 1:
                submitUserImgConfig(uploadImgState);
                break;
            case 2:
                submitRolePhoto(uploadImgState);
                break;
            case 3:
                submitVideoConfirm(uploadImgState);
                break;
            case 4:
                submitVideoDisplay(uploadImgState);
                break;
            case 5:
                submitCategoryInfo(uploadImgState);
                break;
        }
    }

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate");
        running = true;
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        running = false;
        super.onDestroy();
    }

    /**
     * The body is built only when exactly five paths exist: for [a,b,c,d,e], live_img is a and
     * every_angle_img is [b,c,d,e]. For any other count the entity stays null and that null is
     * what gets serialized into allItemImg.
     */
    private void submitUserImgConfig(final UploadImgState uploadImgState) {
        List<String> remotePathList = uploadImgState.getUploadImgS();
        String process = "2";
        UploadUserImgConfigEntity entity = null;
        if (remotePathList != null && remotePathList.size() == 5) {
            entity = new UploadUserImgConfigEntity();
            entity.setLive_img(remotePathList.get(0));
            List<String> imgList = new ArrayList<>();
            for (int i = 1; i < remotePathList.size(); i++) {
                imgList.add(remotePathList.get(i));
            }
            entity.setEvery_angle_img(imgList);
        }

        String allItemImg = JSON.toJSONString(entity);

        // Every submit method follows the same pattern: any API error goes to handleUploadError
        // with the exception, and success goes to onUploadSuccess; onStart does nothing.
        RequestHelper.getObservable(ApiHelper.getCommonApi()
                .setUserImgConfig(process, allItemImg, uploadImgState.getEx1()))
                .subscribe(new HttpRxObserver<UserImgConfigEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(UserImgConfigEntity data) {
                        handleSuccess(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Log.e(TAG, "onError code:" + e.getCode() + " msg:" + e.getMsg());
                        handleUploadError(uploadImgState, e);
                    }

                    protected void handleSuccess(UserImgConfigEntity data) {
                        onUploadSuccess(uploadImgState);
                    }
                });
    }

    private void submitCheckImgList(final UploadImgState uploadImgState) {
        String process = "2";
        // replaceFirst removes only the first comma found in the joined string; later commas stay
        // as separators.
        String allReportImg = FileUploader.joinPaths(uploadImgState.getUploadImgS()).replaceFirst(",", "");

        RequestHelper.getObservable(ApiHelper.getCommonApi()
                .getCheckImgList(process, allReportImg, uploadImgState.getId()))
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(BaseEntity data) {
                        handleSuccess(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Log.e(TAG, "onError code:" + e.getCode() + " msg:" + e.getMsg());
                        handleUploadError(uploadImgState, e);
                    }

                    protected void handleSuccess(BaseEntity data) {
                        onUploadSuccess(uploadImgState);
                    }
                });
    }

    /**
     * Needs at least one path, since get(0) reads it unconditionally. For [a,b,c] the main image
     * is a and the others are sent as the JSON array ["b","c"].
     */
    private void submitRolePhoto(final UploadImgState uploadImgState) {
        String mainImg = uploadImgState.getUploadImgS().get(0);
        String otherImg = JSON.toJSONString(uploadImgState.getUploadImgS().subList(1, uploadImgState.getUploadImgS().size()));
        LogUtils.debug("setShowPictures------>>:" + "mainImg:" + mainImg);
        LogUtils.debug("setShowPictures------>>:" + "otherImg:" + otherImg);
        RequestHelper.getObservable(ApiHelper.getCommonApi()
                .setRolePhoto(mainImg, otherImg, uploadImgState.getEx1()))
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(BaseEntity data) {
                        handleSuccess(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Log.e(TAG, "onError code:" + e.getCode() + " msg:" + e.getMsg());
                        handleUploadError(uploadImgState, e);
                    }

                    protected void handleSuccess(BaseEntity data) {
                        onUploadSuccess(uploadImgState);
                    }
                });
    }

    private void submitVideoConfirm(final UploadImgState uploadImgState) {
        String process = "2";
        // Only the first path is sent; any further paths in the list are ignored.
        String videoList = uploadImgState.getUploadImgS().get(0);

        RequestHelper.getObservable(ApiHelper.getCommonApi()
                .videoConfirm(process, videoList, uploadImgState.getEx1()))
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(BaseEntity data) {
                        handleSuccess(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Log.e(TAG, "onError code:" + e.getCode() + " msg:" + e.getMsg());
                        handleUploadError(uploadImgState, e);
                    }

                    protected void handleSuccess(BaseEntity data) {
                        onUploadSuccess(uploadImgState);
                    }
                });
    }

    private void submitVideoDisplay(final UploadImgState uploadImgState) {
        String process = "2";
        // As with video confirm, only the first path is submitted.
        String videoDisplay = uploadImgState.getUploadImgS().get(0);

        RequestHelper.getObservable(ApiHelper.getCommonApi()
                .videoDisplay(process, videoDisplay, uploadImgState.getEx1()))
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(BaseEntity data) {
                        handleSuccess(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Log.e(TAG, "onError code:" + e.getCode() + " msg:" + e.getMsg());
                        handleUploadError(uploadImgState, e);
                    }

                    protected void handleSuccess(BaseEntity data) {
                        onUploadSuccess(uploadImgState);
                    }
                });
    }


    /**
     * ex2 must hold the category as JSON text for SubCategoryEntity; if it is empty, the task goes
     * through the normal error path with code -404 and no request is made.
     */
    private void submitCategoryInfo(final UploadImgState uploadImgState) {
        String ex2 = uploadImgState.getEx2();
        //类目信息异常，请删除重试
        if(TextUtils.isEmpty(ex2)){
            handleUploadError(uploadImgState,new ApiException(-404,"类目信息异常，请删除重试"));
            return;
        }
        SubCategoryEntity subCategoryEntity = JSONObject.parseObject(ex2,SubCategoryEntity.class);
        // Same comma handling as submitCheckImgList: only the first comma of the joined paths is
        // dropped.
        String pictures = FileUploader.joinPaths(uploadImgState.getUploadImgS()).replaceFirst(",", "");

        RequestHelper.getObservable(ApiHelper.getCommonApi()
                .uploadCategoryInfo(subCategoryEntity.getCategoryInputName(), pictures, subCategoryEntity.getId(), uploadImgState.getEx1()))
                .subscribe(new HttpRxObserver<BaseEntity>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(BaseEntity data) {
                        handleSuccess(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Log.e(TAG, "onError code:" + e.getCode() + " msg:" + e.getMsg());
                        handleUploadError(uploadImgState, e);
                    }

                    protected void handleSuccess(BaseEntity data) {
                        onUploadSuccess(uploadImgState);
                    }
                });
    }


    /**
     * When the user is logged out, this stops the service before touching stored data. Otherwise
     * it deletes the finished task and refreshes the category list for type 5, or the order list
     * and user info for other types.
     */
    private void onUploadSuccess(UploadImgState uploadImgState) {
        //未登录则停止服务
        if (!UserManager.isLoggedIn()) {
            running = false;
            this.stopSelf();
            return;
        }
        UploadImgHelper.deleteOrderData(uploadImgState.getId());

        if (uploadImgState.getType() == 5) {
            RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_CATEGORY"));
        } else {//其他类型刷新订单和个人信息
            RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_ORDER_LIST"));
            RxBus.getInstance().post(new BusEvent("ACTION_USERINFO"));
        }
        // Posted for every type so the upload-management list drops the finished task.
        RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_UPLOAD_IMG"));
        ToastUtils.showToast("上传成功");
    }

    /**
     * A null exception means the file upload itself failed and gets a generic toast; an API error
     * shows its own message.
     */
    private void handleUploadError(final UploadImgState uploadImgState, ApiException e) {
        //未登录则停止服务
        if (!UserManager.isLoggedIn()) {
            running = false;
            this.stopSelf();
            return;
        }
        if (e != null) {
            ToastUtils.showToast(e.getMsg());
            // This server message is the only error that removes the task instead of resetting it,
            // so it will not be retried.
            if ("订单状态异常".equals(e.getMsg())) {
                //订单状态异常，删除该上传任务
                UploadImgHelper.deleteOrderData(uploadImgState.getId());
                RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_UPLOAD_IMG"));
                return;
            }
        } else {
            ToastUtils.showToast("上传失败,请重新尝试");
        }
        //其他失败，重置状态
        uploadImgState.setState(0);
        UploadImgHelper.updateOrderData(uploadImgState);
        RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_UPLOAD_IMG"));
    }
}
