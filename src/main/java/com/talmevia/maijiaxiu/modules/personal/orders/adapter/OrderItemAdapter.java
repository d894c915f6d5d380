/*
 * Lists orders as data-bound rows of three view types, registered as 1, 2 and 3 against the top,
 * image and bottom layouts. Every row gets its order entity and the adapter-wide type through its
 * binding. Image rows then get a price text computed from the order's string amounts, and bottom
 * rows register their three buttons for child click handling. getItemView and OrderViewHolder pass
 * the binding from inflation to binding through a tag on the row's root view.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseMultiItemQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderItemAdapter extends BaseMultiItemQuickAdapter<OrderEntity, OrderItemAdapter.OrderViewHolder> {

    /**
     * Fixed at construction and bound unchanged into every row under the same variable id.
     */
    private int type;

    public OrderItemAdapter(List<OrderEntity> data, int type) {
        super(data);
        this.type = type;
        addItemType(1, R.layout.item_order_top);
        addItemType(2, R.layout.item_order_img);
        addItemType(3, R.layout.item_order_bottom);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(OrderViewHolder helper, OrderEntity item) {
        // Null when getItemView fell back to plain inflation, because no binding tag was set then.
        ViewDataBinding binding = helper.getBinding();
        // generated binding variable ids
        binding.setVariable(1, item);
        binding.setVariable(39, type);
        binding.executePendingBindings();
        // Runs after the binding has been applied. Type 1 rows need nothing beyond the binding.
        switch (helper.getItemViewType()) {
            case 2:
                // Freight plus reward, with an empty string counting as 0; any non-empty value
                // must parse as a float, or parseFloat throws NumberFormatException. Example:
                // freight "5" and reward "2.5" give p = 7.5.
                float p = (TextUtils.isEmpty(item.getFreight()) ? 0 : Float.parseFloat(item.getFreight())) + (TextUtils.isEmpty(item.getReward()) ? 0 : Float.parseFloat(item.getReward()));
                // A commission holding this text is never parsed as a number; it shows as freight
                // plus reward with the suffix, for example "￥7.50+实物".
                if (!TextUtils.isEmpty(item.getCommission()) && item.getCommission().contains("实物")) {
                    helper.setText(R.id.tv_item_order_price, "￥" + String.format("%.2f", p) + "+实物");
                } else {
                    // Commission plus freight plus reward, with empty strings as 0. Example: "10",
                    // "5" and "2.5" give 17.5, shown as "￥17.50". %.2f uses the device's default
                    // locale for the decimal separator.
                    float price = (TextUtils.isEmpty(item.getCommission()) ? 0 : Float.parseFloat(item.getCommission())) + (TextUtils.isEmpty(item.getFreight()) ? 0 : Float.parseFloat(item.getFreight())) + (TextUtils.isEmpty(item.getReward()) ? 0 : Float.parseFloat(item.getReward()));
                    helper.setText(R.id.tv_item_order_price, "￥" + String.format("%.2f", price));
                }

                break;
            case 3:
                // Registers the bottom row's three buttons with the adapter's child click
                // handling.
                helper.addOnClickListener(R.id.tv_item_order_btn1);
                helper.addOnClickListener(R.id.tv_item_order_btn2);
                helper.addOnClickListener(R.id.tv_item_order_btn3);
                break;
        }
    }

    //使用databinding绑定item布局
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class OrderViewHolder extends BaseViewHolder {
        public OrderViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
