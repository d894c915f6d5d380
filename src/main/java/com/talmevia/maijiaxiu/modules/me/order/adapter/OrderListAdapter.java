/*
 * Shows a flat list of order entries, where each entry declares which of three row kinds it is.
 * These are a header row with the order number and two tags, a goods row with a picture and money
 * lines, and a footer row with the status, totals, a countdown and up to three action buttons.
 * getItemViewType reads the kind from the entry, onCreateViewHolder inflates the matching layout,
 * and convert binds by the same kind. Footer buttons report taps through the base adapter's
 * listener. An order_type of 2, fixed at construction, hides every footer button except the one
 * for status -1.
 */
package com.talmevia.maijiaxiu.modules.me.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util2.DisplayUtils;
import app.util2.TimeUtils;

import java.util.List;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderDetailsEntity> {

    /**
     * These are the row kinds that getItemViewType returns and that onCreateViewHolder and convert
     * match against. Each entry's getOrderListItemType is compared with these values.
     */
    public static final int ORDERLIST_ITEMTYPE1 = 1;
    public static final int ORDERLIST_ITEMTYPE2 = 2;
    public static final int ORDERLIST_ITEMTYPE3 = 3;
    /**
     * The only test on this field is against 2. When it equals 2, the action buttons for statuses
     * 1 to 8 are hidden, but their text and click listeners are still set.
     */
    public int order_type;

    /**
     * layoutRes is used only for header rows; the goods and footer layouts are fixed resources
     * chosen in onCreateViewHolder.
     */
    public OrderListAdapter(Context context, int order_type, int layoutRes, @Nullable List<OrderDetailsEntity> data) {
        super(context, layoutRes, data);
        this.order_type = order_type;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry falls back to the header kind. convert then skips that entry, so its row is
        // inflated with the header layout and left unbound.
        OrderDetailsEntity bean = items.get(position);
        if (bean != null) {
            return bean.getOrderListItemType();
        }
        return ORDERLIST_ITEMTYPE1;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Kind 1 uses the constructor layout, kind 2 the goods layout, and any other value, not
        // only 3, gets the footer layout.
        if (ORDERLIST_ITEMTYPE1 == viewType) {
            view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        } else if (ORDERLIST_ITEMTYPE2 == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_list_shop, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_list_bottom, parent, false);
        }
        return new BaseRecyclerHolder(view);
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final int position) {
        final OrderDetailsEntity bean = items.get(position);
        if (bean != null) {
            // The kind is read from the entry again, not from the holder. A value outside 1 to 3
            // matches no case below, so such a row keeps the footer layout with nothing bound.
            int type = getItemViewType(position);
            switch (type) {
                case ORDERLIST_ITEMTYPE1:
                    TextView no_tv = (TextView) holder.getView(R.id.item_order_list_no_tv);
                    // setCompoundDrawables draws only within the bounds already set on the
                    // drawable, so the bounds are set first, to DisplayUtils.dpToPx of 16 for both
                    // width and height.
                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);
                    drawable.setBounds(0, 0, DisplayUtils.dpToPx(context, 16.0F), DisplayUtils.dpToPx(context, 16.0F));
                    no_tv.setCompoundDrawables(drawable, null, null, null);
                    no_tv.setText(String.format("订单号：%s", bean.getOrder_no()));
                    TextView type1_tv = (TextView) holder.getView(R.id.item_order_list_type1_tv);
                    // More than one goods item gives the 套 label with the bg1 background. A count
                    // of 0 or 1 gives the 单 label with bg4. Both lines use the same test so that
                    // the label and background match.
                    type1_tv.setText(bean.getGoods_num() > 1 ? "套" : "单");
                    type1_tv.setBackgroundResource(bean.getGoods_num() > 1 ? R.drawable.model_task_details_tv_bg1 : R.drawable.model_task_details_tv_bg4);
                    TextView type2_tv = (TextView) holder.getView(R.id.item_order_list_type2_tv);
                    // Only task type 1 picks the 寄拍 label and the bg5 background; every other
                    // value, including 0, picks 送拍 and bg6.
                    type2_tv.setText(1 == bean.getTask_type() ? "寄拍" : "送拍");
                    type2_tv.setBackgroundResource(1 == bean.getTask_type() ? R.drawable.model_task_details_tv_bg5 : R.drawable.model_task_details_tv_bg6);
                    TextView iscomplete_tv = (TextView) holder.getView(R.id.item_order_list_iscomplete_tv);
                    // Only statuses 8 and 9 show the completed label here. All others, including
                    // 10 and 11, show the not-completed label.
                    iscomplete_tv.setText(bean.getStatus() == 8 || bean.getStatus() == 9 ? "已完成" : "未完成");
                    break;
                case ORDERLIST_ITEMTYPE2:
                    // A goods row carries its single product through getShopEntity. If that is
                    // null, the whole row is left unbound.
                    final OrderDetailsEntity.GoodsListBean shopEntity = bean.getShopEntity();
                    if (shopEntity != null) {
                        ImageView icon_iv = (ImageView) holder.getView(R.id.item_order_list_icon_iv);
                        // The launcher icon is shown both while loading and when the load fails,
                        // so an empty or broken URL still leaves an image in the view.
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.mipmap.ic_launcher);
                        options.error(R.mipmap.ic_launcher);
                        Glide.with(context).load(shopEntity.getPic_url()).apply(options).into(icon_iv);
                        TextView title_tv = (TextView) holder.getView(R.id.item_order_list_title_tv);
                        title_tv.setText(shopEntity.getTitle());
                        TextView from_tv = (TextView) holder.getView(R.id.item_order_list_from_tv);
                        // The source line reads the model from the order entry, while the picture,
                        // title and deposit come from the goods item.
                        from_tv.setText(String.format("来源：%s", bean.getModel()));
                        TextView money_tv = (TextView) holder.getView(R.id.item_order_list_money_tv);
                        money_tv.setText(String.format("￥%s", shopEntity.getBail_bond()));
                        TextView commission_tv = (TextView) holder.getView(R.id.item_order_list_commission_tv);
                        // Commission, freight and reward are read from the entry itself, not from
                        // the goods item. Each is inserted with %s, so it appears exactly as the
                        // getter's string form.
                        commission_tv.setText(String.format("佣金：￥%s", bean.getCommission()));
                        TextView express_fee_tv = (TextView) holder.getView(R.id.item_order_list_express_fee_tv);
                        express_fee_tv.setText(String.format("快递费：￥%s", bean.getFreight()));
                        TextView reward_tv = (TextView) holder.getView(R.id.item_order_list_reward_tv);
                        reward_tv.setText(String.format("加赏：￥%s", bean.getReward()));
                    }
                    break;
                case ORDERLIST_ITEMTYPE3:
                    TextView status_tv = (TextView) holder.getView(R.id.item_order_list_status);
                    status_tv.setText(bean.getOrder_status());
                    TextView total_tv = (TextView) holder.getView(R.id.item_orderList_total_tv);
                    // %d requires getGoods_num to return an integral type; any other type makes
                    // String.format throw. For example, 3 goods with a deposit of 150 produce
                    // "共3件商品  担保金：￥150".
                    total_tv.setText(String.format("共%d件商品  担保金：￥%s", bean.getGoods_num(), bean.getTotal_bail_bond()));
                    TextView time_tv = (TextView) holder.getView(R.id.item_order_list_time_tv);
                    TextView btn1 = (TextView) holder.getView(R.id.item_order_list_btn1);
                    TextView btn2 = (TextView) holder.getView(R.id.item_order_list_btn2);
                    TextView btn3 = (TextView) holder.getView(R.id.item_order_list_btn3);
                    // Each handled status sets the time text and the visibility of all three
                    // buttons, because a holder may be reused from a row with a different status.
                    // A status of 0, or any value below -1 or above 11, matches no case, so those
                    // views keep what they last showed.
                    switch (bean.getStatus()) {
                        case -1:
                            //报名待审核
                            time_tv.setText(TimeUtils.formatCountdown("报名待审核剩余时间：", bean.getLeft_time() * 1000L));
                            btn1.setVisibility(View.GONE);
                            btn2.setVisibility(View.GONE);
                            // Unlike the reminder for status 5, this button is shown regardless of
                            // order_type.
                            btn3.setVisibility(View.VISIBLE);
                            btn3.setText("提醒商家审核");
                            // setOnClickListener replaces any listener left from an earlier
                            // binding of this holder, so a tap reports this bean and position. The
                            // listener field may be null, and then the tap does nothing. Each
                            // handler passes the tapped button as a separate argument, which is
                            // the only value that tells btn1, btn2 and btn3 apart for the same
                            // row.
                            btn3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(holder, btn3, bean, position);
                                    }
                                }
                            });
                            break;
                        case 1:
                            //1待支付
                            time_tv.setText(TimeUtils.formatCountdown("待付款剩余时间：", bean.getLeft_time() * 1000L));
                            // btn1 holds the main action for statuses 1, 3, 4, 6 and 8, and btn3
                            // holds the reminder for statuses -1, 2, 5 and 7.
                            btn1.setVisibility(2 == order_type ? View.GONE : View.VISIBLE);
                            btn1.setText("立即付款");
                            btn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(holder, btn1, bean, position);
                                    }
                                }
                            });
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(View.GONE);
                            break;
                        case 2:
                            //2待商家发货
                            time_tv.setText(TimeUtils.formatCountdown("待发货剩余时间：", bean.getLeft_time() * 1000L));
                            btn1.setVisibility(View.GONE);
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(2 == order_type ? View.GONE : View.VISIBLE);
                            btn3.setText("提醒商家发货");
                            btn3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(holder, btn3, bean, position);
                                    }
                                }
                            });
                            break;
                        case 3:
                            //3待收货
                            time_tv.setText(TimeUtils.formatCountdown("待收货剩余时间：", bean.getLeft_time() * 1000L));
                            btn1.setVisibility(2 == order_type ? View.GONE : View.VISIBLE);
                            btn1.setText("查看物流");
                            btn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(holder, btn1, bean, position);
                                    }
                                }
                            });
                            // btn2 is made visible only in status 3. Every other handled case sets
                            // it to GONE, which undoes this case when the holder is reused.
                            btn2.setVisibility(2 == order_type ? View.GONE : View.VISIBLE);
                            btn2.setText("确认收货");
                            btn2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(holder, btn2, bean, position);
                                    }
                                }
                            });
                            btn3.setVisibility(View.GONE);
                            break;
                        case 4:
                            //4待拍摄
                            time_tv.setText(TimeUtils.formatCountdown("待拍摄剩余时间：", bean.getLeft_time() * 1000L));
                            btn1.setVisibility(2 == order_type ? View.GONE : View.VISIBLE);
                            btn1.setText("立即上传");
                            btn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(holder, btn1, bean, position);
                                    }
                                }
                            });
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(View.GONE);
                            break;
                        case 5:
                            //5待审核
                            time_tv.setText(TimeUtils.formatCountdown("待审核剩余时间：", bean.getLeft_time() * 1000L));
                            btn1.setVisibility(View.GONE);
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(2 == order_type ? View.GONE : View.VISIBLE);
                            btn3.setText("提醒商家审核");
                            btn3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(holder, btn3, bean, position);
                                    }
                                }
                            });
                            break;
                        case 6:
                            //6待寄回
                            time_tv.setText(TimeUtils.formatCountdown("待寄回剩余时间：", bean.getLeft_time() * 1000L));
                            btn1.setVisibility(2 == order_type ? View.GONE : View.VISIBLE);
                            btn1.setText("立即退回");
                            btn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(holder, btn1, bean, position);
                                    }
                                }
                            });
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(View.GONE);
                            break;
                        case 7:
                            //7待返款
                            time_tv.setText(TimeUtils.formatCountdown("待返款剩余时间：", bean.getLeft_time() * 1000L));
                            btn1.setVisibility(View.GONE);
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(2 == order_type ? View.GONE : View.VISIBLE);
                            btn3.setText("提醒商家确认收货");
                            btn3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(holder, btn3, bean, position);
                                    }
                                }
                            });
                            break;
                        case 8:
                            //8待评价
                            time_tv.setText(TimeUtils.formatCountdown("待评价剩余时间：", bean.getLeft_time() * 1000L));
                            btn1.setVisibility(2 == order_type ? View.GONE : View.VISIBLE);
                            btn1.setText("立即评价");
                            btn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onItemClick(holder, btn1, bean, position);
                                    }
                                }
                            });
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(View.GONE);
                            break;
                        case 9:
                            //9已完成
                            time_tv.setText("");
                            btn1.setVisibility(View.GONE);
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(View.GONE);
                            break;
                        // Statuses 10 and 11 have no status note, but they bind exactly like 9.
                        case 10:
                            time_tv.setText("");
                            btn1.setVisibility(View.GONE);
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(View.GONE);
                            break;
                        case 11:
                            time_tv.setText("");
                            btn1.setVisibility(View.GONE);
                            btn2.setVisibility(View.GONE);
                            btn3.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }
        }
    }
}
