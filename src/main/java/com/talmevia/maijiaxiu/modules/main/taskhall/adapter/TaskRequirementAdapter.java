/*
 * Shows requirement thumbnails that open a video or an image preview when tapped. The first
 * constructor takes cover/video pairs and keeps isVideo at its default true. The second takes
 * image keys, sets the mode from its flag and prebuilds the LocalMedia entries the image preview
 * needs. Binding loads each cover or image at the configured width, shows the video badge only in
 * video mode, and routes taps by the same mode. A width of 0 is replaced by 68dp when the first
 * holder is created.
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

import java.util.ArrayList;
import java.util.List;

public class TaskRequirementAdapter extends RecyclerView.Adapter<TaskRequirementAdapter.ViewHolder> {
    String Tag = "TaskRequirementAdapter==>";
    /**
     * The keys or covers that are shown, one per row. getItemCount and getData use this list.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Filled only by the pair constructor. Video taps read it at the tapped position.
     */
    private List<List<String>> mVideoDataList = new ArrayList<>();
    /**
     * Filled only by the image constructor. Image-mode taps preview over it.
     */
    private List<LocalMedia> tmp = new ArrayList<>();
    private int width;
    /**
     * Stays true for the pair constructor, which never assigns it.
     */
    private boolean isVideo = true;


    // each entry is a [cover image, video url] pair
    public TaskRequirementAdapter(List<List<String>> mDataList_, int w) {

        // Only entries of size 2 contribute a cover, and only those entries stay in mVideoDataList.
        // Positions in the two lists line up.
        this.mDataList.clear();
        List<List<String>> pairs = new ArrayList<>();
        for (int i = 0; i < mDataList_.size(); i++) {
            // For input [[a,v1],[b],[c,v2]], the covers are [a,c] and the pairs are
            // [[a,v1],[c,v2]]. Entry [b] is dropped from both lists.
            if (mDataList_.get(i).size() == 2) {
                this.mDataList.add(mDataList_.get(i).get(0));
                pairs.add(mDataList_.get(i));
            }
        }
        this.mVideoDataList = pairs;
        this.width = w;
    }

    public TaskRequirementAdapter(List<String> mDataList, int w, boolean isvideo) {
        this.mDataList = mDataList;
        this.width = w;
        this.isVideo = isvideo;

        // One preview entry per key, at the URL built with width -1, in the same order as the
        // rows.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_requirement_img, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        ViewGroup.LayoutParams lp = viewHolder.img.getLayoutParams();
        // 0 means no width was given. 68dp in pixels is stored back into width, so later holders
        // and the Glide loads use it too. Only the width is set; the height keeps the layout's
        // value.
        if (width == 0) {
            width = DensityUtil.dp2px(68);
        }
        lp.width = width;

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TaskRequirementAdapter.ViewHolder holder, final int position) {
        // Visibility is set in both branches on every bind, so the badge matches the mode whatever
        // the layout's default is.
        if (isVideo) {
            holder.videoTip.setVisibility(View.VISIBLE);
        } else {
            holder.videoTip.setVisibility(View.GONE);
        }

        Glide.with(holder.itemView.getContext()).load(ImageUrlUtils.buildImageUrl(mDataList.get(position), width))
                .apply(new RequestOptions()
                        .placeholder(R.color.shimmer_light_transparent)
                        .error(R.mipmap.ic_launcher)
                        .centerCrop())
                .into(holder.img);

        holder.itemView.setOnClickListener(view -> {
            // Video mode plays element 1 of the pair at the same position as the cover shown.
            // Image mode opens the preview at this position over tmp.
            if (isVideo) {
                PictureSelector.create((Activity) holder.itemView.getContext())
                        .externalPictureVideo(mVideoDataList.get(position).get(1));
            } else {
                PictureSelector.create((Activity) holder.itemView.getContext())
                        .externalPicturePreview(position, tmp);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public List<String> getData() {
        return mDataList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, videoTip;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_item_img);
            videoTip = itemView.findViewById(R.id.iv_item_video_tip);
        }
    }
}
