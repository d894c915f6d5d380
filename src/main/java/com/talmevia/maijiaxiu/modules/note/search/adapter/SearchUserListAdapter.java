/*
 * Binds NoteAttenFansEntity rows into a user list item with a circular avatar, nickname, fan count
 * and follow button. convert fills each holder from items; a row with no user info clears the
 * avatar and texts so a recycled holder keeps nothing stale. The follow button is hidden when
 * fromType is 1; otherwise its style follows isliked, and a click passes that value, the position
 * and the row to the listener given through setListener.
 */
package com.talmevia.maijiaxiu.modules.note.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.NoteAttenFansEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SearchUserListAdapter extends BaseRecyclerAdapter<NoteAttenFansEntity> {

    /**
     * May be null, in which case a click only restyles the button.
     */
    public AttentBackListener listener;
    /**
     * Set once at construction; the value 1 hides the follow button on every row.
     */
    public final int fromType;

    public void setListener(AttentBackListener listener) {
        this.listener = listener;
    }

    public SearchUserListAdapter(Context context, int layoutId, int fromType) {
        super(context, layoutId);
        this.fromType = fromType;
    }

    @Override
    public void convert(BaseRecyclerHolder mHolder, int position) {
        NoteAttenFansEntity entity = items.get(position);
        if (null != entity) {
            UserEntity user_info = entity.getUserInfo();
            if (null != user_info) {
                //头像
                ImageView icon_iv = mHolder.getView(R.id.item_user_list_icon_iv);
                // Both image branches use this option: a circle crop resized to 78 by 78 pixels.
                RequestOptions options = RequestOptions.circleCropTransform().override(78, 78);
                if (TextUtils.isEmpty(user_info.getAvator())) {
                    // A null or empty avatar address loads the local pc1 mipmap instead.
                    Glide.with(context).load(Integer.valueOf(R.mipmap.pc1)).apply(options).into(icon_iv);
                } else {
                    Glide.with(context).load(user_info.getAvator()).apply(options).into(icon_iv);
                }
                //昵称
                TextView name_tv = mHolder.getView(R.id.item_user_list_name_tv);
                name_tv.setText(user_info.getNickname());
                //粉丝数量
                TextView fans_num_tv = mHolder.getView(R.id.item_user_list_fans_num_tv);
                fans_num_tv.setText("\u7c89\u4e1d\uff1a" + user_info.getFans_num());
            } else {
                ImageView icon_iv = mHolder.getView(R.id.item_user_list_icon_iv);
                Glide.with(context).clear(icon_iv);
                TextView name_tv = mHolder.getView(R.id.item_user_list_name_tv);
                name_tv.setText("");
                TextView fans_num_tv = mHolder.getView(R.id.item_user_list_fans_num_tv);
                fans_num_tv.setText("");
            }
            //关注按钮
            final Button attent_btn = mHolder.getView(R.id.item_user_list_attent_btn);
            if (fromType == 1) { //1满足条件要隐藏
                attent_btn.setVisibility(View.GONE);
            } else {
                attent_btn.setVisibility(View.VISIBLE);
                int isliked = entity.getIsliked();
                changeAttentBtn(attent_btn, isliked);
                // The click reports the isliked value captured at bind time, not any value the
                // entity receives later.
                final int finalIsliked = isliked;
                attent_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeAttentBtn(attent_btn, finalIsliked);
                        if (null != listener) {
                            // items.get(position) is read when the click happens, so it returns
                            // whatever row sits at that index then.
                            listener.onCheckedChanged(finalIsliked, position,items.get(position));
                        }
                    }
                });
            }
        }

    }

    private void changeAttentBtn(Button view, int finalIsliked) {
        // isliked 1 selects the liked background and text; any other value, including 0, selects
        // the follow style.
        view.setBackgroundResource(1 == finalIsliked ? R.drawable.note_details_attent_btn_bg : R.drawable.user_list_attent_btn_bg);
        view.setText(1 == finalIsliked ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8");
    }

    /**
     * finalIsliked is the isliked value the row held when it was bound.
     */
    public interface AttentBackListener {
        void onCheckedChanged(int finalIsliked, int position, NoteAttenFansEntity entity);
    }
}
