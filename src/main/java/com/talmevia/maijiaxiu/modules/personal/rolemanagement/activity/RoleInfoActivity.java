/*
 * Shows one role's profile page. initData reads the role passed in by gotoSelf, shows its name and
 * the matching description from the cached config, and asks the presenter for that role's status
 * by user id. The presenter answers through dealResult, which stores the RoleStateInfoEntity and
 * turns its numeric flags into status texts for five rows. doClickAction opens the screen for a
 * row, but cases 3 to 7 first require that status to have arrived with is_complete equal to 1. A
 * user info bus event fills in a missing user id and requests the status again.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityRoleinfoBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.RoleStateInfoEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.authentication.ImgAuthenticationActivity;
import com.talmevia.maijiaxiu.modules.authentication.VideoAuthenticationActivity;
import com.talmevia.maijiaxiu.modules.personal.personalnfo.PersonalActivity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.RoleContract;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.RoleInfoPresenter;
import com.talmevia.maijiaxiu.modules.personal.showpicture.ShowPictureActivity;
import com.talmevia.maijiaxiu.modules.personal.showpicture.ShowVideoActivity;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

/**
 * 角色资料页面
 */
public class RoleInfoActivity extends BaseMvpActivity implements RoleContract.IModeViewRoleInfo {
    private ActivityRoleinfoBinding mBinding;
    /**
     * Built when the field is initialised, passing this activity twice, so it exists before
     * initData runs.
     */
    private RoleInfoPresenter mPresenter = new RoleInfoPresenter(this, this);
    private RoleModelEntity roleModelEntity;
    /**
     * Null until the first dealResult. isRoleComplete treats null as incomplete, which is what
     * stops doClickAction cases 3 to 7 from reading it before then.
     */
    private RoleStateInfoEntity roleStateInfoEntity;

