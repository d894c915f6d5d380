/*
 * Shows one model role of a user and its certification entries. The role type, user id, nickname
 * and role id arrive in the launch bundle, and the role type picks a description text. Each return
 * to the foreground asks RoleDetailsPresenter for that user's details, whose picture and video
 * confirmation codes become status labels. The picture code is also kept in isRz to decide whether
 * the picture-showcase entry may open. The detail rows launch the data, picture and video
 * certification screens with the user id.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.RoleDetailsEntity;
import com.talmevia.maijiaxiu.model.event.RoleStatusEvent;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.ImgAuthenticationActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.RoleDetailsContract;
import com.talmevia.maijiaxiu.modules.me.authentication.RoleDetailsModel;
import com.talmevia.maijiaxiu.modules.me.authentication.RoleDetailsPresenter;
import com.talmevia.maijiaxiu.modules.me.authentication.imgauthen.ImgDisplayActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.videoauthen.IVideoAuthenticationActivity;

import app.util2.RxBus;

public class RoleDataActivity extends BaseRxActivity implements RoleDetailsContract.RoleDetailsView {

    @BindView(R.id.role_data_back)
    public AppCompatImageView ivBack;
    @BindView(R.id.role_data_name_tv)
    public AppCompatTextView tvName;
    @BindView(R.id.role_data_role_js_tv)
    public AppCompatTextView tvAbout;
    @BindView(R.id.role_parent1)
    public View vZiLiaoRenZheng;
    @BindView(R.id.role_parent2)
    public View vTuPianRenZheng;
    @BindView(R.id.role_parent3)
    public View vShiPinRenZheng;
    @BindView(R.id.role_parent4)
    public View vTuPianZhanShi;
    @BindView(R.id.role_parent5)
    public View vShiPinZhanShi;
    @BindView(R.id.role_data_ziliao_rz_state)
    public AppCompatTextView tvStateZLRZ;
    @BindView(R.id.role_data_tupian_rz_state)
    public AppCompatTextView tvStateTPRZ;
    @BindView(R.id.role_data_shipin_rz_state)
    public AppCompatTextView tvStateSPRZ;

    public String role_name;//模特类型
    public String nick_name;//模特姓名
    public String user_id;//模特的用户id
    public String role_id;//模特的id
    public RoleDetailsContract.RoleDetailsPresenter presenter;

    /**
     * Holds the picture-confirmation code from the latest details response. It stays empty until
     * that response arrives, so the picture showcase is refused until then.
     */
    public String isRz = "";

    @Override
    public void initParams(Bundle bundle) {
        // Each value defaults to an empty string when the extra is missing, so later uses such as
        // the role_name switch do not get null from here.
        role_name = bundle.getString("role_name", "");
        user_id = bundle.getString("user_id", "");
        nick_name = bundle.getString("nick_name", "");
        role_id = bundle.getString("role_id", "");
    }

    @Override
    public void initView() {
        tvName.setText(role_name + "  " + nick_name);

        // Only these seven role names have a description. Any other value, including the empty
        // default, leaves tvAbout as the layout set it.
        switch (role_name) {
            case "男模特":
                tvAbout.setText(getResources().getString(R.string.role_nan));
                break;
            case "女模特":
                tvAbout.setText(getResources().getString(R.string.role_nv));
                break;
            case "儿童模特":
                tvAbout.setText(getResources().getString(R.string.role_ertong));
                break;
            case "中老年模特":
                tvAbout.setText(getResources().getString(R.string.role_zhonglao));
                break;
            case "情侣模特":
                tvAbout.setText(getResources().getString(R.string.role_qinglv));
                break;
            case "亲子模特":
                tvAbout.setText(getResources().getString(R.string.role_qinzi));
                break;
            case "孕妇模特":
                tvAbout.setText(getResources().getString(R.string.role_yunfu));
                break;
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_role_data;
    }

    @OnClick({R.id.role_data_back, R.id.role_parent1, R.id.role_parent2, R.id.role_parent3,
            R.id.role_parent4, R.id.role_parent5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.role_data_back:
                finish();
                break;
            case R.id.role_parent1:
                //资料认证
                Intent intent = new Intent(RoleDataActivity.this, PersonDetailsActivity.class);
                // The data-certification screen gets type 2 plus both ids, while the picture and
                // video screens below receive only user_id.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("role_id", role_id);
                bundle.putString("user_id", user_id);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.role_parent2:
                //图片认证
                Intent tupian = new Intent(this, ImgAuthenticationActivity.class);
                tupian.putExtra("user_id",user_id);
                startActivity(tupian);
                break;
            case R.id.role_parent3:
                //视频认证
                Intent shipin = new Intent(this, IVideoAuthenticationActivity.class);
                shipin.putExtra("user_id",user_id);
                startActivity(shipin);
                break;
            case R.id.role_parent4:
                //图片展示
                if("1".equals(isRz)) {
                    // Reached only when isRz is "1", the same code that sets the picture label to
                    // 已认证 (certified).
                    Intent tp = new Intent(this, ImgDisplayActivity.class);
                    tp.putExtra("user_id", user_id);
                    startActivity(tp);
                }else {
                    toast("您还没有通过图片认证哦");
                }
                break;

            case R.id.role_parent5:
                //视频展示

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is rebuilt and the details requested on every resume, so the labels pick
        // up changes made in the certification screens this one opens.
        presenter = new RoleDetailsPresenter(new RoleDetailsModel(), this);
        presenter.postRoleDetailsData(LoginManager.getInstance().getToken(), user_id);
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isLoadMore) {

    }

    @Override
    public void postRoleDetailsSuccess(RoleDetailsEntity roleDetailsEntity) {
        if (null != roleDetailsEntity) {
            roleDetailsEntity.getIs_complete();

            isRz = roleDetailsEntity.getIs_confirm();
            roleDetailsEntity.getIs_own_photo();
            roleDetailsEntity.getIs_video_display();
            String isVideoConfirm = roleDetailsEntity.getIs_video_confirm();
            // Picture codes are 0 not certified, 1 certified, -1 awaiting review and 3 refused.
            // Any other code leaves the label as it was.
            switch (isRz) {
                case "0":
                    tvStateTPRZ.setText("未认证");
                    break;
                case "1":
                    tvStateTPRZ.setText("已认证");
                    // Posted on RxBus each time a response reports the picture certification
                    // confirmed, so it repeats on every resume while that holds.
                    RxBus.getDefault().post(new RoleStatusEvent());
                    break;
                case "-1":
                    tvStateTPRZ.setText("等待审核");
                    break;
                case "3":
                    tvStateTPRZ.setText("认证拒绝");
                    break;
            }

            // The video code uses 2, not -1, for awaiting review. Unmatched codes again leave the
            // label unchanged.
            switch (isVideoConfirm) {
                case "0":
                    tvStateSPRZ.setText("未认证");
                    break;
                case "1":
                    tvStateSPRZ.setText("已认证");
                    break;
                case "2":
                    tvStateSPRZ.setText("等待审核");
                    break;
                case "3":
                    tvStateSPRZ.setText("认证拒绝");
                    break;
            }

        }
    }

    @Override
    public void postRoleDetailsFail(String msg) {
        // A failed details request only logs, so the labels and isRz keep their previous values.
        Log.e("TAG","error");
    }
}
