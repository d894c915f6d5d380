/*
 * Collects a feedback category, free text and optional pictures, then passes them to
 * FeedBackPresenter to upload and publish. The pics list starts with one empty entity and keeps an
 * empty entity at its end; choosing an image for a slot through PictureSelector replaces that
 * entry, and once the last entry has a path a fresh empty entity is appended. feedBackTypeChanged
 * sets the category and hint, afterFeedbackChanged updates the counter, and feelBackPublish sends
 * type, trimmed content and the whole list to the presenter, which calls dealResult on success.
 */
package com.talmevia.maijiaxiu.modules.personal.feedback;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityFeedBackBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.FeedBackPicEntity;
import com.talmevia.maijiaxiu.modules.personal.feedback.adapter.FeedBackPicAdapter;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseMvpActivity
        implements FeedBackContract.IFeedBackView, FeedBackPicAdapter.FeedBackPicListener {
    private ActivityFeedBackBinding mBinding;
    private FeedBackPresenter mPresenter=new FeedBackPresenter(this,this);
    /**
     * Used only as the denominator of the counter text in afterFeedbackChanged.
     */
    private final int MAX_CONTENT_NUM=500;

    /**
     * Null until a radio button is checked; the presenter rejects an empty type with a prompt.
     */
    private String type;
    private List<FeedBackPicEntity> pics=new ArrayList<>();
    private FeedBackPicAdapter picAdapter;
    /**
     * The slot the user tapped, kept across the gallery launch so onActivityResult can find its
     * index.
     */
    private FeedBackPicEntity operationItem;

    /**
     * These labels are the type values sent to the server.
     */
    public final String TYPE_STATE1="功能异常";
    public final String TYPE_STATE2="体验问题";
    public final String TYPE_STATE3="新功能建议";
    public final String TYPE_STATE4="其他";


    @Override
    public int createLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (ActivityFeedBackBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        TextView tvBarBack=mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        tvBarBack.setText("意见反馈");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(this);
        // 0: horizontal orientation
        manager.setOrientation(0);
        mBinding.rvPics.setLayoutManager(manager);
        // The first empty entity must exist before the adapter is built, so the list starts with
        // one slot.
        dealPics();
        picAdapter=new FeedBackPicAdapter(pics,this);
        mBinding.rvPics.setAdapter(picAdapter);
    }

    private void dealPics(){
        FeedBackPicEntity entity=new FeedBackPicEntity();
        pics.add(entity);
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }




    public void feedBackTypeChanged(RadioGroup group, int checkedId){
        // An unknown id leaves both type and hint unchanged.
        switch (checkedId){
            case R.id.acrb_feedback_type1:
                type=TYPE_STATE1;
                mBinding.etContent.setHint("不能愉快的使用现有功能？上传相关页面的截图能方便我们快速解决问题哦！");
                break;
            case R.id.acrb_feedback_type2:
                type=TYPE_STATE2;
                mBinding.etContent.setHint("用的不好，快来告诉我们！");
                break;
            case R.id.acrb_feedback_type3:
                type=TYPE_STATE3;
                mBinding.etContent.setHint("请把你想要的功能说出来吧！");
                break;
            case R.id.acrb_feedback_type4:
                type=TYPE_STATE4;
                mBinding.etContent.setHint("请畅所欲言吧！");
                break;
        }
    }

    public void afterFeedbackChanged(Editable s){

        // For example, 12 characters give "12/500".
        mBinding.tvCount.setText(s.length()+"/"+MAX_CONTENT_NUM);
    }

    public void feelBackPublish(View view){
        Log.e("图片数量",""+ pics.size());
        // Trimming turns whitespace-only input into an empty string, which the presenter rejects.
        String content=mBinding.etContent.getText().toString().trim();
        mPresenter.uploadPic(type,content,pics);
    }

    @Override
    public void onPic(FeedBackPicEntity item) {
        // Stored before the gallery opens, because the result arrives later in onActivityResult.
        operationItem=item;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .sizeMultiplier(0.5f)
                .forResult(10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if(resultCode==Activity.RESULT_OK){
            if (requestCode==10001){
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Single selection mode, so the first element is the chosen image.
                LocalMedia localMedia=selectList.get(0);
                // A new entity replaces the old one, so any network path from an earlier upload is
                // dropped and the new picture will be uploaded.
                FeedBackPicEntity newItem=new FeedBackPicEntity();
                newItem.setImgPath(localMedia.getPath());
                // The replacement keeps the slot's position in the list.
                pics.set(pics.indexOf(operationItem),newItem);
                operationItem=newItem;
                // For example, [empty] becomes [A] after a pick and then [A, empty]; replacing A
                // later gives [B, empty], whose last entry is empty, so nothing is appended.
                if(!TextUtils.isEmpty(pics.get(pics.size()-1).getImgPath())){
                    dealPics();
                }
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void dealResult() {
        ToastUtils.show("上传成功");
        finish();
    }
}
