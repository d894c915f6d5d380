/*
 * Backs a grid of picked photos and videos for an order upload screen, optionally led by an "add"
 * tile. When isShowSelect is true, position 0 is that tile and every media position is shifted up
 * by one, both in getItemCount and in onBindViewHolder. onCreateViewHolder sets each image to a
 * quarter of the screen width and records that width in itemW, which onBindViewHolder later uses
 * to size image requests. Clicks and long clicks report the raw adapter position to a single
 * listener, which must undo the one-position offset itself.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderUploadAdapter extends RecyclerView.Adapter<OrderUploadAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, so the caller and getData share one list; changes to it
     * appear only after a notify call.
     */
    private List<LocalMedia> mDataList = new ArrayList<>();
    private onItemClickListener onItemClickListener;
    /**
     * Quarter of the screen width in pixels, set in onCreateViewHolder; it stays 0 until the first
     * holder has been created.
     */
    private int itemW = 0;
    /**
     * When true, position 0 shows the add tile and the list has one extra slot.
     */
    private boolean isShowSelect;
    /**
     * Chooses the add tile's prompt: 1 photos, 2 video, 3 both; any other value falls back to the
     * photo prompt.
     */
    private int type;

    public void setOnItemClickListener(OrderUploadAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setType(int type) {
        this.type = type;
        // Redraws every row, because only the add tile's prompt depends on the type.
        notifyDataSetChanged();
    }

    public OrderUploadAdapter(List<LocalMedia> data, int type, boolean isShowSelect) {
        this.mDataList = data;
        this.type = type;
        this.isShowSelect = isShowSelect;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_upload_img, parent, false);
        // The first holder exists only to reach the image view. The width stays on that view's
        // layout params, so the holder returned below keeps it. Example: a 1080 px screen gives
        // 270 px.
        new ViewHolder(view).uploadImg.getLayoutParams().width = ScreenUtils.getScreenWidth(parent.getContext()) / 4;
        itemW = ScreenUtils.getScreenWidth(parent.getContext()) / 4;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        // The add tile also hides the video badge and shows the prompt, so a recycled media holder
        // loses its badge.
        if (i == 0 && isShowSelect) {
            holder.uploadImgTip.setVisibility(View.VISIBLE);
            holder.uploadImg.setImageResource(R.mipmap.icon_tianjia1);
            holder.uploadVideoTip.setVisibility(View.GONE);
            switch (type) {
                case 1:
                    holder.uploadImgTip.setText("添加照片");
                    break;
                case 2:
                    holder.uploadImgTip.setText("添加视频");
                    break;
                case 3:
                    holder.uploadImgTip.setText("添加照片\n或视频");
                    break;
                default:
                    holder.uploadImgTip.setText("添加照片");
                    break;
            }
        } else {
            // Turns the adapter position into a list index. With the add tile, position 3 reads
            // index 2; without it, position 3 reads index 3.
            int size = isShowSelect ? i - 1 : i;
            LocalMedia lm = mDataList.get(size);
            // Hides the prompt left over if this holder last showed the add tile.
            holder.uploadImgTip.setVisibility(View.GONE);
            // Requests the path through ImageUrlUtils with a size of itemW*13/9 (270 gives 390).
            // It then center-crops, rounds the corners by 10 dp and skips Glide's fade so recycled
            // cells do not flash.
            Glide.with(holder.itemView.getContext()).load(ImageUrlUtils.getImageUrl(lm.getPath(), itemW * 13 / 9))
                    .apply(new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10.0F)
                    )}).dontAnimate())
                    .into(holder.uploadImg);
            // Both branches set the badge, because a recycled holder may still show it from a
            // video.
            if (PictureMimeType.isVideo(lm.getPictureType())) {
                holder.uploadVideoTip.setVisibility(View.VISIBLE);
            } else {
                holder.uploadVideoTip.setVisibility(View.GONE);
            }
        }
        // Captures the position at bind time; the add tile reports 0, and with the tile shown,
        // media positions are one above their list index.
        holder.itemView.setOnClickListener((View view) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(i, view);
            }
        });

        holder.itemView.setOnLongClickListener((View view) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(i, view);
            }
            // The long press is consumed, so the click listener does not fire on release.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile; an empty list still shows just the tile when
        // isShowSelect is true.
        return isShowSelect ? mDataList.size() + 1 : mDataList.size();
    }

    /**
     * Returns the live list, not a copy, so edits made through it change what the adapter shows
     * after notifying.
     */
    public List<LocalMedia> getData() {
        return mDataList;
    }

    /**
     * Looks up the row's three views once, so binding does not search for them again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView uploadImg;
        ImageView uploadVideoTip;
        TextView uploadImgTip;

        ViewHolder(View view) {
            super(view);
            uploadImg = (ImageView) view.findViewById(R.id.iv_item_upload_img);
            uploadVideoTip = (ImageView) view.findViewById(R.id.iv_item_upload_video_tip);
            uploadImgTip = (TextView) view.findViewById(R.id.tv_item_upload_img_tip);
        }
    }


    /**
     * Both methods receive the adapter position, which includes the add tile's slot when it is
     * shown.
     */
    public interface onItemClickListener {
        void onItemClick(int position, View v);

        void onItemLongClick(int position, View v);
    }
}
