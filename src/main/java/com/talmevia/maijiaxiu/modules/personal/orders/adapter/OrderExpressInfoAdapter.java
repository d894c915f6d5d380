/*
 * Shows express tracking entries as data-bound rows. getItemView inflates the row layout through
 * data binding and keeps the binding as a tag on the root view. OrderExpressInfoHolder fetches it
 * from that tag, and convert binds one ExpressInfoEntity into it per row.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.ExpressInfoEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderExpressInfoAdapter extends BaseQuickAdapter<ExpressInfoEntity, OrderExpressInfoAdapter.OrderExpressInfoHolder> {

    public OrderExpressInfoAdapter(List<ExpressInfoEntity> data) {
        super(R.layout.item_order_express_info, data);
    }

    @Override
    protected void convert(OrderExpressInfoHolder helper, ExpressInfoEntity item) {
        ViewDataBinding binding = helper.getBinding();
        // generated binding variable id
        binding.setVariable(7, item);
        // Forces the bound entry onto the views right away, so recycled rows never show the
        // previous entry for a frame.
        binding.executePendingBindings();
    }

    //使用databinding绑定item布局
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Falls back to the base class's plain inflation when the layout yields no binding, that
        // is, when DataBindingUtil.inflate returns null.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stored before the holder is built; OrderExpressInfoHolder.getBinding reads it back with
        // the same key.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class OrderExpressInfoHolder extends BaseViewHolder {
        public OrderExpressInfoHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
