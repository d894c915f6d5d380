/*
 * Turns account list entries into list rows built with data binding, keeping each row's binding as
 * a tag on its root view. getItemView inflates the row and stores the binding, and convert reads
 * it back through the holder, binds the entry, then writes the net change into a text view.
 * Layouts without data binding fall back to the base inflation.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.AccountListEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseCapitalManagementItemAdapter extends BaseQuickAdapter<AccountListEntity.AccountListBean, BaseCapitalManagementItemAdapter.BaseCapitalManagementViewHolder> {
    public BaseCapitalManagementItemAdapter(int layoutResId, @Nullable List<AccountListEntity.AccountListBean> data) {
        super(layoutResId, data);
    }

    public static class BaseCapitalManagementViewHolder extends BaseViewHolder {
        public BaseCapitalManagementViewHolder(View view) {
            super(view);
        }

        /**
         * The tag is set only in getItemView when data-binding inflation succeeds, so a fallback
         * row gives null here.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(BaseCapitalManagementViewHolder helper, AccountListEntity.AccountListBean item) {
        ViewDataBinding binding = helper.getBinding();
        // Binds the entry to generated variable id 2; executePendingBindings applies it now rather
        // than on the next frame.
        binding.setVariable(2, item);
        binding.executePendingBindings();
        TextView tvNum = binding.getRoot().findViewById(R.id.tv_item_capital_management_change_num);
        // Shows account_in minus account_out to two decimals, e.g. "150.5" in and "20" out gives
        // "130.50"; a non-numeric value makes Float.valueOf throw.
        tvNum.setText(String.format("%.2f", Float.valueOf(item.getAccount_in()) - Float.valueOf(item.getAccount_out())));
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
