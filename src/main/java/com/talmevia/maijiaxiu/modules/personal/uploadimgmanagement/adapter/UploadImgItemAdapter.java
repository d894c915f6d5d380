/*
 * Binds each UploadImgState into an item_upload_img row. getItemView inflates the row through data
 * binding and stores the binding in the root view's tag, and ModeItemViewHolder reads it back from
 * there. convert pushes the item into that binding, then sets the type icon and label, the name
 * tip, the upload progress bar and the preview image. The state and delete buttons are registered
 * through addOnClickListener on every bind.
 */
package com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.warkiz.widget.IndicatorSeekBar;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.SubCategoryEntity;
import com.talmevia.maijiaxiu.data.entity.UploadImgState;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class UploadImgItemAdapter extends BaseQuickAdapter<UploadImgState, UploadImgItemAdapter.ModeItemViewHolder> {
    public UploadImgItemAdapter(List<UploadImgState> data) {
        super(R.layout.item_upload_img, data);
    }

    @Override
    protected void convert(ModeItemViewHolder helper, UploadImgState bean) {
        ViewDataBinding binding = helper.getBinding();
        // Sets binding variable id 6 to the item. executePendingBindings applies it now rather
        // than on the next frame, so a recycled row does not briefly show the previous item's
        // values.
        binding.setVariable(6, bean);
        binding.executePendingBindings();
        // Type codes 0 to 5 choose the icon and label. Code 5 shows the same icon and label as
        // code 2, code 3 shares code 1's icon, and code 4 shares code 2's. Any other code sets
        // nothing, leaving whatever the recycled row last showed.
        switch (bean.getType()) {
            case 0://买家秀报告
                helper.setImageResource(R.id.iv_item_upload_img_type_icon, R.drawable.icon_rwu);
                helper.setText(R.id.tv_item_upload_img_type_name, "买家秀报告");
                break;
            case 1://认证照
                helper.setImageResource(R.id.iv_item_upload_img_type_icon, R.drawable.icon_rzheng);
                helper.setText(R.id.tv_item_upload_img_type_name, "认证照");
                break;
            case 2://展示照
                helper.setImageResource(R.id.iv_item_upload_img_type_icon, R.drawable.icon_zshi);
                helper.setText(R.id.tv_item_upload_img_type_name, "展示照");
                break;
            case 3://认证视频
                helper.setImageResource(R.id.iv_item_upload_img_type_icon, R.drawable.icon_rzheng);
                helper.setText(R.id.tv_item_upload_img_type_name, "认证视频");
                break;
            case 4://展示视频
                helper.setImageResource(R.id.iv_item_upload_img_type_icon, R.drawable.icon_zshi);
                helper.setText(R.id.tv_item_upload_img_type_name, "展示视频");
                break;
            case 5:
                helper.setImageResource(R.id.iv_item_upload_img_type_icon, R.drawable.icon_zshi);
                helper.setText(R.id.tv_item_upload_img_type_name, "展示照");
                break;
            default:
                break;
        }
        String s = getNameTip(bean.getType(), bean.getEx2());
        helper.setText(R.id.tv_item_upload_img_order_id_tip, s);
        IndicatorSeekBar indicatorSeekBar=binding.getRoot().findViewById(R.id.isb_item_upload_img_order_process);
        //上传进度
        indicatorSeekBar.setProgress(bean.getUploadProcess());
        helper.addOnClickListener(R.id.tv_item_upload_img_state_btn);
        helper.addOnClickListener(R.id.tv_item_upload_img_del_btn);
        ImageView imageView=binding.getRoot().findViewById(R.id.iv_item_upload_img);
        // The preview is the first entry not beginning with http, or else the last entry. For
        // [httpA, local1, local2] the loop stops at index 1 and loads local1, while for [httpA,
        // httpB] it keeps httpB. The list must be non-empty, because get(size - 1) on an empty
        // list throws.
        String imgPath=bean.getUploadImgS().get(bean.getUploadImgS().size()-1);
        for (int i = 0; i <bean.getUploadImgS().size() ; i++) {
            if(!bean.getUploadImgS().get(i).startsWith("http")){
                imgPath=bean.getUploadImgS().get(i);
                break;
            }
        }
        UploadImgHelper.loadROrgImage(imageView,imgPath);
    }

    /**
     * Builds the prefix shown in the tip view. Type 0 ignores ex2 and returns a fixed order-number
     * label. For other types an empty ex2 gives an empty string, type 5 reads ex2 as
     * SubCategoryEntity JSON, and every other type reads it as RoleModelEntity JSON, joining two
     * fields with a full-width colon.
     */
    String getNameTip(int type, String ex2){
        if (type==0) return "订单号：";
        if (TextUtils.isEmpty(ex2))
            return "";
        if (type == 5) {
            // Any exception while parsing or reading fields becomes an empty tip, here and in the
            // role branch below. A null field is concatenated as the text null, so a name with no
            // input gives name：null.
            try {
                SubCategoryEntity spaceEntity = JSON.parseObject(ex2, SubCategoryEntity.class);
                String categoryName = spaceEntity.getSub_category_name();
                String inputName = spaceEntity.getCategoryInputName();
                return categoryName + "：" + inputName;
            } catch (Exception e) {
                return "";
            }
        }
        try {
            RoleModelEntity roleEntity = JSON.parseObject(ex2, RoleModelEntity.class);
            String roleName = roleEntity.getRole_name();
            String nickname = roleEntity.getNickname();
            return roleName + "：" + nickname;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // A layout without a data-binding root inflates to null and falls back to the base
        // inflater. In that case no binding is stored and getBinding returns null for that row.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // This tag is how convert later reaches the binding through ModeItemViewHolder.getBinding.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class ModeItemViewHolder extends BaseViewHolder {
        public ModeItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
