/*
 * Binds each entry's text and formatted time into one row and picks the icon and text colors by
 * position. The row at position 0 gets the highlight drawable and the fa4b7e color, and every
 * other row gets the other drawable and the grey color. A null entry is skipped, so the views of
 * its row are left unchanged.
 */
package com.talmevia.maijiaxiu.modules.me.order.TMS.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.TMSEntity;

import app.util2.TimeUtils;

public class TMSAdapter extends BaseRecyclerAdapter<TMSEntity> {


    public TMSAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        // items is the list held by the base adapter. The null check below guards every view
        // lookup in this method.
        final TMSEntity bean = items.get(position);
        if (bean != null) {
            ImageView icon_iv = (ImageView) holder.getView(R.id.item_tms_icon_iv);
            TextView content_tv = (TextView) holder.getView(R.id.item_tms_content_tv);
            content_tv.setText(bean.getContext());
            TextView time_tv = (TextView) holder.getView(R.id.item_tms_time_tv);
            // Multiplying by 1000L does the arithmetic in long, so if getTime returns an int such
            // as 1,600,000,000, the product 1,600,000,000,000 does not overflow before it is
            // formatted.
            time_tv.setText(TimeUtils.formatDateTime(bean.getTime() * 1000L));
            // All three position tests must change together, so that row 0 stays consistent in
            // icon, content color and time color.
            icon_iv.setImageDrawable(ContextCompat.getDrawable(context, position == 0 ?
                    R.drawable.model_task_details_tv_bg5 : R.drawable.tms_icon_bg));
            content_tv.setTextColor(ContextCompat.getColor(context, position == 0 ? R.color.font_color_fa4b7e : R.color.font_color_999));
            time_tv.setTextColor(ContextCompat.getColor(context, position == 0 ? R.color.font_color_fa4b7e : R.color.font_color_999));
        }
    }
}
