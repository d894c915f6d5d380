/*
 * Shows role entities in data-binding rows with an optional single selection. getItemView inflates
 * each row through DataBindingUtil and stores the binding in the root view's tag. BaseModelHolder
 * reads it back, and convert pushes the entity into it. When single is true, convert also pushes a
 * flag marking the row whose position equals selectPosition, and setSelectPosition changes that
 * row and redraws the list.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectRoleForTaskItemAdapter extends BaseQuickAdapter<RoleModelEntity, SelectRoleForTaskItemAdapter.BaseModelHolder> {
    /**
     * -1 matches no row, because layout positions start at 0.
     */
    private int selectPosition = -1;
    private boolean single = true;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh, so the old selected row is rebound without its mark and the new one with
        // it.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public SelectRoleForTaskItemAdapter(List<RoleModelEntity> data, boolean s) {
        super(R.layout.item_select_role_for_task, data);
        single = s;
    }

    @Override
    protected void convert(BaseModelHolder helper, RoleModelEntity item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(6, item);
        if (single) {
            // The binding variable with id 13 gets 1 for the selected row and -1 for every other
            // row. When single is false, this variable is never set.
            binding.setVariable(13, helper.getLayoutPosition() == selectPosition ? 1 : -1);
        }
        // Applies the values now, so a recycled row does not show its previous entity for a frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Falls back to the base inflation when the layout has no data-binding root. No binding
        // tag is stored then, so getBinding returns null for those rows.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);

        return view;
    }

    public static class BaseModelHolder extends BaseViewHolder {
        public BaseModelHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
