/*
 * Shows the goods of one order as data-bound rows. getItemView inflates each row through data
 * binding and stores the binding as a tag on the row's root view. OrderDetailViewHolder reads that
 * binding back from the tag, and convert fills it with the row's goods entry and the single order
 * entity given to the constructor. The tag key and the inflate-then-bind order tie these steps
 * together.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailImgItemAdapter extends BaseQuickAdapter<OrderEntity.GoodsListEntity, OrderDetailImgItemAdapter.OrderDetailViewHolder> {

    /**
     * The order that owns the listed goods; every row is bound to this same instance.
     */
    OrderEntity entity;

    public OrderDetailImgItemAdapter(List<OrderEntity.GoodsListEntity> data, OrderEntity entity) {
        super(R.layout.item_order_detail_img, data);
        this.entity = entity;
    }

    @Override
    protected void convert(OrderDetailViewHolder helper, OrderEntity.GoodsListEntity item) {
        ViewDataBinding binding = helper.getBinding();
        // generated binding variable ids
        binding.setVariable(8, item);
        // The same order entity goes to every row, so each row's layout can show order-wide fields
        // next to its own goods entry.
        binding.setVariable(1, entity);
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }

    //使用databinding绑定item布局
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null when the layout is not a data binding layout; in
        // that case the base class's plain inflation is used.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The row view is made before any holder exists, so the binding rides on the view under
        // this tag key until the holder reads it back.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class OrderDetailViewHolder extends BaseViewHolder {
        public OrderDetailViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns whatever getItemView stored under the same key, which is null for a row
            // inflated without data binding.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
