/*
 * Uploads each local media file of one saved upload record that is not yet uploaded, then sends
 * the collected file URLs to one of three business APIs picked by the record's upload type.
 * onHandleIntent drives the whole path on the IntentService worker thread. It marks the record as
 * uploading, skips files whose path is already in the record's json_upload list, uploads the rest
 * one at a time and saves the list after each, then hands the API observable to requestApi. Every
 * status change goes through updateData, which writes the record to the database and posts an
 * UploadImageEvent on RxBus so subscribers can redraw.
 */
package com.talmevia.maijiaxiu.modules.me.upload;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.model.UploadImageStatus;
import com.talmevia.maijiaxiu.model.dao.DaoSession;
import com.talmevia.maijiaxiu.model.event.UploadImageEvent;
import com.talmevia.maijiaxiu.model.param.GeneralizeEntity;
import com.talmevia.maijiaxiu.model.param.IssueEntity;
import com.talmevia.maijiaxiu.model.param.SaveImageEntity;
import com.talmevia.maijiaxiu.model.param.UploadOrderEntity;
import com.talmevia.maijiaxiu.modules.issue.IssueModel;
import com.talmevia.maijiaxiu.modules.me.auth.generalize.GeneralizeAuthModel;
import com.talmevia.maijiaxiu.modules.me.order.upload.UploadModel;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import file.access.api.entity.model.UFileResult;
import general.project.app.common.upload.UFileUploader;

import app.util2.DatabaseManager;
import app.util2.LogUtils;
import app.util2.RxBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传服务
 */

public class UploadService extends IntentService {

	/**
	 * Subscription of the API request, captured in onSubscribe so that onDestroy can dispose it.
	 */
	public Disposable uploadDisposable;
	/**
	 * Fetched in onHandleIntent before the first updateData call, which depends on it; calling
	 * updateData any earlier would dereference null.
	 */
	public DaoSession daoSession;

	public UploadService() {
		super("UploadService");
	}

	public UploadService(String name) {
		super(name);
	}

	@Override
	public void onDestroy() {
		if(uploadDisposable != null && !uploadDisposable.isDisposed())
			uploadDisposable.dispose();
		super.onDestroy();
	}

	@Override
	public void onHandleIntent(@Nullable Intent intent) {
		Bundle bundle = intent.getExtras();
		if(bundle == null) return;

		// The record arrives as a Parcelable under "upload_img", the key startUpload writes; a
		// record with no json_imgs has nothing to upload and is returned from unchanged.
		UploadImageStatus image = bundle.getParcelable("upload_img");
		if(image == null || TextUtils.isEmpty(image.getJson_imgs()))
			return;

		//上传中
		image.setStatus(3);
		daoSession = DatabaseManager.getInstance().getSession();
		// Status 3 matches the adapter's PROGRESS_STATUS, so the row shows a progress bar while
		// files go up.
		updateData(image, 0);

		List<LocalMedia> images = JSON.parseArray(image.getJson_imgs(), LocalMedia.class);
		String json_upload = image.getJson_upload();
		// Seeded from json_upload so that files finished in an earlier run are skipped; with three
		// files and one already recorded, only two are sent.
		List<SaveImageEntity> imagesJson = new ArrayList<>();

		if(!TextUtils.isEmpty(json_upload))
			imagesJson.addAll(JSON.parseArray(json_upload, SaveImageEntity.class));

		for(LocalMedia media : images) {
			//判断是否上传过
			if(checkUpload(media.getPath(), imagesJson))
				continue;

			//没有上传，则上传
			File f = new File(media.getPath());
			String mimeType = media.getMimeType();
			UFileResult result = UFileUploader.upload(f, mimeType, f.getName());
			LogUtils.error("UFile上传:" + result);

			// Any failed file clears the in-memory list, which skips the API call below, and marks
			// the upload failed. Files already saved in json_upload stay recorded for the next retry.
			if(result == null || result.getRetCode() != 0) {
				imagesJson.clear();
				image.setStatus(2);
				updateData(image, 0);
				break;
			}

			SaveImageEntity saveImage = new SaveImageEntity();
			saveImage.setPath(media.getPath());
			// Type 1 marks an image and type 2 a video; any other MIME kind leaves the type unset.
			if(PictureMimeType.getMimeType(mimeType) == PictureMimeType.ofImage()) {
				saveImage.setType(1);
			} else if(PictureMimeType.getMimeType(mimeType) == PictureMimeType.ofVideo()) {
				saveImage.setType(2);
			}

			// The stored URL is the base taken from the "upload.base.url" system property, or the
			// default when it is absent, followed by the file's name.
			saveImage.setUrl(System.getProperty("upload.base.url", "http://upload-bucket.example/") + f.getName());
			imagesJson.add(saveImage);
			// Saving after each file and posting event status 0 lets the row's progress rise file
			// by file, and lets a later run resume from this point.
			image.setJson_upload(JSON.toJSONString(imagesJson));
			daoSession.update(image);
			updateData(image, 0);
		}

		// An empty list means a failure cleared it or json_imgs held no media, and in both cases
		// no API is called. When every file was recorded earlier, the loop uploads nothing but the
		// list is full, so only the API call is repeated.
		if(imagesJson.size() > 0) {
			// Stays null when the upload type is not 0, 1 or 2 or json_params is empty; requestApi
			// then does nothing and the record keeps status 3.
			Observable uploadRequest = null;
			String json_params = image.getJson_params();

			if(image.getUploadType() == 0 && !TextUtils.isEmpty(json_params)) {
				IssueEntity issueEntity = JSON.parseObject(json_params, IssueEntity.class);
				// The note API takes the first file's URL plus the whole list as JSON, while the
				// other two types get a comma-joined URL string from getImgStr.
				uploadRequest = new IssueModel().issue(imagesJson.get(0).getUrl(), JSON.toJSONString(imagesJson), issueEntity.getTitle(), issueEntity.getContent(), issueEntity.getTheme_id(), issueEntity.getPosition(), issueEntity.getCheck_if());
			}
			else if(image.getUploadType() == 1 && !TextUtils.isEmpty(json_params)) {
				UploadOrderEntity uploadOrderEntity = JSON.parseObject(json_params, UploadOrderEntity.class);
				uploadRequest = new UploadModel().upload(uploadOrderEntity.getType(), getImgStr(imagesJson), uploadOrderEntity.getOrderId());
			}
			else if(image.getUploadType() == 2 && !TextUtils.isEmpty(json_params)) {
				GeneralizeEntity generalizeEntity = JSON.parseObject(json_params, GeneralizeEntity.class);
				// Account types 1 and 3 send a video upload; every other type binds an account
				// with its name and data.
				if(1 == generalizeEntity.getAccount_type() || 3 == generalizeEntity.getAccount_type()) {//上传视频
					uploadRequest = new GeneralizeAuthModel().uploadVideo(getImgStr(imagesJson), generalizeEntity.getAccount_type());
				} else {//绑定
					uploadRequest = new GeneralizeAuthModel().addBing(generalizeEntity.getAccount_type(), generalizeEntity.getName(), generalizeEntity.getData(), getImgStr(imagesJson));
				}

			}
			requestApi(uploadRequest, image);
		}
	}

