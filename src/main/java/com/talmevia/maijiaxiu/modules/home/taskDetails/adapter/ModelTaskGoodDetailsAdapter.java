package com.talmevia.maijiaxiu.modules.home.taskDetails.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.R;

import g.f.a.b.a.d_2;

import java.util.List;

/**
 * One row per image path; each row only fills the image view with its path.
 */
public class ModelTaskGoodDetailsAdapter extends BaseQuickAdapter<String, d_2> {

    public ModelTaskGoodDetailsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(d_2 helper, String path) {
        AppCompatImageView img = helper.getView(R.id.item_model_task_goods_details_iv);
        g.d.a.d_2.f(mContext).a().a(path).a(img);
    }

}
