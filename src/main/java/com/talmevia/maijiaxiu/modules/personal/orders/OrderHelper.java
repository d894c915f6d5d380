/*
 * Maps order status codes to the text, icons and button styling used by data-bound order views,
 * and records which orders the user has already sent a reminder for. addOrderID appends an id to
 * one of three comma-joined static lists chosen by status. setAlertState later looks an entity's
 * id up in the matching list and swaps its status for a negative marker ("-200", "-500" or
 * "-700"). The binding adapters then show those markers as a grey "please don't remind again"
 * button. The lists are process-wide mutable state, so setAlertState only sees ids added earlier
 * through addOrderID.
 */
package com.talmevia.maijiaxiu.modules.personal.orders;

import android.databinding.BindingAdapter;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserverSimple;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;

public class OrderHelper {

    /**
     * Ignores an empty id and any status other than 2, 5 or 7. Each id is prefixed with a comma,
     * so adding "42" then "7" to an empty list gives ",42,7". That leading comma is what lets
     * setAlertState search for ",id,". Adding the same id again appends a duplicate, which still
     * matches.
     */
    public static void addOrderID(String state, String orderID) {
        if (TextUtils.isEmpty(orderID)) {
            return;
        }

        if ("2".equals(state)) {
            SEND_MSG_DFH_ORDER_IDS = SEND_MSG_DFH_ORDER_IDS + "," + orderID;
        } else if ("5".equals(state)) {
            SEND_MSG_DSH_ORDER_IDS = SEND_MSG_DSH_ORDER_IDS + "," + orderID;
        } else if ("7".equals(state)) {
            SEND_MSG_DFK_ORDER_IDS = SEND_MSG_DFK_ORDER_IDS + "," + orderID;
        }
    }


    /**
     * Mutates and returns the same entity, or null for null. Worked example: list ",42,7" gets a
     * trailing comma to become ",42,7,"; id "4" searches for ",4," and is not found, while "42"
     * is. Once the status becomes a marker it no longer equals "2", "5" or "7", so repeated calls
     * leave it unchanged.
     */
    public static OrderEntity setAlertState(OrderEntity mOrderEntity) {
        if (mOrderEntity == null) {
            return null;
        }

        // id lists are comma-separated; match whole ids only
        if ("2".equals(mOrderEntity.getStatus()) && (SEND_MSG_DFH_ORDER_IDS + ",").contains("," + mOrderEntity.getId() + ",")) {
            mOrderEntity.setStatus(SEND_MSG_DFH_STATE);
        } else if ("5".equals(mOrderEntity.getStatus()) && (SEND_MSG_DSH_ORDER_IDS + ",").contains("," + mOrderEntity.getId() + ",")) {
            mOrderEntity.setStatus(SEND_MSG_DSH_STATE);
        } else if ("7".equals(mOrderEntity.getStatus()) && (SEND_MSG_DFK_ORDER_IDS + ",").contains("," + mOrderEntity.getId() + ",")) {
            mOrderEntity.setStatus(SEND_MSG_DFK_STATE);
        }
        return mOrderEntity;
    }

    /**
     * Requests a version of the URL resized to 100dp converted to pixels. It shows a placeholder
     * colour while loading, falls back to the launcher icon on error, and cross-fades the result
     * in.
     */
    @BindingAdapter(value = {"loadImg"})
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(ImageUrlUtils.getResizedUrl(url, DensityUtil.dp2px(100.0F)))
                .apply(new RequestOptions().placeholder(R.color.shimmer_light_transparent).error(R.mipmap.ic_launcher))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * Type -1 is the value the types array pairs with the second tab, and it always passes.
     * Otherwise only statuses 1, 8, 9, 10, 11 and 12 pass.
     */
    public static boolean isSetChatV(int type, String status) {
        if (type == -1) {
            return true;
        }

        return "1".equals(status) || "8".equals(status) || "9".equals(status)
                || "12".equals(status) || "10".equals(status) || "11".equals(status);
    }

    /**
     * Same rule as isSetChatV but narrower: statuses 1 and 8 are excluded, so this set is a subset
     * of that one.
     */
    public static boolean isSetV(int type, String status) {
        if (type == -1) {
            return true;
        }

        return "9".equals(status) || "12".equals(status) || "10".equals(status) || "11".equals(status);
    }


