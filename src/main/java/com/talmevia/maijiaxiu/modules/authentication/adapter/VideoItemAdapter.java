/*
 * Shows a list of VideoAuthEntity.ConfirmInfoEntity items in rows inflated from item_show_video
 * through data binding. getItemView creates the binding and stores it as a tag on the row's root
 * view, ModeViewHolder.getBinding reads that tag back, and convert pushes the item into it.
 */
package com.talmevia.maijiaxiu.modules.authentication.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ItemShowVideoBinding;
import com.talmevia.maijiaxiu.data.entity.VideoAuthEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoItemAdapter extends BaseQuickAdapter<VideoAuthEntity.ConfirmInfoEntity, VideoItemAdapter.ModeViewHolder> {

    public VideoItemAdapter(List<VideoAuthEntity.ConfirmInfoEntity> data) {
        super(R.layout.item_show_video, data);
    }

    @Override
    protected void convert(ModeViewHolder holder, VideoAuthEntity.ConfirmInfoEntity item) {
        ItemShowVideoBinding binding = (ItemShowVideoBinding) holder.getBinding();
        binding.setEntity(item);
        // Applies the new entity right away instead of at the next frame, so a reused row does not
        // briefly show the previous item's values.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null when the layout is not a data-binding layout; in
        // that case the base adapter inflates the view instead.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }

        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);

        return view;
    }

    public static class ModeViewHolder extends BaseViewHolder {

        public ModeViewHolder(View v) {
            super(v);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
