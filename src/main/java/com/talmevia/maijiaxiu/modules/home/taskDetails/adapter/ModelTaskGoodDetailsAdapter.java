/*
 * A BaseQuickAdapter whose items are plain path strings. Each row loads its string as a bitmap
 * into the one image view in the row layout.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ModelTaskGoodDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ModelTaskGoodDetailsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String path) {
        AppCompatImageView img = helper.getView(R.id.item_model_task_goods_details_iv);
        // mContext comes from BaseQuickAdapter. Glide loads the path off the main thread and binds
        // the result to this recycled view.
        com.bumptech.glide.Glide.with(mContext).asBitmap().load(path).into(img);
    }

}
