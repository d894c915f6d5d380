/*
 * Binds each ModelTaskEntity in the inherited items list to one invite card in a RecyclerView row.
 * For each row it sets the shadow colours, then fills in the cover image, the title with an inline
 * icon, the role, three tags, the commission, the area and the quantity. Both buttons send their
 * clicks to the inherited listener field, passing the holder, the button, the entity and the
 * position. The receiver tells agree from reject by the button view it is given.
 */
package com.talmevia.maijiaxiu.modules.me.myinvite.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.ModelTaskEntity;

import lib.base.common.util.CardUtils;
import app.util2.DisplayUtils;
import app.util2.TextFormatUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 我的邀约列表adapter
 */
public class MyInviteAdapter extends BaseRecyclerAdapter<ModelTaskEntity> {

    public MyInviteAdapter(Context context, int layoutResId, @Nullable List<ModelTaskEntity> data) {
        super(context, layoutResId, data);
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final int position) {
        //处理卡片阴影
        CardUtils.setShadowColors((CardView) holder.getView(R.id.item_my_invite_cv),
                ContextCompat.getColor(context,R.color.cardview_shadow_start_color),
                ContextCompat.getColor(context,R.color.cardview_shadow_end_color));

        final ModelTaskEntity entity = items.get(position);
        // A null entry skips the rest of the binding, so the row's other views keep whatever they
        // last showed.
        if (entity == null) {
            return;
        }
        ImageView icon = holder.getView(R.id.my_invite_icon_iv);
        // Glide rounds the corners with an 8-pixel radius and decodes the image at 100x100 pixels,
        // whatever the size of the ImageView.
        RequestOptions mOption = RequestOptions.bitmapTransform(new RoundedCorners(8)).override(100, 100);
        Glide.with(context).load(entity.getPic_url()).apply(mOption).into(icon);

        //标题
        TextView titleTv = holder.getView(R.id.my_invite_title_tv);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.pc4);
        // The bounds make the icon an 18dp square. The "icon " prefix below occupies indexes 0 to
        // 4 ("icon"), which is the range handed to applyImage along with this drawable, and the
        // space then separates it from the name.
        drawable.setBounds(0, 0, DisplayUtils.dpToPx(context, 18.0f), DisplayUtils.dpToPx(context, 18.0f));
        titleTv.setText(TextFormatUtils.applyImage("icon " + entity.getShow_name(), drawable, 0, 4));

        //邀约性别
        TextView genderTv = holder.getView(R.id.item_my_invite_gender_tv);
        ModelTaskEntity.RoleInfoBean roleInfoBean = entity.getRole_info();
        genderTv.setText(roleInfoBean != null ? roleInfoBean.getRole_name() : "");

        //标签
        TextView tag1Tv = holder.getView(R.id.item_my_invite_tag1_tv);
        // Only the value 1 gives 单 (goods_model) or 寄 (type); any other value, zero included,
        // gives 组 or 送. The third tag is shown for any non-zero reward.
        tag1Tv.setText(1 == entity.getGoods_model() ? "单" : "组");
        TextView tag2Tv = holder.getView(R.id.item_my_invite_tag2_tv);
        tag2Tv.setText(1 == entity.getType() ? "寄" : "送");
        holder.getView(R.id.item_my_invite_tag3_tv).setVisibility(0 != entity.getReward() ? View.VISIBLE : View.GONE);

        //价格
        TextView priceTv = holder.getView(R.id.item_my_invite_price_tv);
        // The prefix "佣金 ¥ " is 5 characters long, so styling runs from index 5 to the end and
        // covers only the amount. For example, a commission of 12.5 gives "佣金 ¥ 12.5", and only
        // "12.5" is bold at 1.25x size.
        String priceStr = "佣金 ¥ " + entity.getCommission();
        priceTv.setText(TextFormatUtils.applyBoldRelativeSize(priceStr, 1.25f, 5, priceStr.length()));

        //接受地区
        TextView cityTv = holder.getView(R.id.item_my_invite_city_tv);
        String receiveArea = entity.getReceive_area();
        if (!TextUtils.isEmpty(receiveArea)) {
            // Splits on single spaces and shows the second part when there is one. "广东省 深圳市" shows
            // "深圳市"; a string with no space is shown whole.
            String area[] = receiveArea.split(" ");
            cityTv.setText(area.length > 1 ? area[1] : area[0] );
        } else {
            cityTv.setText("");
        }

        //数量
        TextView aboutNumTv = holder.getView(R.id.item_my_invite_num_tv);
        // For example, num 10 and num_left 3 show "限10份 剩3份".
        aboutNumTv.setText(String.format("限%d份 剩%d份", entity.getNum(), entity.getNum_left()));

        Button btn_agree = (Button) holder.getView(R.id.item_my_invite_list_agree);
        final Button btn_reject = (Button) holder.getView(R.id.item_my_invite_list_reject);
        // A new listener is set on every bind, replacing the last one, so a recycled button
        // reports the entity bound most recently.
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                 listener.onItemClick(holder,btn_agree , entity, position);
            }
        });
        btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(holder,btn_reject , entity, position);
            }
        });
    }
}