	/**
	 * 获取图片url字符串
	 */
	private String getImgStr(List<SaveImageEntity> images) {
		// Each non-null URL is followed by a comma and the last character is then cut, so URLs "a"
		// and "b" give "a,b," and then "a,b".
		StringBuilder builder = new StringBuilder();
		for(SaveImageEntity image : images) {
			if(image == null) continue;
			builder.append(image.getUrl());
			builder.append(",");
		}
		String url = builder.substring(0, builder.length() - 1);
		return url;
	}

	/**
	 * 调用上传接口
	 */
	private <T> void requestApi(Observable<HttpResponse<T>> observable, final UploadImageStatus image) {
		if(observable != null) {
			NetManager.getInstance().request(observable, new HttpObserver<T>() {
				@Override
				public void onFailure(Throwable e) {
					// Status 2 is the adapter's FAILURE_STATUS; the uploaded list stays saved, so
					// a retry goes straight to the API call.
					LogUtils.error("上传调接口失败");
					image.setStatus(2);
					updateData(image, 0);
				}

				@Override
				public void onSubscribe(Disposable d) {
					super.onSubscribe(d);
					uploadDisposable = d;
				}

				@Override
				public void onSuccess(T t) {
					// Only this path posts event status 1, marking the whole record as finished.
					LogUtils.error("上传调接口成功");
					image.setStatus(1);
					updateData(image, 1);
				}
			});
		}
	}

	/**
	 * 启动上传服务
	 */
	public static void startUpload(Context context, UploadImageStatus image) {
		// Starting the service again for the same record resumes it, because onHandleIntent skips
		// paths already recorded in json_upload.
		Intent intent = new Intent(context, UploadService.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("upload_img", image);
		intent.putExtras(bundle);
		context.startService(intent);
	}

	/**
	 * 更新数据库，发送给订阅者
	 */
	private void updateData(UploadImageStatus image, int status) {
		// The second argument is the event's status, separate from the record's own status field:
		// 0 for progress and failure, and 1 only after the API succeeds.
		daoSession.update(image);
		RxBus.getDefault().post(new UploadImageEvent(image, status));
	}

	/**
	 * 判断图片路径是否已上传过
	 */
	private boolean checkUpload(String url, List<SaveImageEntity> images) {
		// Matches by local path, not by URL, so resuming depends on the LocalMedia paths being the
		// same between runs.
		for(SaveImageEntity image : images) {
			if(image.getPath().equals(url))
				return true;
		}
		return false;
	}

}
