/*
 * Shows the pictures picked for feedback, using data binding. An item with no local image path
 * shows an "add" icon. Other items load the image with Glide, center-cropped and given rounded
 * corners. Each item has a delModel flag. A long press sets it to 1, which shows the delete icon.
 * A tap while the flag is 1 sets it back to 0; otherwise the tap goes to the listener. The delete
 * icon removes the item from the shared mData list. getItemView stores each row's binding in the
 * view tag, and the holder's getBinding reads it back.
 */
package com.talmevia.maijiaxiu.modules.personal.feedback.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ItemFeedbackPicBinding;
import com.talmevia.maijiaxiu.data.FeedBackPicEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 反馈选择图片 adapter
 */
public class FeedBackPicAdapter extends BaseQuickAdapter<FeedBackPicEntity, FeedBackPicAdapter.FeelBackViewHolder> {
    /**
     * Receives taps on pictures that are not in delete mode.
     */
    private FeedBackPicListener feedBackPicListener;

    /**
     * Each row uses the item_feedback_pic layout. The list is handed to the base adapter as its
     * data.
     */
    public FeedBackPicAdapter(@Nullable List data, FeedBackPicListener feedBackPicListener) {
        super(R.layout.item_feedback_pic, data);
        this.feedBackPicListener = feedBackPicListener;
    }

    @Override
    protected void convert(final FeelBackViewHolder holder, final FeedBackPicEntity item) {
        // Reads the binding that getItemView stored in the row's tag. The cast holds only because
        // each row is inflated from item_feedback_pic.
        final ItemFeedbackPicBinding binding = (ItemFeedbackPicBinding) holder.getBinding();
        // TextUtils.isEmpty treats null and "" alike, so either value shows the add icon instead
        // of loading an image.
        if (TextUtils.isEmpty((item.getImgPath()))) {
            binding.ivPic.setImageResource(R.mipmap.icon_tianjia2);

        } else {
            // Transforms run in order: center-crop first, then 10dp corners (converted to pixels)
            // are rounded on the cropped image.
            RequestOptions options = new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10.0F))});
            binding.ivPic.loadImage(item.getImgPath(), options);
        }

        // A delModel of 0 hides the delete icon; any other value shows it.
        binding.ivDel.setVisibility(item.getDelModel() == 0 ? View.GONE : View.VISIBLE);

        // throttleFirst lets the first click through and ignores further clicks in the next
        // second.
        RxView.clicks(binding.ivDel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Removes the item by object match and redraws the whole list.
                mData.remove(item);
                notifyDataSetChanged();
            }
        });

        RxView.clicks(binding.ivPic).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // While the delete icon is showing, a tap only leaves delete mode and does not
                // reach the listener.
                if (1 == item.getDelModel()) {
                    item.setDelModel(0);
                    notifyDataSetChanged();
                } else {
                    feedBackPicListener.onPic(item);
                }
            }
        });

        //长按后显示删除按钮
        RxView.longClicks(binding.ivPic).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An item whose local and network paths are both empty cannot enter delete mode.
                if (!TextUtils.isEmpty(item.getImgPath()) || !TextUtils.isEmpty(item.getImgNetPath())) {
                    item.setDelModel(1);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil returns null when the layout is not a data-binding layout; the base
        // adapter's plain inflation handles that case.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }

        View view = binding.getRoot();
        // getBinding reads the binding back using this same tag key.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class FeelBackViewHolder extends BaseViewHolder {
        public FeelBackViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null for a row inflated without data binding.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Implemented by the screen that owns the adapter, to handle a picture tap.
     */
    public interface FeedBackPicListener {
        void onPic(FeedBackPicEntity feedBackPicEntity);
    }
}
