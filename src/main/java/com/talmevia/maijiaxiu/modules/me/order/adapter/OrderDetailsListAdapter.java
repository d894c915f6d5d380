/*
 * Fills a product row from one goods item of an order's details. Glide loads the picture URL into
 * the image view, and the helper sets the title, a guarantee-deposit line and the model text on
 * their views.
 */
package com.talmevia.maijiaxiu.modules.me.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;

public class OrderDetailsListAdapter extends BaseQuickAdapter<OrderDetailsEntity.GoodsListBean, BaseViewHolder> {
    public OrderDetailsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailsEntity.GoodsListBean item) {
        String str=item.getPic_url();
        ImageView iv = helper.getView(R.id.order_details_item_iv);
        // The image load starts before the text is set, but the two are independent, so the order
        // of these steps does not matter.
        Glide.with(mContext)
                .load(str)
                .into(iv);
        helper.setText(R.id.order_details_item_title, item.getTitle());
        // The deposit is inserted with %s, so it shows in its string form; for example, a value of
        // 12.5 becomes "担保金: 12.5元".
        helper.setText(R.id.order_details_item_danbaojin, String.format("担保金: %s元", item.getBail_bond()));
        helper.setText(R.id.order_details_item_name, item.getModel());
    }
}
