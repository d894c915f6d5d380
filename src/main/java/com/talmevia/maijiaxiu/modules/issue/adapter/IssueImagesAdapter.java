/*
 * Shows the selected media entries as image cells, loading each entry's path with Glide into the
 * cell's image view and falling back to the add image when an entry is null.
 */
package com.talmevia.maijiaxiu.modules.issue.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class IssueImagesAdapter extends BaseRecyclerAdapter<LocalMedia> {

    public boolean isDelete = false;

    public IssueImagesAdapter(Context context, int layoutId, @Nullable List<LocalMedia> webFile) {
        super(context, layoutId, webFile);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        // items is the list held by BaseRecyclerAdapter; null entries are allowed and mark the add
        // slot.
        LocalMedia localMedia = items.get(position);

        ImageView imageView = holder.getView(R.id.item_issue_img_iv);
        if (localMedia != null) {
            // The launcher icon covers both the time while loading and a path that fails to load,
            // so the cell never stays blank.
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.ic_launcher);
            options.placeholder(R.mipmap.ic_launcher);

            Glide
                    .with(context)
                    .load(localMedia.getPath())
                    .apply(options)
                    .into(imageView);
        } else {
            // empty slot shows the "add" image
            Glide
                    .with(context)
                    .load(R.mipmap.add)
                    .into(imageView);
        }

    }




}