    /**
     * Each reminder marker shares the icon of its base status, and 8 and 12 share one icon. Status
     * 1, statuses 10 and 11, and any unknown value set nothing, so the view keeps whatever image
     * it already had.
     */
    @BindingAdapter(value = {"setOrderDetailStateIcon"})
    public static void setOrderDetailStateIcon(ImageView iconIV, String status) {

        if ("1".equals(status)) {
            // no icon while awaiting payment
        } else if ("2".equals(status) || SEND_MSG_DFH_STATE.equals(status)) {
            iconIV.setImageResource(R.mipmap.icon_dai1);
        } else if ("3".equals(status)) {
            iconIV.setImageResource(R.mipmap.icon_dai2);
        } else if ("4".equals(status)) {
            iconIV.setImageResource(R.mipmap.icon_dai3);
        } else if ("5".equals(status) || SEND_MSG_DSH_STATE.equals(status)) {
            iconIV.setImageResource(R.mipmap.icon_dai4);
        } else if ("6".equals(status)) {
            iconIV.setImageResource(R.mipmap.icon_dai5);
        } else if ("7".equals(status) || SEND_MSG_DFK_STATE.equals(status)) {
            iconIV.setImageResource(R.mipmap.icon_dai6);
        } else if ("8".equals(status)) {
            iconIV.setImageResource(R.mipmap.icon_dai7);
        } else if ("9".equals(status)) {
            iconIV.setImageResource(R.mipmap.icon_dai8);
        } else if ("12".equals(status)) {
            iconIV.setImageResource(R.mipmap.icon_dai7);
        }

    }


    /**
     * For the three markers this also overwrites the text, so the result is the same whichever of
     * this adapter and setOrderBtnActionText runs last. All other statuses get the primary text
     * colour and the red background.
     */
    @BindingAdapter(value = {"setOrderBtnActionColor"})
    public static void setOrderBtnActionColor(TextView mBtnAction, String status) {
        if (SEND_MSG_DFH_STATE.equals(status)
                || SEND_MSG_DFK_STATE.equals(status)
                || SEND_MSG_DSH_STATE.equals(status)) {
            mBtnAction.setText("请勿重复提醒");
            mBtnAction.setTextColor(ContextCompat.getColor(mBtnAction.getContext(), R.color.color_font_content_3));
            mBtnAction.setBackgroundResource(R.drawable.shape_order_detail_bottom_aa);
        } else {
            mBtnAction.setTextColor(ContextCompat.getColor(mBtnAction.getContext(), R.color.colorPrimary));
            mBtnAction.setBackgroundResource(R.drawable.shape_order_bottom_red_btn_bg);
        }
    }


    /**
     * Statuses 9 to 12 and unknown values leave the button's existing text unchanged. The reminder
     * markers get the same text that setOrderBtnActionColor writes.
     */
    @BindingAdapter(value = {"setOrderBtnActionText"})
    public static void setOrderBtnActionText(TextView mBtnAction, String status) {
        if ("1".equals(status)) {
            mBtnAction.setText("立即付款");
        } else if ("2".equals(status)) {
            mBtnAction.setText("提醒商家发货");
        } else if ("3".equals(status)) {
            mBtnAction.setText("确认收货");
        } else if ("4".equals(status)) {
            mBtnAction.setText("立即上传");
        } else if ("5".equals(status)) {
            mBtnAction.setText("提醒商家审核");
        } else if ("6".equals(status)) {
            mBtnAction.setText("立即退货");
        } else if ("7".equals(status)) {
            mBtnAction.setText("提醒商家确认收货");
        } else if ("8".equals(status)) {
            mBtnAction.setText("立即评价");
        } else if (SEND_MSG_DFH_STATE.equals(status)
                || SEND_MSG_DFK_STATE.equals(status)
                || SEND_MSG_DSH_STATE.equals(status)) {
            mBtnAction.setText("请勿重复提醒");
        }
    }


    /**
     * Returns an empty string for status 1 and for unknown statuses. Statuses 6 and 7, including
     * the DFK marker, produce identical text.
     */
    public static String getOrderDesStr(String status) {

        String tip = "";
        if ("1".equals(status)) {
            // no description while awaiting payment
        } else if ("2".equals(status) || SEND_MSG_DFH_STATE.equals(status)) {
            tip = "您的订单已支付完成，等待商家发货";
        } else if ("3".equals(status)) {
            tip = "您的订单已发货，请验证签收商品后12小时之内，超时自动确认收货";
        } else if ("4".equals(status)) {
            tip = "您的订单已签收，请模特签收商品，在24时00分钟00秒内完成拍摄买家秀并提交报告";
        } else if ("5".equals(status) || SEND_MSG_DSH_STATE.equals(status)) {
            tip = "您的买家秀报告已上传，商家将在24时00分钟00秒内完成买家秀审核，确认后将支付任务佣金";
        } else if ("6".equals(status)) {
            tip = "您的买家秀报告已审核完成，任务佣金已支付，请在24时00分钟00秒内完成返还商品并提交物流单号，商家确认后将返还保证金及快递补贴";
        } else if ("7".equals(status) || SEND_MSG_DFK_STATE.equals(status)) {
            tip = "您的买家秀报告已审核完成，任务佣金已支付，请在24时00分钟00秒内完成返还商品并提交物流单号，商家确认后将返还保证金及快递补贴";
        } else if ("8".equals(status)) {
            tip = "您的此任务订单已完成，请在7*24时00分钟00秒内完成对此订单的评价";
        } else if ("9".equals(status)) {
            tip = "任务已完成";
        } else if ("12".equals(status)) {
            tip = "等待商家评价";
        }

        return tip;
    }


