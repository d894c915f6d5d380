/*
 * Supplies a list of strings to a RecyclerView through the shared BaseQuickAdapter, building one
 * row per string from the express dialog item layout.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.adapter;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class CommonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommonAdapter(List<String> data) {
        super(R.layout.item_dialog_express, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
