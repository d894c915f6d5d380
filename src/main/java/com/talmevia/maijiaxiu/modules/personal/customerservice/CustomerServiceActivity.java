/*
 * Shows a customer-service contact card, filled from cached config info or, if none is cached,
 * from a network fetch. initData sets up the title bar and then either renders the cached entity
 * at once or calls CustomerServicePresenter.getConfigInfo, whose result comes back through
 * showInfo. Both paths end in the private initData(ConfigInfoEntity), which binds the custom-info
 * bean, loads its image with Glide and sets wx_number. The layout, given this activity through
 * setActivity, can call copyWx to put text on the system clipboard.
 */
package com.talmevia.maijiaxiu.modules.personal.customerservice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityCustomerServiceBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.ConfigInfoEntity;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

/**
 * 联系客服
 */

public class CustomerServiceActivity
        extends BaseMvpActivity
        implements CustomerServiceContract.ICustomerServiceView{
    private ActivityCustomerServiceBinding mBinding;
    /**
     * Built during field initialisation with this activity as both the view and the activity
     * argument.
     */
    private CustomerServicePresenter mPresenter=new CustomerServicePresenter(this,this);
    /**
     * A data-binding field, so setting it updates any layout expression that reads it through the
     * activity variable.
     */
    public ObservableField<String> wx_number=new ObservableField<>();

    @Override
    public int createLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The cast relies on createLayoutId's layout generating ActivityCustomerServiceBinding.
        mBinding= (ActivityCustomerServiceBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        TextView tvBarBack=mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        tvBarBack.setText("我的客服");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(view -> finish());
        // A cached entity skips the network call; the presenter is asked only when the cache
        // returns null.
        ConfigInfoEntity configInfoEntity= UserDataUtils.getConfigInfo();
        if(configInfoEntity==null){
            mPresenter.getConfigInfo();
        }else{
            initData(configInfoEntity);
        }
    }

    /**
     * Does nothing, so a failed fetch leaves the card empty; the presenter has already hidden
     * loading before calling this.
     */
    @Override
    public void showFailure(String msg) {

    }

    @Override
    public void showInfo(ConfigInfoEntity info) {
        // A null entity is ignored and the screen keeps whatever it showed before.
        if(info!=null){
            initData(info);
        }
    }

    private void initData(ConfigInfoEntity info){
        ConfigInfoEntity.CustomInfoBean customInfoBean=info.getCustom_info();
        // Without custom info nothing is bound, and wx_number keeps its previous value, which is
        // null the first time.
        if(customInfoBean!=null){
            mBinding.setCustomInfo(customInfoBean);
            Glide.with(this)
                    .load(customInfoBean.getWx_img())
                    .apply(new RequestOptions().error(R.mipmap.ic_launcher))
                    .into(mBinding.wxImage);
            wx_number.set(customInfoBean.getWx_number());
        }
    }

    public void copyWx(String text){
        // Null or empty text returns early, so neither the clipboard nor the toast is touched.
        if(TextUtils.isEmpty(text)){
            return;
        }
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", text);
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.show("复制成功");
    }
}
