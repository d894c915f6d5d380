/*
 * Displays a list of image URL strings as thumbnails. Each non-empty URL is loaded with Glide, and
 * the launcher icon is used as both the placeholder and the error image.
 */
package com.talmevia.maijiaxiu.modules.me.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class UploadAskAdapter extends BaseRecyclerAdapter<String> {

    public UploadAskAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        String url = items.get(position);
        // A null or empty string skips the load, so that row's image view is left as it was.
        if (!TextUtils.isEmpty(url)) {
            ImageView ask_iv = (ImageView) holder.getView(R.id.item_upload_ask_iv);
            RequestOptions options = new RequestOptions();
            // The same icon covers both the loading state and failure, so a bad URL never leaves
            // the view blank.
            options.placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
            Glide.with(context).load(url).apply(options).into(ask_iv);
        }
    }
}