    /**
     * Returns a bracketed label naming which timestamp is shown, or an empty string for status 1
     * and unknown values. Statuses 3 and 4 share a label, as do 6, 7 and 8, and 9 and 12.
     */
    public static String getOrderTimeEndDes(String status) {
        String tip = "";
        if ("1".equals(status)) {
            // no time label while awaiting payment
        } else if ("2".equals(status) || SEND_MSG_DFH_STATE.equals(status)) {
            tip = "（支付时间）";
        } else if ("3".equals(status)) {
            tip = "（签收时间）";
        } else if ("4".equals(status)) {
            tip = "（签收时间）";
        } else if ("5".equals(status) || SEND_MSG_DSH_STATE.equals(status)) {
            tip = "（上传时间）";
        } else if ("6".equals(status)) {
            tip = "(审核完成时间之后是发货时间)";
        } else if ("7".equals(status) || SEND_MSG_DFK_STATE.equals(status)) {
            tip = "(审核完成时间之后是发货时间)";
        } else if ("8".equals(status)) {
            tip = "(审核完成时间之后是发货时间)";
        } else if ("9".equals(status)) {
            tip = "（评价完成时间）";
        } else if ("12".equals(status)) {
            tip = "（评价完成时间）";
        }

        return tip;
    }


    /**
     * The entity must be non-null because its status is read straight away. Status 5 shows a toast
     * but sends no chat message. Marker or other statuses do nothing. This method does not record
     * the id; that is done separately through addOrderID.
     */
    public static void orderShowMsgTip(OrderEntity mOrderEntity) {
        String tipToast = "";
        String chatMsg = "";
        if ("2".equals(mOrderEntity.getStatus())) {
            tipToast = "已经提醒商家发货";
            chatMsg = "本人已付款，请您尽快发货";
        } else if ("5".equals(mOrderEntity.getStatus())) {
            tipToast = "已经提醒商家审核";
        } else if ("7".equals(mOrderEntity.getStatus())) {
            tipToast = "已经提醒商家确认收货";
            chatMsg = "本人已寄回商品，请您尽快确认收货";
        }

        if (!TextUtils.isEmpty(tipToast)) {
            ToastUtils.show(tipToast);
            // Posted only when a toast was shown, so order list listeners can reload and pick up
            // the marker state.
            RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_ORDER_LIST"));
        }

        if (!TextUtils.isEmpty(chatMsg)) {
            sendMsgAPI(mOrderEntity.getId(), mOrderEntity.getFrom_user_id(), chatMsg);
        }
    }

    /**
     * Builds the chat request with the fixed first argument "2" and empty strings for the unused
     * fields. It then subscribes so the call runs. Exceptions thrown while building or subscribing
     * are printed, not rethrown.
     */
    public static void sendMsgAPI(String OrderID, String FromUserID, String content) {
        try {
            RequestHelper.getObservable(ApiHelper.getCommonApi().getChatMsg("2", OrderID, FromUserID, "", content, "", ""))
                    .subscribe(new HttpRxObserverSimple());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }


    /**
     * Start empty and only grow through addOrderID. They live in memory for the life of the
     * process.
     */
    public static String SEND_MSG_DFH_ORDER_IDS = "";
    public static String SEND_MSG_DSH_ORDER_IDS = "";
    public static String SEND_MSG_DFK_ORDER_IDS = "";

    /**
     * Negative values, so they differ from every code ("1" to "12") that the status checks in this
     * class compare against.
     */
    public static String SEND_MSG_DFH_STATE = "-200";//提醒发货定义的state
    public static String SEND_MSG_DSH_STATE = "-500";//提醒审核定义的state
    public static String SEND_MSG_DFK_STATE = "-700";//提醒返款定义的state

    public static final String ORDER_ID = "ORDER_ID";
    public static final String ORDER_OBJECT = "ORDER_OBJECT";
    public static final String ORDER_TYPE = "ORDER_TYPE";
    public static final String ORDER_POSITION = "ORDER_POSITION";


    /**
     * The three arrays are parallel, with 11 entries each: tab i filters by types[i]. For example,
     * index 1 maps to -1, which isSetChatV and isSetV treat as always true. isFirst holds one flag
     * per tab, all starting at 0.
     */
    public static String[] tabNames = {"全部", "报名", "待付款", "待发货", "待收货", "待拍摄", "待审核", "待寄回", "待返款", "待评价", "已完成"};
    public static int[] types = {0, -1, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    public static int[] isFirst = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}
