/*
 * Recycler adapter for the feedback image strip: each row shows either the add-picture icon for a
 * null item or the selected image from its local path, loaded through Glide with rounded corners.
 */
package com.talmevia.maijiaxiu.modules.me.other.feelback;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;

import java.util.List;

public class FeelBackAdapter extends BaseRecyclerAdapter<LocalMedia> {
    public FeelBackAdapter(Context context, int layoutResId, @Nullable List<LocalMedia> pathList) {
        super(context, layoutResId, pathList);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        // Reads the list shared with the activity, so the activity's changes show up after
        // notifyDataSetChanged.
        LocalMedia item = this.items.get(position);
        ImageView imageView = (ImageView) holder.getView(R.id.item_feelback_iv);
        // Corners use radius 10, and the image is decoded at 54 by 54 pixels rather than at full
        // size.
        RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(54,54);
        // a null item is the "add picture" placeholder
        Glide.with(context).load(item==null? (Object) Integer.valueOf(R.mipmap.tianjia):(Object) item.getPath()).apply(option).into(imageView);
    }
}
