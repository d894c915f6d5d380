/*
 * Shows sub-categories with image and name, plus a per-row delete icon whose visibility follows
 * one shared edit flag; setEdit flips it for all rows at once.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.SubCategoryEntity;

import java.util.List;

/**
 * 子类目：图片和名称；编辑时显示删除按钮（iv_item_category_show_del，子项点击）
 */
public class CategoryShowItemAdapter extends BaseQuickAdapter<SubCategoryEntity, BaseViewHolder> {

    private boolean isEdit;

    public CategoryShowItemAdapter(List<SubCategoryEntity> data) {
        super(R.layout.item_category_show, data);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SubCategoryEntity item) {
        helper.setText(R.id.tv_item_category_show_name, item.getSub_category_name());
        Glide.with(mContext).load(item.getImg_url()).into((ImageView) helper.getView(R.id.iv_item_category_show_img));
        helper.getView(R.id.iv_item_category_show_del).setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The delete icon's click is registered on every bind, even while hidden; a GONE view gets
        // no touches, so its clicks reach the item-child listener only in edit mode.
        helper.addOnClickListener(R.id.iv_item_category_show_del);
    }
}
