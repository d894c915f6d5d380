/*
 * Lays out an upload grid whose cell at position 0 is always an add tile and whose later cells
 * show local media thumbnails. Position 0 shows the add layout whatever item sits there. Pictures
 * are therefore drawn only for items from index 1 onward, and the data list needs an entry at
 * index 0 that stands for the tile.
 */
package com.talmevia.maijiaxiu.modules.me.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class UploadImgAdapter extends BaseRecyclerAdapter<LocalMedia> {

    public UploadImgAdapter(Context context, int layoutRes, @Nullable List<LocalMedia> data) {
        super(context, layoutRes, data);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        LocalMedia bean = items.get(position);
        // Both views are looked up for every cell, because each branch below toggles the pair in
        // opposite directions.
        ConstraintLayout add_cl = (ConstraintLayout) holder.getView(R.id.item_upload_add_cl);
        ImageView image_iv = (ImageView) holder.getView(R.id.item_upload_iv);
        // Visibility is set for both views in each branch because a holder may be reused between
        // the add tile and a picture cell.
        if (position == 0) {
            add_cl.setVisibility(View.VISIBLE);
            image_iv.setVisibility(View.GONE);
        } else {
            add_cl.setVisibility(View.GONE);
            image_iv.setVisibility(View.VISIBLE);
            if (bean != null) {
                // RoundedCorners applies a radius of 10 pixels, and override asks Glide for an 88
                // by 130 pixel result, width first. The launcher icon covers both loading and
                // failure.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                        .override(88, 130)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher);
                // The image is loaded from the media's local path. A null item at a later position
                // shows the image view without starting any load.
                Glide.with(context).load(bean.getPath()).apply(options).into(image_iv);
            }
        }
    }
}
