/*
 * Binds one saved upload record to each list row, showing its first media item as a rounded
 * thumbnail, a title chosen by upload type, and progress and buttons chosen by the record's
 * status. Progress is the share of media already listed in json_upload out of all media in
 * json_imgs, and both are parsed again on each bind. The status constants match the values
 * UploadService writes: 3 while uploading, 2 on failure and 1 after the API succeeds. Button
 * clicks go to the base adapter's listener with the clicked view, the item and its position, which
 * lets a handler tell delete from resume by the view it receives.
 */
package com.talmevia.maijiaxiu.modules.me.upload.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.UploadImageStatus;
import com.talmevia.maijiaxiu.model.param.SaveImageEntity;

import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传管理
 */

public class UploadManagerAdapter extends BaseRecyclerAdapter<UploadImageStatus> {

	/**
	 * Values of UploadImageStatus.getStatus(); rows with status 0 show a resume button and a
	 * delete button.
	 */
	public static final int WAIT_STATUS = 0;
	public static final int SUCCESS_STATUS = 1;
	public static final int FAILURE_STATUS = 2;
	public static final int PROGRESS_STATUS = 3;

	public UploadManagerAdapter(Context context, int layoutId) {
		super(context, layoutId);
	}

	@Override
	public void convert(final BaseRecyclerHolder holder, final int position) {
		final UploadImageStatus item = items.get(position);
		if(item == null) return;

		ImageView ivThumb = holder.getView(R.id.item_upload_manager_iv);
		TextView tvTitle = holder.getView(R.id.item_upload_manager_title_tv);
		TextView tvContent = holder.getView(R.id.item_upload_manager_content_tv);
		TextView tvProgressTitle = holder.getView(R.id.item_upload_manager_progress_title_tv);
		SeekBar seekBar = holder.getView(R.id.item_upload_manager_progress_sb);
		TextView tvProgress = holder.getView(R.id.item_upload_manager_progress_tv);
		Button btn1 = holder.getView(R.id.item_upload_manager_btn1);
		Button btn2 = holder.getView(R.id.item_upload_manager_btn2);

		List<LocalMedia> images = new ArrayList<>();
		String json_imgs = item.getJson_imgs();
		if(!TextUtils.isEmpty(json_imgs))
			images.addAll(JSON.parseArray(json_imgs, LocalMedia.class));
		// Rows with no media clear their views and return early, so a recycled holder shows
		// nothing from its last item.
		if(images.size() == 0) {
			Glide.with(context).clear(ivThumb);
			tvTitle.setText("");
			tvProgressTitle.setText("");
			seekBar.setVisibility(View.INVISIBLE);
			tvProgress.setVisibility(View.INVISIBLE);
			btn1.setVisibility(View.GONE);
			btn2.setVisibility(View.GONE);
			return;
		}

		// Corner radius of 8 pixels, applied as a bitmap transform before the image is set into
		// the view.
		RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
		Glide.with(context).load(images.get(0).getPath()).apply(options).into(ivThumb);

		int status = item.getStatus();
		// The bar only displays progress, and disabling it stops the user from dragging it.
		seekBar.setEnabled(false);
		String json_upload = item.getJson_upload();
		// Stays 0 when nothing has been uploaded yet, which shows as 0%.
		int uploadSize = 0;
		if(!TextUtils.isEmpty(json_upload))
			uploadSize = JSON.parseArray(json_upload, SaveImageEntity.class).size();

		// Other types get an empty title, so a recycled row drops its previous text.
		if(item.getUploadType() == 0)
			tvTitle.setText("发布笔记");
		else if(item.getUploadType() == 1)
			tvTitle.setText("订单上传");
		else
			tvTitle.setText("");

		//上传中
		if(PROGRESS_STATUS == status) {
			tvProgressTitle.setText("进度：");
			seekBar.setVisibility(View.VISIBLE);
			tvProgress.setVisibility(View.VISIBLE);
			// images.size() is at least 1 here because of the early return above; integer division
			// rounds down, so 1 of 3 files gives 33.
			int progress = uploadSize * 100 / images.size();
			LogUtils.error("上传进度:" + progress);
			seekBar.setProgress(progress);
			tvProgress.setText(progress + "%");
			btn1.setVisibility(View.VISIBLE);
			btn1.setText("上传中");
			btn1.setEnabled(false);
			btn2.setVisibility(View.GONE);
		}
		//上传成功
		else if(SUCCESS_STATUS == status) {
			tvProgressTitle.setText("已完成");
			seekBar.setVisibility(View.VISIBLE);
			tvProgress.setVisibility(View.VISIBLE);
			seekBar.setProgress(100);
			tvProgress.setText("100%");
			btn1.setVisibility(View.VISIBLE);
			btn1.setText("删除");
			btn1.setEnabled(true);
			// On success btn1 acts as the delete button; each enabled button gets a new listener
			// on every bind, replacing any listener left from the row's earlier status.
			btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(listener != null) {
						listener.onItemClick(holder, btn1, item, position);
					}
				}
			});
			btn2.setVisibility(View.GONE);
		}
		//等待上传
		else if(WAIT_STATUS == status) {
			tvProgressTitle.setText("进度：");
			seekBar.setVisibility(View.VISIBLE);
			tvProgress.setVisibility(View.VISIBLE);
			// Same calculation as the uploading branch, showing how far the record got before it
			// stopped.
			int progress = uploadSize * 100 / images.size();
			seekBar.setProgress(progress);
			tvProgress.setText(progress + "%");
			btn1.setVisibility(View.VISIBLE);
			btn1.setText("继续上传");
			btn1.setEnabled(true);
			btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(listener != null) {
						listener.onItemClick(holder, btn1, item, position);
					}
				}
			});
			// Here delete is btn2 and resume is btn1, so the listener has to check which view it
			// was passed.
			btn2.setVisibility(View.VISIBLE);
			btn2.setText("删除");
			btn2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(listener != null) {
						listener.onItemClick(holder, v, item, position);
					}
				}
			});
		}
		//上传失败
		else if(FAILURE_STATUS == status) {
			tvProgressTitle.setText("上传失败");
			// A failed row hides the bar and the percentage; resuming through btn1 skips files
			// already listed in json_upload.
			seekBar.setVisibility(View.INVISIBLE);
			tvProgress.setVisibility(View.INVISIBLE);
			btn1.setVisibility(View.VISIBLE);
			btn1.setText("继续上传");
			btn1.setEnabled(true);
			btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(listener != null) {
						listener.onItemClick(holder, btn1, item, position);
					}
				}
			});
			btn2.setVisibility(View.VISIBLE);
			btn2.setText("删除");
			btn2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(listener != null) {
						listener.onItemClick(holder, v, item, position);
					}
				}
			});
		}
	}
}
