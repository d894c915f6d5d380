/*
 * Shows task entities either as data-bound rows or as shimmer placeholder rows. The constructor
 * flag chooses which layout is used for all rows. As in the role adapter, getItemView stores the
 * binding in the root view's tag, and TaskViewHolder reads it back for convert. Attaching and
 * detaching a row start and stop its shimmer only when the row's root is a ShimmerLayout.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.TaskEntity;
import com.talmevia.maijiaxiu.widget.ShimmerLayout;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskItemAdapter extends BaseQuickAdapter<TaskEntity, TaskItemAdapter.TaskViewHolder> {
    String type;
    boolean isShowLoadingLayout;

    public TaskItemAdapter(List<TaskEntity> data, String type, boolean s) {
        // When s is true, the loading layout is used and convert skips binding. Placeholder rows
        // therefore only need the list's size, not real task data.
        super(s ? R.layout.item_task_loading : R.layout.item_task, data);
        this.type = type;
        isShowLoadingLayout = s;
    }

    @Override
    protected void convert(TaskViewHolder helper, TaskEntity item) {
        if (!isShowLoadingLayout) {
            ViewDataBinding binding = helper.getBinding();
            // The entity goes to binding variable 37 and the type string to 38. Executing now
            // keeps recycled rows from briefly showing their previous task.
            binding.setVariable(37, item);
            binding.setVariable(38, type);
            binding.executePendingBindings();

            // Registers the three button ids with the holder so their taps are reported per
            // button. Registration only happens on real rows.
            helper.addOnClickListener(R.id.tv_item_task_btn1);
            helper.addOnClickListener(R.id.tv_item_task_btn2_1);
            helper.addOnClickListener(R.id.tv_item_task_btn2_2);
        }
    }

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

    @Override
    public void onViewAttachedToWindow(TaskViewHolder holder) {
        // Runs each time a row enters the window, and stopAnim runs when it leaves, so shimmer
        // only animates for visible rows.
        holder.startAnim();
    }

    @Override
    public void onViewDetachedFromWindow(TaskViewHolder holder) {
        holder.stopAnim();
    }

    public static class TaskViewHolder extends BaseViewHolder {
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

        public TaskViewHolder(View view) {
            super(view);
        }

        /**
         * The instanceof check makes this a no-op for rows whose root is not a ShimmerLayout.
         */
        public void startAnim() {
            if (itemView instanceof ShimmerLayout) {
                ((ShimmerLayout) itemView).startShimmerAnimation();
            }
        }

        public void stopAnim() {
            if (itemView instanceof ShimmerLayout) {
                ((ShimmerLayout) itemView).stopShimmerAnimation();
            }
        }
    }
}
