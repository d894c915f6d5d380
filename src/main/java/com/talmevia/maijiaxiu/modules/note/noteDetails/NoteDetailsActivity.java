/*
 * Shows one note in detail: a banner of its files, the author header, the update time, the
 * content, like and collect states, and a follow button. initParams reads note_id from the bundle,
 * initView sets up the banner, and initData creates the presenter, loads the note and subscribes
 * to login status changes so the note reloads after a login or logout. The presenter answers
 * through refreshNoteDetails and the success and failure callbacks. Each callback updates only its
 * own control. noteFiles and imagePath are rebuilt together in the same order, so a banner
 * position indexes the matching file.
 */
package com.talmevia.maijiaxiu.modules.note.noteDetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.NoteDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.modules.home.HomeImageLoader;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import app.util2.RxBus;
import app.util2.TextFormatUtils;
import app.util2.TimeUtils;
import com.youth.banner.Transformer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class NoteDetailsActivity extends BaseRxActivity implements OnBannerListener, NoteDetailsContract.INoteDetailsView {

    @BindView(R.id.note_details_pics_banner)
    public Banner banner_Pics;
    @BindView(R.id.note_details_icon)
    public AppCompatImageView iv_icon;
    @BindView(R.id.note_details_name_tv)
    public TextView tv_title;
    @BindView(R.id.note_details_time_tv)
    public AppCompatTextView tv_time;
    @BindView(R.id.note_details_content_tv)
    public AppCompatTextView tv_content;
    @BindView(R.id.note_details_zan_tv)
    public TextView tv_zan;
    @BindView(R.id.note_details_collect_tv)
    public TextView tv_collect;
    @BindView(R.id.note_details_attent_btn)
    public AppCompatButton btn_attent;
    @BindView(R.id.note_details_frame_sv)
    public NestedScrollView noteDetailsFrameSv;
    @BindView(R.id.note_details_bottom_cl)
    public ConstraintLayout noteDetailsBottomCl;

    public HomeImageLoader mMyImageLoader;
    public int url;
    public String note_img_url;
    public String note_id;
    /**
     * Banner image URLs. Cleared on every refresh so a reload does not add to the previous images.
     */
    public List imagePath=new ArrayList<>();
    /**
     * Non-null files in banner order. A banner click position indexes this list.
     */
    public List<NoteDetailsEntity.NoteFilesBean> noteFiles;
    public NoteDetailsContract.INoteDetailsPresenter presenter;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_note_details;
    }

    @Override
    public void initParams(Bundle bundle) {
        note_img_url = bundle.getString("note_img_url");
        note_id = bundle.getString("note_id");
    }

    @Override
    public void initView() {
        showPics();
    }

    @Override
    public void initData() {
        presenter=new NoteDetailsPresenter(this,new NoteDetailsModel());
        // The presenter exists before getNoteDetails runs, and the click handlers also depend on
        // it being set.
        presenter.getNoteDetails(note_id);
        registerEvent();
    }

    /**
     * 动态变更登录与未登录的请求
     * */
    private void registerEvent() {
        // Both branches reload the same note. The model checks the login state on each call, so
        // after a login change the reload goes to the matching endpoint. The subscription is bound
        // to getLifeCycle(0).
        RxBus.getDefault().toObservableWith(getLifeCycle(0), LoginStatusEvent.class).subscribe(new Consumer<LoginStatusEvent>() {
            @Override
            public void accept(LoginStatusEvent loginStatusEvent) throws Exception {
                if(UserManager.isLogin()){
                    presenter.getNoteDetails(note_id);
                }else{
                    presenter.getNoteDetails(note_id);
                }
            }
        });
    }

    private void showPics() {
        // The loader is created once and reused if the banner is set up again.
        if (mMyImageLoader ==null){
            mMyImageLoader=new HomeImageLoader();
        }
        banner_Pics.setBannerStyle(1);
        banner_Pics.setImageLoader(mMyImageLoader);
        banner_Pics.setBannerAnimation(Transformer.Default);
        banner_Pics.setIndicatorGravity(6);
        banner_Pics.setOnBannerListener(this);
    }

    @Override
    public void OnBannerClick(int position) {
        // noteFiles is null until the first refresh, so clicks before then do nothing.
        if(noteFiles!=null){
            NoteDetailsEntity.NoteFilesBean j=noteFiles.get(position);
            // Only files of type 2 react to a click, opening their URL in PictureSelector's
            // external video player. Other types are ignored.
            if(j!=null&&2==j.getType()){
                PictureSelector.create(this).externalPictureVideo(j.getFile_url());
            }
        }
    }

    @OnClick(R.id.note_details_back_ib)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.note_details_zan_tv)
    public void zan(View view) {
        // Each action reaches the presenter only when isLoginAndGo returns true.
        if(UserManager.isLoginAndGo(this)){
            presenter.zan();
        }
    }

    @OnClick(R.id.note_details_collect_tv)
    public void collect(View view) {
        if(UserManager.isLoginAndGo(this)){
            presenter.collect();
        }
    }

    @OnClick(R.id.note_details_attent_btn)
    public void attent(View view) {
        if(UserManager.isLoginAndGo(this)){
            presenter.attent();
        }
    }

    /**
     * type 1 sets the like icon and type 2 the collect icon. status picks the checked or unchecked
     * drawable, and any other type changes nothing.
     */
    private void changeBtn(int type, boolean status) {
        Drawable drawable;
        switch (type){
            case 1://点赞
                drawable= status?ContextCompat.getDrawable(this,R.drawable.big_zan_check):ContextCompat.getDrawable(this,R.drawable.big_zan_uncheck);
                tv_zan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case 2://收藏
                drawable= status?ContextCompat.getDrawable(this,R.drawable.collect_check):ContextCompat.getDrawable(this,R.drawable.collect_uncheck);
                tv_collect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
        }
    }

    @Override
    public void getNoteDetailsFailure(String msg) {

    }

    @Override
    public void refreshNoteDetails(NoteDetailsEntity data) {
        List<NoteDetailsEntity.NoteFilesBean> files = data.getNoteFiles();
        List<NoteDetailsEntity.NoteFilesBean> shownFiles = new ArrayList<>();
        imagePath.clear();
        // Null entries are left out of both lists, so banner positions and noteFiles indexes stay
        // matched.
        for (NoteDetailsEntity.NoteFilesBean j : files) {
            if(j!=null){
                shownFiles.add(j);
                imagePath.add(j.getFile_url());
            }
        }
        noteFiles = shownFiles;
        banner_Pics.setImages(imagePath).start();

        //刷新顶部用户信息
        UserEntity userInfo = data.getUserInfo();
        if(userInfo!=null){
            com.bumptech.glide.Glide.with(this).load(userInfo.getAvator()).into(iv_icon);
            tv_title.setText(userInfo.getNickname());
        }
        // The server time is treated as seconds and multiplied by 1000L to get milliseconds, which
        // makes the product a long. For example, 1600000000 becomes 1600000000000.
        tv_time.setText(TimeUtils.formatTimeAgo(data.getUpdate_time()*1000L));

        //刷新内容
        tv_content.setText(data.getContent());

        //刷新底部按钮状态
        changeBtn(1, 1 == data.getIsLiked());
        // The count is shown only when the note is liked. Otherwise the label is empty and only
        // the icon shows. The collect label follows the same rule below.
        tv_zan.setText(1==data.getIsLiked()?TextFormatUtils.formatCount(data.getLike_num()):"");

        changeBtn(2, 1 == data.getIsCollected());
        tv_collect.setText(1==data.getIsCollected()?TextFormatUtils.formatCount(data.getCollect_num()):"");

        // The follow button stays clickable only while IsAuthorFans is 0.
        btn_attent.setEnabled(data.getIsAuthorFans() == 0);
    }

    @Override
    public void zanFailure(String msg) {
        toast(msg);
    }

    @Override
    public void zanSuccess(int type, int isSuccess) {
        // type 1 shows the checked icon, and the second argument is displayed as the new formatted
        // count.
        changeBtn(1, 1 == type);
        tv_zan.setText(TextFormatUtils.formatCount(isSuccess));
    }

    @Override
    public void collectFailure(String msg) {
        toast(msg);
    }

    @Override
    public void collectSuccess(int type, int isSuccess) {
        changeBtn(2, 1 == type);
        tv_collect.setText(TextFormatUtils.formatCount(isSuccess));
    }

    @Override
    public void attentFailure(String msg) {
        toast(msg);
    }

    @Override
    public void attentSuccess(int type) {
        // Same rule as in refreshNoteDetails: the button is enabled only when type is 0.
        btn_attent.setEnabled(type == 0);
        toast("关注成功");
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean success) {
    }

}
