/*
 * Shows image keys as a grid of square thumbnails and opens a full-screen preview when one is
 * tapped. The constructor builds a LocalMedia entry for each key, pointing at the URL that
 * ImageUrlUtils builds with width -1. Binding instead loads a URL built for the computed tile
 * width. A tap hands PictureSelector the tile's position together with that prebuilt list, so the
 * list's order and length must match mDataList.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailAdapter extends RecyclerView.Adapter<GoodsDetailAdapter.ViewHolder> {
    private String Tag = "GoodsDetailAdapter==>";
    private List<String> mDataList;
    /**
     * Built once in the constructor, one entry per key. Adding keys to mDataList later, for
     * example through getData, does not add preview entries.
     */
    private List<LocalMedia> tmp = new ArrayList<>();
    private int itemWith;

    public GoodsDetailAdapter(List<String> mDataList) {
        this.mDataList = mDataList;

        for (int i = 0; i < this.mDataList.size(); i++) {
            LocalMedia tmp_ = new LocalMedia();
            tmp_.setPictureType("image/jpeg");
            tmp_.setCompressed(false);
            tmp_.setPath(ImageUrlUtils.buildImageUrl(mDataList.get(i), -1));

            tmp.add(tmp_);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // Half of the screen width after removing 10dp, so two square tiles fit per row. For
        // example, on a 1080px screen at density 3, (1080 - 30) / 2 = 525px. Binding reads this
        // field, so it uses the value from the most recently created holder.
        itemWith = (ScreenUtils.getScreenWidth(viewHolder.itemView.getContext()) - DensityUtil.dp2px(10)) / 2;
        viewHolder.goodImg.getLayoutParams().width = itemWith;
        viewHolder.goodImg.getLayoutParams().height = itemWith;

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GoodsDetailAdapter.ViewHolder holder, final int position) {
        // The load URL is built for itemWith. The placeholder shows while loading, the launcher
        // icon shows on failure, and centerCrop fills the square without distortion.
        Glide.with(holder.itemView.getContext()).load(ImageUrlUtils.buildImageUrl(mDataList.get(position), itemWith))
                .apply(new RequestOptions()
                        .placeholder(R.color.shimmer_light_transparent)
                        .error(R.mipmap.ic_launcher)
                        .centerCrop())
                .into(holder.goodImg);

        holder.itemView.setOnClickListener(view -> {
            // The cast requires the RecyclerView to live in an Activity context. The preview opens
            // at this tile's index within tmp.
            PictureSelector.create((Activity) holder.itemView.getContext())
                    .externalPicturePreview(position, tmp);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    public List<String> getData() {
        return mDataList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodImg;

        ViewHolder(View itemView) {
            super(itemView);
            goodImg = itemView.findViewById(R.id.iv_item_goods_img);
        }
    }
}
