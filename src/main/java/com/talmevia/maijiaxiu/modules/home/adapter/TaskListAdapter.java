/*
 * Binds task rows for the home list in two layouts. getItemViewType picks the kind from each
 * item's task_type, onCreateViewHolder inflates the matching layout, and convert fills it. Rows
 * with task_type 0 get the full model-task card with image, icon title, role, tags, commission,
 * city and counts; other rows only get card shadow colors.
 */
package com.talmevia.maijiaxiu.modules.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.ModelTaskEntity;
import com.talmevia.maijiaxiu.model.entity.base.TaskEntity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.util2.CardViewUtils;
import app.util2.DisplayUtils;
import app.util2.LogUtils;
import app.util2.TextFormatUtils;

public class TaskListAdapter extends BaseRecyclerAdapter<TaskEntity> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder and convert.
     */
    public final int HOME_TASK_TYPE1 = 0;
    public final int HOME_TASK_TYPE2 = 1;

    public TaskListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        // Null items are skipped, leaving the recycled views showing whatever they held.
        TaskEntity baseData = items.get(position);
        if (baseData != null) {
            int itemViewType = getItemViewType(position);
            if (itemViewType == HOME_TASK_TYPE1) {
                //type1
                LogUtils.error("任务item1");
                ModelTaskEntity task = (ModelTaskEntity) baseData;

                CardView cardView = holder.getView(R.id.item_model_task_cv);
                CardViewUtils.setShadowColors(cardView, ContextCompat.getColor(context, R.color.cardview_shadow_start_color),
                        ContextCompat.getColor(context, R.color.cardview_shadow_end_color));
                
                ImageView imageView = holder.getView(R.id.item_model_task_icon_iv);
                // The picture is drawn with 8-pixel rounded corners and decoded at 120 by 120.
                RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(8))
                        .override(120, 120);

                com.bumptech.glide.Glide.with(context)
                        .load(task.getPic_url())
                        .apply(option)
                        .into(imageView);
                
                TextView titleTv = holder.getView(R.id.item_task_title_tv);
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_ddtb);
                // The drawable is given an 18dp square as its bounds before it goes into the title
                // text.
                drawable.setBounds(0, 0, DisplayUtils.dpToPx(context, 18.0F), DisplayUtils.dpToPx(context, 18.0F));
                // The first four characters, "icon", are the range handed to applyImage with the
                // drawable, so the image sits in front of the task name.
                String str = "icon "+task.getShow_name();
                titleTv.setText(TextFormatUtils.applyImage(str, drawable, 0, 4));

                TextView genderTv = holder.getView(R.id.item_model_task_gender_tv);
                ModelTaskEntity.RoleInfoBean roleInfo = task.getRole_info();
                // A missing role info shows an empty label.
                String roleName = roleInfo != null ? roleInfo.getRole_name() : "";
                genderTv.setText(roleName);


                TextView orderTypeTv = holder.getView(R.id.item_model_task_tag1_tv);
                // goods_model 1 shows "单" and any other value "组"; below, type 1 shows "寄" and any
                // other value "送".
                orderTypeTv.setText(task.getGoods_model() == 1 ? "单" : "组");

                TextView orderType2Tv = holder.getView(R.id.item_model_task_tag2_tv);
                orderType2Tv.setText(task.getType() == 1 ? "寄" : "送");

                TextView orderType3Tv = holder.getView(R.id.item_model_task_tag3_tv);
                // The third tag shows only for a non-zero reward; GONE otherwise frees its space.
                orderType3Tv.setVisibility(task.getReward() != 0 ? View.VISIBLE : View.GONE);


                TextView priceTv = holder.getView(R.id.item_model_task_price_tv);
                // The shown commission includes the reward. The prefix "佣金 ¥ " is five characters,
                // so the bold 1.25x span runs from index 5 to the end: commission 30 and reward 5
                // give "佣金 ¥ 35" with "35" enlarged.
                int price = task.getCommission() + task.getReward();
                String priceStr = "佣金 ¥ " + price;
                priceTv.setText(TextFormatUtils.applyBoldRelativeSize(priceStr,1.25f, 5, priceStr.length()));

                TextView cityTv = holder.getView(R.id.item_model_task_city_tv);
                String area = task.getReceive_area();
                if (!TextUtils.isEmpty(area)) {
                    // The area is split on spaces and the second part is shown when there is one:
                    // "A B C" shows "B", a lone "A" shows "A".
                    String[] split = area.split(" ");
                    String city = split.length > 1 ? split[1] : split[0];
                    cityTv.setText(city);
                } else {
                    cityTv.setText("");
                }

                TextView numTv = holder.getView(R.id.item_model_task_num_tv);
                numTv.setText(String.format("限%d份 剩%d份", task.getNum(),task.getNum_left()));
            } else {
                //type2
                LogUtils.error("任务item2");
                // The second layout only gets its shadow colors; nothing else is bound.
                CardView cardView = holder.getView(R.id.item_generalize_task_cv);
                CardViewUtils.setShadowColors(cardView, ContextCompat.getColor(context, R.color.cardview_shadow_start_color),
                        ContextCompat.getColor(context, R.color.cardview_shadow_end_color));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        TaskEntity item = items.get(position);
        // Each non-null item is cast to ModelTaskEntity; a null item or task_type 0 uses the first
        // layout, any other task_type the second.
        if (item != null && ((ModelTaskEntity) item).getTask_type() != 0) {
            return HOME_TASK_TYPE2;
        } else {
            return HOME_TASK_TYPE1;
        }

    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        // The first type uses the layout id passed to the constructor; inflating with attach false
        // leaves adding the view to the RecyclerView.
        if (viewType == HOME_TASK_TYPE1) {
            inflate = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_home_generalize, parent, false);
        }
        return new BaseRecyclerHolder(inflate);
    }
}
