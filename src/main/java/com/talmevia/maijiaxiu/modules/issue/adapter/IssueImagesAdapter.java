package com.talmevia.maijiaxiu.modules.issue.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;

import g.d.a.d_2;
import g.d.a.v.g_2;

import java.util.List;

/**
 * Grid of picked media for an issue. A null entry in the list stands for an empty slot, not a
 * picture.
 */
public class IssueImagesAdapter extends BaseRecyclerAdapter<LocalMedia> {

    public boolean isDelete = false;

    public IssueImagesAdapter(Context context, int layoutId, @Nullable List<LocalMedia> webFile) {
        super(context, layoutId, webFile);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        // A null item is expected here and selects the "add" image branch below.
        LocalMedia localMedia = items.get(position);

        ImageView imageView = holder.getView(R.id.item_issue_img_iv);
        if (localMedia != null) {
            // Only items with a media path use these options, with the launcher icon passed to
            // both calls. The add slot loads without them.
            g_2 options = new g_2();
            options.e(R.mipmap.ic_launcher);
            options.b(R.mipmap.ic_launcher);

            d_2
                    .f(context)
                    .a(localMedia.getPath())
                    .a(options)
                    .a(imageView);
        } else {
            // empty slot shows the "add" image
            d_2
                    .f(context)
                    .a(R.mipmap.add)
                    .a(imageView);
        }

    }




}
