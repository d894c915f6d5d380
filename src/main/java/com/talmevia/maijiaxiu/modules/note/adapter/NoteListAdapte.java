/*
 * Binds each note to a list card showing a cover image, title, author avatar and name, and then
 * either a distance label or a like counter, depending on form_type. The cover is drawn at half
 * the screen width less 30dp. The first time a cover loads, its height is worked out from the
 * bitmap's aspect ratio and stored on the entity. Later binds read that stored height and size the
 * image view before the bitmap arrives. The view tag records which entity a view is showing, so a
 * late image load can tell whether the holder has been reused for another row.
 */
package com.talmevia.maijiaxiu.modules.note.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;

import app.util2.DisplayUtils;
import app.util2.TextFormatUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class NoteListAdapte extends BaseQuickAdapter<NoteAttenFansEntity, BaseViewHolder> {
    public Context context;
    /**
     * When this is 2, cards show a distance in km and hide the like control. Any other value shows
     * the like control.
     */
    public int form_type;//form_type 2定位

    public NoteListAdapte(Context context, int layoutResId, @Nullable List<NoteAttenFansEntity> data,int form_type) {
        super(layoutResId, data);
        this.context=context;
        this.form_type=form_type;
    }

    @Override
    public void convert(final BaseViewHolder helper, final NoteAttenFansEntity item) {
        final ImageView imageView=helper.getView(R.id.item_note_img_iv);
        // A height stored by an earlier load is applied at once, so the card keeps its size while
        // the image reloads.
        if (item.getHeight()>0){
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height=mData.get(helper.getAdapterPosition()).getHeight();
            imageView.setLayoutParams(layoutParams);
        }

        if (item != null) {
            // Display width of one cover in pixels. For example, a 1080px screen at density 3
            // gives (1080 − 90) / 2 = 495.
            final int width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 30.0F)) / 2;
            RequestOptions mRequestOptions=new RequestOptions();
            mRequestOptions.skipMemoryCache(true);
            // Tags the view with the entity it now shows. The load callback compares against this
            // tag to drop bitmaps meant for a row the holder no longer displays.
            imageView.setTag(R.id.item_note_img_iv, item);
            Glide.with(context).asBitmap()
                    .load(TextUtils.isEmpty(item.getCover_img())?R.mipmap.ic_launcher:TextFormatUtils.getThumbnailUrl(item.getCover_img(),width))
                    .apply(mRequestOptions)
                    .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // -1 means the holder is no longer bound to a row. The loaded bitmap
                            // is then dropped, as it is when the view now shows another entity.
                            if (helper.getAdapterPosition()!=-1 && imageView.getTag(R.id.item_note_img_iv)==item) {
                                if (item.getHeight() <= 0) {//判断是否刷新宽高
                                    int bitmap_w = resource.getWidth();
                                    int bitmap_h = resource.getHeight();
                                    // Scales the bitmap height to the display width. For example,
                                    // an 800×1200 bitmap at width 495 gives 495 × 1200 / 800 =
                                    // 742. Multiplying before dividing keeps the integer result
                                    // exact to the pixel.
                                    int bitmap_new_h = width * bitmap_h / bitmap_w;
                                    // Caching the height on the entity lets later binds size the
                                    // view at once and skip this branch.
                                    item.setHeight(bitmap_new_h);
                                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                    layoutParams.height = bitmap_new_h;
                                    imageView.setLayoutParams(layoutParams);
                                }
                                imageView.setImageBitmap(resource);
                            }
                        }
                    });
            helper.setText(R.id.item_note_content_tv,item.getTitle());

            ImageView iv_bottom = helper.getView(R.id.item_note_bottom_icon_iv);
            UserEntity userInfo = item.getUserInfo();
            // Falls back to the launcher icon when there is no user or the avatar string is empty.
            Glide.with(context).load(userInfo != null && !TextUtils.isEmpty(userInfo.getAvator()) ? userInfo.getAvator():R.mipmap.ic_launcher).into(iv_bottom);
            helper.setText(R.id.item_note_bottom_user_name_tv,userInfo!=null?userInfo.getNickname():"");

            TextView zanTv = helper.getView(R.id.item_note_zan_tv);
            TextView distanceTv = helper.getView(R.id.item_note_distance_tv);
            if(2==form_type){
                zanTv.setVisibility(View.GONE);
                distanceTv.setVisibility(View.VISIBLE);
                distanceTv.setText(item.getDistance()+"km");
            }else{
                zanTv.setVisibility(View.VISIBLE);
                distanceTv.setVisibility(View.GONE);
                Drawable drawable;
                // A liked note shows its like count next to the checked icon. Otherwise the text
                // is the fixed label with the unchecked icon.
                if(1==item.getIsliked()){
                    drawable= ContextCompat.getDrawable(context,R.drawable.note_zan_check);
                    zanTv.setText(TextFormatUtils.formatCount(item.getLike_num()));
                }else{
                    drawable= ContextCompat.getDrawable(context,R.drawable.note_zan_uncheck);
                    zanTv.setText("赞");
                }
                zanTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The like text is registered for child clicks only in this branch, so location
                // cards, which hide it, get no click.
                helper.addOnClickListener(R.id.item_note_zan_tv);
            }
        }
    }
}
