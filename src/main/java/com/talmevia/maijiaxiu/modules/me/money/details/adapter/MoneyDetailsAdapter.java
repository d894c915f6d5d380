/*
 * Binds each money-details row, treating position 0 as a header that shows column titles in a
 * lighter color. Other positions read their bean from items and show order number, signed amount,
 * type, balance and date.
 */
package com.talmevia.maijiaxiu.modules.me.money.details.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.MoneyDetailsEntity;

import app.util2.TextFormatUtils;
import app.util2.TimeUtils;

public class MoneyDetailsAdapter extends BaseRecyclerAdapter<MoneyDetailsEntity.AccountListBean> {

    public MoneyDetailsAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {


        TextView item_money_details_no_tv = holder.getView(R.id.item_money_details_no_tv);// 编号
        TextView item_money_details_money_tv = holder.getView(R.id.item_money_details_money_tv);
        TextView item_money_details_type_tv = holder.getView(R.id.item_money_details_type_tv);
        TextView item_money_details_balance_tv = holder.getView(R.id.item_money_details_balance_tv);
        TextView item_money_details_date_tv = holder.getView(R.id.item_money_details_date_tv);


        // Colors are set on every bind because recycled holders move between the header and data
        // rows; position 0 gets font_color_999, the rest font_color_333.
        item_money_details_no_tv.setTextColor(ContextCompat.getColor(context, position == 0 ? R.color.font_color_999 : R.color.font_color_333));
        item_money_details_money_tv.setTextColor(ContextCompat.getColor(context, position == 0 ? R.color.font_color_999 : R.color.font_color_333));
        item_money_details_type_tv.setTextColor(ContextCompat.getColor(context, position == 0 ? R.color.font_color_999 : R.color.font_color_333));
        item_money_details_balance_tv.setTextColor(ContextCompat.getColor(context, position == 0 ? R.color.font_color_999 : R.color.font_color_333));
        item_money_details_date_tv.setTextColor(ContextCompat.getColor(context, position == 0 ? R.color.font_color_999 : R.color.font_color_333));

        if (position == 0) {
            item_money_details_no_tv.setText("订单号");
            item_money_details_money_tv.setText("金额");
            item_money_details_type_tv.setText("类型");
            item_money_details_balance_tv.setText("余额");
            item_money_details_date_tv.setText("日期");
        } else {

            MoneyDetailsEntity.AccountListBean bean = items.get(position);
            // A null bean sets no text, so the views keep what the recycled holder last showed.
            if (null != bean) {
                item_money_details_no_tv.setText(bean.getOrder_no());
                // Amount shows account_in when it is nonzero, otherwise account_out negated: in 0
                // and out 15.5 give -15.5 before formatting.
                item_money_details_money_tv.setText(TextFormatUtils.formatTwoDecimals(0d != bean.getAccount_in() ? bean.getAccount_in() : -bean.getAccount_out()));
                item_money_details_type_tv.setText(bean.getType());
                item_money_details_balance_tv.setText(TextFormatUtils.formatTwoDecimals(bean.getBalance()));
                // create_time is scaled by 1000 before formatDate; the long literal keeps the
                // product in long arithmetic.
                item_money_details_date_tv.setText(TimeUtils.formatDate(bean.getCreate_time() * 1000l));
            }
        }
    }
}
