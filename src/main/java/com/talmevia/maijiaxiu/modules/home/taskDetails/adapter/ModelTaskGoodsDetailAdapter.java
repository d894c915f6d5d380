/*
 * An adapter on the project's BaseRecyclerAdapter, typed to task detail entities, that fills each
 * row's image view. It shares its row layout id with the path-based adapter.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.ModelTaskDetailsEntity;

import com.bumptech.glide.Glide;

import java.util.List;

public class ModelTaskGoodsDetailAdapter extends BaseRecyclerAdapter<ModelTaskDetailsEntity> {

    public ModelTaskGoodsDetailAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }


    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        AppCompatImageView img = (AppCompatImageView) holder.getView(R.id.item_model_task_goods_details_iv);
        // Position and entity are not read here: every row loads the same bundled mipmap drawable.
        Glide.with(context).asBitmap().load(R.mipmap.pc1).into(img);
    }

    @Override
    public void setData(List<ModelTaskDetailsEntity> data) {
        super.setData(data);
    }

}