    /**
     * Stores the role under the ROLE_OBJECT extra, the same key initData reads back. The entity
     * travels as a Serializable.
     */
    public static void gotoSelf(Context context, RoleModelEntity roleModelEntity) {
        Intent intent = new Intent(context, RoleInfoActivity.class);
        intent.putExtra("ROLE_OBJECT", roleModelEntity);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityRoleinfoBinding) binding;
        // Gives this activity to the binding so the layout's binding expressions can call its
        // public methods.
        mBinding.setActivity(this);
    }
    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("角色资料");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // A missing extra gives null here, and the else branch below then finishes the page.
        roleModelEntity = (RoleModelEntity) getIntent().getSerializableExtra("ROLE_OBJECT");
        if (roleModelEntity != null) {
            // Only a role with a user id can be queried for status. With role name A and nickname
            // B, the title reads "A：B" when the id exists and just "A" otherwise.
            if(!TextUtils.isEmpty(roleModelEntity.getUser_id())){
                mPresenter.getRoleInfo(roleModelEntity.getUser_id());
                mBinding.tvRoleName.setText(roleModelEntity.getRole_name() +"：" + roleModelEntity.getNickname());
            } else {
                mBinding.tvRoleName.setText(roleModelEntity.getRole_name() );
            }
            // 找到对应的角色
            if (UserDataUtils.getConfigInfo() != null && UserDataUtils.getConfigInfo().getRole_info() != null) {
                for (int i = 0; i < UserDataUtils.getConfigInfo().getRole_info().size(); i++) {
                    RoleModelEntity _roleModelEntity = UserDataUtils.getConfigInfo().getRole_info().get(i);
                    if (_roleModelEntity.getRole_name().equals(roleModelEntity.getRole_name())) {
                        mBinding.tvRoleDesc.setText(_roleModelEntity.getRole_desc());
                        break;
                    }
                }
            }
        }else{
            // finish() returns normally, so the rest of initData still runs and the bus
            // subscription below is still made.
            finish();
        }
        // bindToLifecycle ties this subscription to the activity's lifecycle, so events stop
        // arriving once the page goes away.
        RxBus.getInstance().toObservable(BusEvent.class).compose(bindToLifecycle()).subscribe(busEvent -> {
            if ("ACTION_USERINFO".equals(busEvent.getAction())) {
                if(busEvent.getData() != null && busEvent.getData() instanceof String ){
                    String id = (String) busEvent.getData();
                    // A user id from the event is kept only when the role had none, so an id that
                    // is already set is never replaced. The status is fetched again in either
                    // case.
                    if (roleModelEntity!=null && TextUtils.isEmpty(roleModelEntity.getUser_id())){
                        roleModelEntity.setUser_id(id);
                    }
                }
                mPresenter.getRoleInfo(roleModelEntity.getUser_id());
            }
        });
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_roleinfo;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void showFailure(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void dealResult(BaseEntity baseEntity) {
        if(baseEntity instanceof RoleStateInfoEntity){
            roleStateInfoEntity = (RoleStateInfoEntity) baseEntity;
            // 个人资料
            if(1 == roleStateInfoEntity.getIs_complete()){
                mBinding.tvPersonalInfoState.setText("已完成");
            }else{
                mBinding.tvPersonalInfoState.setText("去认证");
            }
            // 图片认证
            if(1 == roleStateInfoEntity.getIs_confirm()){
                mBinding.tvImgAuthState.setText("已完成");
            } else if (0 == roleStateInfoEntity.getIs_confirm()) {
                mBinding.tvImgAuthState.setText("去认证");
            } else if (-1 == roleStateInfoEntity.getIs_confirm()) {
                mBinding.tvImgAuthState.setText("审核中");
            } else if (2 == roleStateInfoEntity.getIs_confirm()) {
                mBinding.tvImgAuthState.setText("审核未通过，请重新认证");
            }
            // 视频认证
            if (1 == roleStateInfoEntity.getIs_video_confirm()) {
                mBinding.tvVideoAuthState.setText("已完成");
            } else if (0 == roleStateInfoEntity.getIs_video_confirm()) {
                mBinding.tvVideoAuthState.setText("去认证");
            } else if (2 == roleStateInfoEntity.getIs_video_confirm()) {
                mBinding.tvVideoAuthState.setText("审核中");
            }else if (3 == roleStateInfoEntity.getIs_video_confirm()) {
                mBinding.tvVideoAuthState.setText("审核未通过，请重新认证");
            }
            // 上传照片
            if(1 == roleStateInfoEntity.getIs_complete()){
                mBinding.tvUploadImgState.setText("去更新");
            } else {
                mBinding.tvUploadImgState.setText("去上传");
            }
            // 上传视频
            if (1 == roleStateInfoEntity.getIs_video_display()) {
                mBinding.tvUploadVideoState.setText("去更新");
            } else if (0 == roleStateInfoEntity.getIs_video_display()) {
                mBinding.tvUploadVideoState.setText("去上传");
            }  else if (2 == roleStateInfoEntity.getIs_video_display()) {
                mBinding.tvUploadVideoState.setText("审核中");
            } else if (3 == roleStateInfoEntity.getIs_video_display()) {
                mBinding.tvUploadVideoState.setText("审核未通过，请重新上传");
            }
        }
    }

    /**
     * 点击事件
     * @param id
     */
    public void doClickAction(int id){
        Bundle extras =  new Bundle();
        extras.putSerializable("ROLE_OBJECT", roleModelEntity);
        switch (id) {
            case 2:{
                startActivity(PersonalActivity.class, extras);
                break;

            } // 个人资料
            case 3:{
                if(!isRoleComplete()){
                    return;
                }
                //图片上传
                if (UploadImgHelper.isUploadingDataByID("-100" + roleModelEntity.getUser_id())) {
                    ToastUtils.show("图片正在上传中");
                    return;
                }

                startActivity(ImgAuthenticationActivity.class, extras);
                break;

            }// 图片认证
            case 4:{
                if (!isRoleComplete()) {
                    return;
                }

                //视频审核
                if (UserDataUtils.getConfigInfo() != null) {
                    if (1 == UserDataUtils.getConfigInfo().getIs_open_video()) {
                        if (UploadImgHelper.isUploadingDataByID("-300" + roleModelEntity.getUser_id())) {
                            ToastUtils.show("视频正在上传中");
                            return;
                        }

                        startActivity(VideoAuthenticationActivity.class, extras);
                        break;
                    } else {
                        ToastUtils.show("功能暂未开放，敬请期待");
                    }
                }
                break;

            }// 视频认证

            case 5:
                // 相片上传
                if (!isRoleComplete()) {
                    return;
                }

                // Photo upload needs cached user info and is_confirm 1 in this role's status.
                // Without user info nothing happens, and a running upload under the -200 key
                // blocks the page.
                if (UserManager.getUserInfo() != null) {
                    if (1 == roleStateInfoEntity.getIs_confirm()) {
                        if (UploadImgHelper.isUploadingDataByID("-200" + roleModelEntity.getUser_id())) {
                            ToastUtils.show("图片正在上传中");
                            return;
                        }

                        startActivity(ShowPictureActivity.class, extras);
                    } else {
                        ToastUtils.show("请先完成图片认证");
                    }
                }
                break;

            case 6:
                //视频上传
                if (!isRoleComplete()) {
                    return;
                }

                if (UserDataUtils.getConfigInfo() != null) {
                    if (1 == UserDataUtils.getConfigInfo().getIs_open_video()) {
                        if (UserManager.getUserInfo() != null) {
                            // Video upload needs the config's video switch on, cached user info
                            // and is_video_confirm 1. A running upload under the -400 key blocks
                            // it.
                            if (1 == roleStateInfoEntity.getIs_video_confirm()) {
                                if (UploadImgHelper.isUploadingDataByID("-400" + roleModelEntity.getUser_id())) {
                                    ToastUtils.show("视频正在上传中");
                                    return;
                                }

                                startActivity(ShowVideoActivity.class, extras);
                            } else {
                                ToastUtils.show("请先完成视频认证");
                            }
                        }
                        break;
                    } else {
                        ToastUtils.show("功能暂未开放，敬请期待");
                    }
                }
                break;

            case 7:
                // 品类设置
                if (!isRoleComplete()) {
                    return;
                }

                // Category settings use the same image auth condition as case 5 but have no upload
                // check.
                if (UserManager.getUserInfo() != null) {
                    if (1 == roleStateInfoEntity.getIs_confirm()) {
                        startActivity(CategoryShowActivity.class, extras);
                    } else {
                        ToastUtils.show("请先完成图片认证");
                    }
                }
                break;
                default:
                    break;
        }
    }
    /**
     * Shows the personal info prompt and returns false both when no status has arrived yet and
     * when is_complete is anything other than 1.
     */
    private boolean isRoleComplete() {
        if(roleStateInfoEntity != null && roleStateInfoEntity.getIs_complete() == 1){
            return true;
        }else{
            ToastUtils.show("请先完成个人资料认证");
            return false;
        }
    }
}
