/*
 * Lists regions by name and shows the selection icon on at most one row, the one whose index
 * equals mSelectPosition.
 */
package com.talmevia.maijiaxiu.modules.me.address.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.RegionEntity;

public class AreaItemAdapter extends BaseRecyclerAdapter<RegionEntity> {

    /**
     * -1 matches no index, so no row shows the icon until setSelectPosition is called.
     */
    public int mSelectPosition = -1;

    public AreaItemAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, int position) {
        RegionEntity entity = items.get(position);
        if (entity != null) {
            TextView name = (TextView) holder.getView(R.id.item_area_name_tv);
            ImageView iv = (ImageView) holder.getView(R.id.item_area_select_icon_iv);
            iv.setVisibility(mSelectPosition == position ? View.VISIBLE : View.GONE);
            name.setText(entity.getName());
        }
    }

    /**
     * Redraws every row because the previously selected row must hide its icon too; the position
     * is not checked against the item count.
     */
    public void setSelectPosition(int position) {
        this.mSelectPosition = position;
        notifyDataSetChanged();
    }
}
