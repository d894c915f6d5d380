/*
 * Lays out one article's images in a grid cell, either as square thumbnails that open a
 * full-screen preview or as a single wide image. The constructor turns every URL into a LocalMedia
 * entry once, and convert() reuses that list, so a click previews the whole set starting at the
 * tapped image. Views come from data binding: getItemView() stores the binding as a tag on the
 * root view and ModeViewHolder.getBinding() reads it back, so both must use the same tag id.
 */
package com.talmevia.maijiaxiu.modules.main.home.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ItemGoodsDetailBinding;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ScreenUtils;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ArticleImgItemAdapter extends BaseQuickAdapter<String, ArticleImgItemAdapter.ModeViewHolder> {
    private int width;//宽度
    /**
     * One preview entry per URL, in the same order as the adapter data, so a layout position
     * indexes it directly. It is built only in the constructor, so later changes to the data list
     * are not reflected here.
     */
    private List<LocalMedia> tmp = new ArrayList<>();
    private boolean isLookBigPic;

    public ArticleImgItemAdapter(List<String> goodsDetailBean, boolean isLookBigPic) {
        super(R.layout.item_goods_detail, goodsDetailBean);
        this.isLookBigPic = isLookBigPic;
        for (int i = 0; i < goodsDetailBean.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPictureType("image/jpeg");
            localMedia.setCompressed(false);
            // Preview entries use the size argument -1, while thumbnails in convert() are
            // requested at the cell width.
            localMedia.setPath(ImageUrlUtils.getSizedUrl(goodsDetailBean.get(i), -1));
            tmp.add(localMedia);
        }
    }

    @Override
    protected void convert(ModeViewHolder helper, String item) {
        ItemGoodsDetailBinding binding = (ItemGoodsDetailBinding) helper.getBinding();
        binding.executePendingBindings();
        // Width is the screen width minus 60dp, split into three columns in preview mode. For
        // example, 1080px minus 180px at density 3 gives 300px per thumbnail, or 900px in single
        // mode.
        int imgWidth = (ScreenUtils.getScreenWidth(binding.image.getContext()) - DensityUtil.dp2px(60.0F)) / (isLookBigPic ? 3 : 1);
        width = imgWidth;
        Glide.with(binding.image.getContext())
                .load(ImageUrlUtils.getSizedUrl(item,width))
                .apply(new RequestOptions()
                        .placeholder(R.color.shimmer_light_transparent)
                        .centerCrop()
                        .error(R.mipmap.ic_launcher)
                )
                        .transition(new DrawableTransitionOptions().crossFade())
                .into(binding.image);
        if(isLookBigPic){
            // Thumbnails are square; single images are half as tall as they are wide, e.g. 900 by
            // 450.
            binding.image.getLayoutParams().height=width;
            binding.image.setOnClickListener(v->{
                PictureSelector.create((Activity) binding.image.getContext())
                        .externalPicturePreview(helper.getLayoutPosition(), tmp,true);


            });
        }else{
            binding.image.getLayoutParams().height=width/2;
        }
        binding.image.getLayoutParams().width=width;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Falls back to the base inflation when the layout has no data-binding root.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;

    }

    public static class ModeViewHolder extends BaseViewHolder {
        public ModeViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
