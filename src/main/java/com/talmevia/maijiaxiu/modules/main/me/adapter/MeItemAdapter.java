/*
 * Binds each MeItemEntity to a layout_me_item cell, putting its name in the tip text view and its
 * drawable in the icon view. MeFragment uses one instance for the order cells and another for the
 * function cells.
 */
package com.talmevia.maijiaxiu.modules.main.me.adapter;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.MeItemEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class MeItemAdapter extends BaseQuickAdapter<MeItemEntity, BaseViewHolder> {

    public MeItemAdapter(List<MeItemEntity> meItemEntities) {
        super(R.layout.layout_me_item, meItemEntities);
    }


    @Override
    protected void convert(BaseViewHolder helper, MeItemEntity item) {
        helper.setText(R.id.iv_me_item_tip, item.getItemName());
        helper.setImageResource(R.id.iv_me_item_icon, item.getItemDrawableID());

    }
}
