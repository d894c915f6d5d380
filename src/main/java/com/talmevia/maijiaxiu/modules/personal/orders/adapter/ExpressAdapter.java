/*
 * Lists ExpressEntity items as rows of the express dialog item layout, putting each entity's name
 * into the row's single text view when the row is bound.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.adapter;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.ExpressEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<ExpressEntity, BaseViewHolder> {

    public ExpressAdapter(List<ExpressEntity> data) {
        super(R.layout.item_dialog_express, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressEntity item) {
        // Runs on every bind, including recycled rows, so the name always reflects the current
        // item.
        helper.setText(R.id.tv_item_dialog_express_name, item.getName());
    }

}
