/*
 * Shows RegionEntity rows in item_area with at most one selected row. convert passes the entity
 * and a flag to the row's binding, and the flag is true only when the row's layout position equals
 * mSelectPosition. setSelectPosition changes that index and rebinds the rows. Bindings come from
 * the view tag that getItemView stores, which AreaItemViewHolder reads back.
 */
package com.talmevia.maijiaxiu.modules.personal.address.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.RegionEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaItemAdapter extends BaseQuickAdapter<RegionEntity, AreaItemAdapter.AreaItemViewHolder> {
    /**
     * -1 matches no layout position, so no row is selected until setSelectPosition is called.
     */
    int mSelectPosition = -1;

    public AreaItemAdapter(List<RegionEntity> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(AreaItemViewHolder baseViewHolder, RegionEntity areaEntity) {
        ViewDataBinding binding = baseViewHolder.getBinding();
        binding.setVariable(33, areaEntity);
        binding.setVariable(14, baseViewHolder.getLayoutPosition() == mSelectPosition);
        binding.executePendingBindings();
    }

    public void setSelectPosition(int postion) {
        mSelectPosition = postion;
        // A full refresh is used because both the old and the new selected rows have to redraw.
        notifyDataSetChanged();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {// 获取不到，当做普通的使用
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class AreaItemViewHolder extends BaseViewHolder {
        public AreaItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
