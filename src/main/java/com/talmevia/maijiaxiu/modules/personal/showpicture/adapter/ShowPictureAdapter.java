/*
 * Shows a list of image URL strings as rounded thumbnails, and an empty string shows an add icon
 * instead of an image. Item 0 has its own view type so it can be sized wider than the rest, and
 * every view holder is sized from the screen when it is created. getData returns the list held in
 * the field, so RvItemTouchHelperCallback can reorder or remove its entries.
 */
package com.talmevia.maijiaxiu.modules.personal.showpicture.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ScreenUtils;

import java.util.List;

public class ShowPictureAdapter extends RecyclerView.Adapter<ShowPictureAdapter.ViewHolder> {

    private List<String> mDataList;

    private int COMMENT_FIRST = 1;
    private int COMMENT_SECOND = 2;
    private int itemW = 0;

    public ShowPictureAdapter(List<String> mDataList) {
        this.mDataList = mDataList;
    }

    @SuppressLint("CutPasteId")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_show_picture, parent, false);
        if (viewType == COMMENT_FIRST) {
           // The first item is a third of the screen width and the others are 11/40 of it; on a
           // screen 1080 px wide that gives 360 and 297 px after integer division.
           view.findViewById(R.id.iv_item_show_picture_img).getLayoutParams().width = ScreenUtils.getScreenWidth(parent.getContext()) / 3;
        } else {
            view.findViewById(R.id.iv_item_show_picture_img).getLayoutParams().width = 11 * ScreenUtils.getScreenWidth(parent.getContext()) / 40;
        }
        // Both view types get the same height, which is the screen height minus 170 dp, split into
        // three.
        view.findViewById(R.id.iv_item_show_picture_img).getLayoutParams().height = (ScreenUtils.getScreenHeight(parent.getContext()) - DensityUtil.dp2px(170)) / 3 ;
        // Kept for onBindViewHolder and stays 0 until the first holder has been created.
        itemW = ScreenUtils.getScreenWidth(parent.getContext()) / 3;
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return COMMENT_FIRST;
        } else {
            return COMMENT_SECOND;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item's string is put on the view's tag so code that holds only the view can read it.
        holder.itemView.setTag(mDataList.get(position));
        if (TextUtils.isEmpty(mDataList.get(position))) {
            holder.ivShowPicture.setImageResource(R.mipmap.icon_tianjia1);
        } else {
            // The requested size is 13/9 of a third of the screen width, so 520 px on a screen
            // 1080 px wide. The image is center-cropped first and then given 10 dp rounded
            // corners.
            Glide.with(holder.itemView.getContext()).load(ImageUrlUtils.getSizedUrl(mDataList.get(position), 13 * itemW / 9)).apply(new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10))}).dontAnimate())
                    .into(holder.ivShowPicture);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public List<String> getData() { return mDataList; }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivShowPicture;

        ViewHolder(View view) {
            super(view);
            ivShowPicture = (ImageView) view.findViewById(R.id.iv_item_show_picture_img);
        }
    }
}
