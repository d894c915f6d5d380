/*
 * Lets the user compose a post from picked images or videos, a title, mood text, an optional topic
 * and an optional location, then hands it to the presenter. The picked media sit in selectList,
 * which is kept ending with a null placeholder that the adapter shows as the add tile. Every media
 * read first strips that last element. Tapping any tile opens PictureSelector with the current
 * picks, and its result replaces the list. The topic picker and the rule screen both return under
 * ISSUE_REQUESTCODE and are told apart by result code. The location arrives through
 * onLocationChanged after onPositionClick asks LocationManager for it.
 */
package com.talmevia.maijiaxiu.modules.issue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.base.adapter.GridDivider;
import com.talmevia.maijiaxiu.base.adapter.OnItemClick;
import com.talmevia.maijiaxiu.model.entity.TopicEntity;
import com.talmevia.maijiaxiu.model.param.IssuePositionEntity;
import com.talmevia.maijiaxiu.modules.issue.adapter.IssueImagesAdapter;
import com.talmevia.maijiaxiu.modules.issue.topic.TopicActivity;

import app.util2.GlideEngine;
import app.util2.LogUtils;
import app.util2.location.LocationManager;

import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

public class IssueActivity extends BaseRxActivity implements IssueContract.IIssueVIew, AMapLocationListener {
    /**
     * Shared by the topic picker and the rule screen. onActivityResult tells them apart by
     * resultCode: 32769 for a topic and IssueRuleActivity.RESULT_CODE for agreement.
     */
    public static final int ISSUE_REQUESTCODE = 0x9001;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.issue_imgs_rv)
    public RecyclerView recyclerView;
    @BindView(R.id.issue_title_et)
    public AppCompatEditText et_title;
    @BindView(R.id.issue_mood_et)
    public AppCompatEditText et_mood;
    @BindView(R.id.tv_issue_position)
    public AppCompatTextView tv_position;
    @BindView(R.id.issue_topic_tv)
    public AppCompatTextView tv_topic;
    @BindView(R.id.issue_rule_cb)
    public AppCompatCheckBox cb_rule;

    /**
     * The last element is always the null add placeholder, so the real media are subList(0, size -
     * 1). Any code that replaces this list must append null again.
     */
    public ArrayList<LocalMedia> selectList;
    public IssueImagesAdapter adapter;

    //最大时长3分钟
    public final long videoTime = 3 * 60 * 1000;

    public IssueContract.IIssuePresenter presenter;
    /**
     * Set only by a successful location callback. While it is null, issue sends an empty string as
     * the position.
     */
    public IssuePositionEntity positionEntity;
    /**
     * Filled from the topic picker's result. While it is null, issue sends an empty theme id and
     * showTopic shows the hint text.
     */
    public TopicEntity topicEntity;

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Requires a bundle holding a "pics" parcelable list. The placeholder append below needs
        // that list to be non-null.
        selectList = savedInstanceState.getParcelableArrayList("pics");
        //末尾添加一个加号
        selectList.add(null);
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_issue;
    }

    @Override
    public void initData() {
        presenter = new IssuePresenter(this, new IssueModel());
    }

    @Override
    public void initView() {
        titlebar.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.close));
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
//        init recyclerview
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new GridDivider(this, 10, 10));
        adapter = new IssueImagesAdapter(this, R.layout.item_issue_imgs, selectList);
        // Any tile, the placeholder included, reopens the gallery with the current real media
        // preselected. The picker's answer comes back in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        adapter.setOnItemClickListener(new OnItemClick<LocalMedia>() {
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View view, LocalMedia localMedia, int position) {
                PictureSelector.create(IssueActivity.this)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(new GlideEngine())
                        //使用全部
                        .maxSelectNum(9)
                        //最大N
                        .minSelectNum(1)
                        //最小N
                        .previewImage(true)
                        //预览图片
                        .previewVideo(true)
                        //预览视频
                        .selectionMedia(selectList.subList(0, selectList.size() - 1))
                        //需要去除尾巴
                        .isCamera(true)
                        //拍照
                        .imageFormat(".png")
                        //自定义path
                        .setOutputCameraPath(getExternalFilesDir("CustomPath").getAbsolutePath())
                        .hideBottomControls(true)
                        .isGif(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        //使用多选模式
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        recyclerView.setAdapter(adapter);
//        init textview
        showTopic();
    }


    /**
     * The checks run in order: rule agreement first, then video length, and only then does the
     * presenter get the post. A failed check toasts and stops.
     */
    @OnClick(R.id.issue_btn)
    public void issue(View view) {
        boolean check = cb_rule.isChecked();
        LogUtils.error("规则：" + check);
        if (!check) {
            toast("请先同意发布条款！");
            return;
        }
        String title = et_title.getText().toString().trim();
        String mood = et_mood.getText().toString().trim();
        // This drops the trailing placeholder. For example, [a, b, null] has size 3, and
        // subList(0, 2) gives [a, b].
        List<LocalMedia> medias = selectList.subList(0, selectList.size() - 1);
        if (!checkVideo(medias)) {
            toast("所选视频时长不能超过3分钟");
            return;
        }
        // The topic id becomes a string by concatenation. The position is serialised to JSON with
        // fastjson. The final argument 1 is passed as checkIf.
        presenter.issue(medias, title, mood,
                topicEntity != null ? topicEntity.getTheme_id() + "" : "",
                positionEntity != null ? JSON.toJSONString(positionEntity) : "",
                1);
    }

    @Override
    public void finishRefreshLoad(boolean finishRefresh, boolean finishloadmore) {

    }

    @OnClick(R.id.issue_rule_tv)
    public void goRule(View view) {
        ActivityCompat.startActivityForResult(this, new Intent(this, IssueRuleActivity.class), ISSUE_REQUESTCODE, null);
    }

    /*
     *@描述：检验视频是否超时
     */
    private boolean checkVideo(List<LocalMedia> medias) {
        // Only items whose mime type contains "video" are checked, against videoTime of 180000 ms.
        // A duration of 180000 passes and 180001 fails. An empty list returns true.
        for (LocalMedia media : medias) {
            if (media.getMimeType().contains("video")) {
                if (media.getDuration() > videoTime) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A topic result replaces topicEntity only when data is present. Otherwise the previous
        // topic and its label stay.
        if (ISSUE_REQUESTCODE == requestCode && 32769 == resultCode) {
            if (data != null) {
                topicEntity = data.getParcelableExtra("topic_name");
                showTopic();
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            //图片，视频，音频选择控制回调
            selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            // The picker returns only real media, so the placeholder is re-appended here. The
            // adapter is then given the new list object, because selectList now points to a
            // different list.
            selectList.add(null);
            adapter.setData(selectList);
        } else if (ISSUE_REQUESTCODE == requestCode && IssueRuleActivity.RESULT_CODE == resultCode) {
            //规则
            cb_rule.setChecked(true);
        }
    }

    @Override
    public void issueSuccess() {
        // The presenter calls this as soon as the post is queued, so the message reports the
        // upload as still in progress.
        toast("提交成功，正在上传");
        finish();
    }

    @Override
    public void issueFailure(String msg) {
        toast(msg);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Matches the showLoading in onPositionClick. It runs before the result check, so the
        // spinner also clears when locating fails.
        hideLoading();
        // Only error code 0 counts as success. On failure the previous position text and
        // positionEntity are kept.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            tv_position.setText(aMapLocation.getPoiName());
            positionEntity = new IssuePositionEntity();
            positionEntity.setName(aMapLocation.getPoiName());
            positionEntity.setLat(aMapLocation.getLatitude());
            positionEntity.setLng(aMapLocation.getLongitude());
            positionEntity.setAddress(aMapLocation.getAddress());
        }
    }

    @OnClick(R.id.issue_position_cl)
    public void onPositionClick(View view) {
        showLoading();
        // The activity itself is the listener, so the answer arrives in onLocationChanged.
        LocationManager.getInstance().requestLocation(this);
    }

    @OnClick(R.id.issue_topic_cl)
    public void onTopicClick(View view) {
        // Uses the same request code as the rule screen. The reply is recognised by result code
        // 32769.
        ActivityCompat.startActivityForResult(this, new Intent(this, TopicActivity.class), ISSUE_REQUESTCODE, null);
    }

    private void showTopic() {
        // Called from initView and again after each topic result, so the label always matches
        // topicEntity.
        tv_topic.setText(topicEntity != null ? topicEntity.getTheme_name() : "选择合适的话题会有更多赞～");
    }
}
