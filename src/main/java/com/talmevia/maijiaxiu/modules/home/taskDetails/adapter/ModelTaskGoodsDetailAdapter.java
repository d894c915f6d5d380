package com.talmevia.maijiaxiu.modules.home.taskDetails.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.ModelTaskDetailsEntity;

import g.d.a.d_2;

import java.util.List;

/**
 * Entities only set the row count; every row binds the same bundled mipmap image, whatever the
 * position.
 */
public class ModelTaskGoodsDetailAdapter extends BaseRecyclerAdapter<ModelTaskDetailsEntity> {

    public ModelTaskGoodsDetailAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }


    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        AppCompatImageView img = (AppCompatImageView) holder.getView(R.id.item_model_task_goods_details_iv);
        d_2.f(context).a().a(R.mipmap.pc1).a(img);
    }

    @Override
    public void setData(List<ModelTaskDetailsEntity> data) {
        super.setData(data);
    }

}
