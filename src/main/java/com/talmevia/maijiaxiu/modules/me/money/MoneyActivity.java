/*
 * Shows one of four kinds of funds for the current user, chosen by the money_type extra: available
 * balance, frozen funds, task commission or promotion commission. initParams stores the type, and
 * initView then picks the title, the amount and which action buttons appear, reading the amount
 * once from UserManager's cached UserEntity. On every onResume the same entity is checked, and the
 * user is prompted first to bind Alipay and, only when that is already done, to set a payment
 * password. The recharge and withdraw buttons open their screens only when both flags are 1, and
 * the details menu item forwards the same money_type.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.money.details.MoneyDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.other.bindAlpay.BindAlipayActivity;
import com.talmevia.maijiaxiu.modules.me.other.pay.PayPwdActivity;

import app.util2.DisplayUtils;
import app.util2.TextFormatUtils;

public class MoneyActivity extends BaseRxActivity {
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.money_details_charge)
    public AppCompatTextView tv_charge;
    @BindView(R.id.money_details_withdraw)
    public AppCompatTextView tv_withdraw;
    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.money_money_tv)
    public AppCompatTextView tv_money;
    //可用余额
    public static final int MONEY_TYPE1 = 1;
    //冻结资金
    public static final int MONEY_TYPE2 = 2;
    //任务佣金
    public static final int MONEY_TYPE3 = 3;
    //推广佣金
    public static final int MONEY_TYPE4 = 4;
    /**
     * One of MONEY_TYPE1 to MONEY_TYPE4, read from the launching bundle; a missing key yields 0,
     * which matches no case in initView, leaving the title empty and the amount 0.
     */
    public int money_type;
    /**
     * Amount shown on screen and passed to WithdrawActivity; it is set only in initView, so it
     * keeps the value from when the screen was built even after onResume.
     */
    public double money_num;
    /**
     * Holds the most recent Alipay binding prompt so its button listeners can dismiss it; each new
     * prompt replaces the previous reference.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog dialog;


    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_money;
    }

    @Override
    public void initParams(Bundle bundle) {
        money_type = bundle.getInt("money_type");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            //设置状态栏颜色
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.money_top_bg));
        }
        // May be null; each branch then leaves money_num at 0.0.
        UserEntity entity = UserManager.getInstance().getUserEntity();
        String title = "";

        // Example: money_type 3 shows the withdraw button labelled "提现到余额", the title "任务佣金" and
        // the commission amount, while the charge button keeps the visibility it has in the
        // layout.
        switch (money_type) {
            case MONEY_TYPE1:
                tv_charge.setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(R.mipmap.charge);
                // setCompoundDrawables draws a drawable using its own bounds, so the 22 by 20 dp
                // size must be set first or the icon would have no size.
                drawable.setBounds(0, 0, DisplayUtils.dpToPx(MoneyActivity.this, 22),
                        DisplayUtils.dpToPx(MoneyActivity.this, 20));
                tv_charge.setCompoundDrawables(drawable, null, null, null);

                tv_withdraw.setVisibility(View.VISIBLE);
                tv_withdraw.setText("提现");
                Drawable drawable2 = getResources().getDrawable(R.mipmap.withdraw);
                drawable2.setBounds(0, 0, DisplayUtils.dpToPx(MoneyActivity.this, 22),
                        DisplayUtils.dpToPx(MoneyActivity.this, 20));
                tv_withdraw.setCompoundDrawables(drawable2, null, null, null);

                title = "可用余额";
                if (null != entity) {
                    money_num = entity.getBalance();
                }
                break;
            case MONEY_TYPE2:
                // Only the withdraw button is hidden here; the charge button keeps its layout
                // visibility.
                tv_withdraw.setVisibility(View.GONE);

                title = "冻结资金";
                if (null != entity) {
                    money_num = entity.getFreeze_money();
                }
                break;
            case MONEY_TYPE3:
                tv_withdraw.setVisibility(View.VISIBLE);
                tv_withdraw.setText("提现到余额");
                Drawable drawable3 = getResources().getDrawable(R.mipmap.withdraw);
                drawable3.setBounds(0, 0, DisplayUtils.dpToPx(MoneyActivity.this, 22),
                        DisplayUtils.dpToPx(MoneyActivity.this, 20));
                tv_withdraw.setCompoundDrawables(drawable3, null, null, null);

                title = "任务佣金";
                if (null != entity) {
                    money_num = entity.getCommission();
                }
                break;
            case MONEY_TYPE4:
                tv_withdraw.setVisibility(View.VISIBLE);
                tv_withdraw.setText("提现到余额");
                Drawable drawable4 = getResources().getDrawable(R.mipmap.withdraw);
                drawable4.setBounds(0, 0, DisplayUtils.dpToPx(MoneyActivity.this, 22),
                        DisplayUtils.dpToPx(MoneyActivity.this, 20));
                tv_withdraw.setCompoundDrawables(drawable4, null, null, null);

                title = "推广佣金";
                if (null != entity) {
                    money_num = entity.getInvite_commission();
                }
                break;
        }

        // The toolbar's own title is blanked so only the custom toolbar_title text shows.
        titlebar.setTitle("");
        tv_title.setText(title);
        tv_title.setTextColor(ContextCompat.getColor(this,R.color.font_color_fff));
        titlebar.setBackgroundResource(R.color.money_top_bg);
        titlebar.setNavigationIcon(R.mipmap.back_white);
        titlebar.inflateMenu(R.menu.money_menu);
        // Registers the toolbar as the action bar so that onCreateOptionsMenu and
        // onOptionsItemSelected handle its menu.
        setSupportActionBar(titlebar);
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Loaded from the assets folder on each initView call; the font file must exist there.
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "font/DIN-BoldAlternate.otf");
        tv_money.setTypeface(fontFace);
        tv_money.setText(TextFormatUtils.formatTwoDecimals(money_num));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.money_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.money_menu_details);
        // The menu title "明细" is coloured across its whole length with the same font_color_fff
        // resource as the page title.
        SpannableString spanMessageCenterString = new SpannableString("明细");
        spanMessageCenterString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.font_color_fff)), 0, spanMessageCenterString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(spanMessageCenterString);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.money_menu_details:// 跳转明细界面
                Intent intent = new Intent(this, MoneyDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Passes the same money_type so the details screen opens for the fund kind shown
                // here.
                bundle.putInt("money_type", money_type);
                intent.putExtras(bundle);
                ContextCompat.startActivity(this,intent,null);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // The checks run on every resume, so a prompt shows again each time the user comes back
        // while a flag is still 0.
        super.onResume();
        UserEntity entity = UserManager.getInstance().getUserEntity();
        // Only when changeBindAlipay returns true, meaning no Alipay prompt was shown, is the
        // password check made, so at most one prompt appears per resume.
        if (changeBindAlipay(entity)) {
            checkPayPwd(entity);
        }
    }

    //判断绑定支付宝
    private boolean changeBindAlipay(UserEntity entity) {
        // A null entity shows nothing and returns true, letting the caller go on to the password
        // check, which also does nothing for null.
        if (null != entity && 0 == entity.getIs_bind_aliy()) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_money_primt, null);
            Button btn_yes = view.findViewById(R.id.dialog_money_primt_yes_btn);
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MoneyActivity.this, BindAlipayActivity.class);
                    ContextCompat.startActivity(MoneyActivity.this,intent,null);
                    if (null != dialog && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            Button btn_no = view.findViewById(R.id.dialog_money_primt_no_btn);
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != dialog && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            // The listeners above read the dialog field at click time, so assigning it here, after
            // they are set, is enough for them to dismiss this sheet.
            dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.MyBottomDialog);
            dialog.setContentView(view);
            dialog.show();
            // false tells onResume that a prompt is now showing.
            return false;
        }
        return true;
    }

    //判断支付密码
    private boolean checkPayPwd(UserEntity entity) {
        if (null != entity && 0 == entity.getIs_set_pay_pwd()) {//是否设置过支付密码
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_money_pwd_primt, null);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog);
            builder.setView(view);
            // pwd_dialog is a local, effectively final variable, so the button listeners can
            // capture it; unlike the Alipay sheet, it is not kept in a field.
            AlertDialog pwd_dialog = builder.create();
            Button btn_set = view.findViewById(R.id.dialog_money_pwd_primt_set_btn);

            btn_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MoneyActivity.this, PayPwdActivity.class);
                    ContextCompat.startActivity(MoneyActivity.this,intent,null);
                    if (null != pwd_dialog && pwd_dialog.isShowing()) {
                        pwd_dialog.dismiss();
                    }
                }
            });
            Button btn_cancel = view.findViewById(R.id.dialog_money_pwd_primt_cancel_btn);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != pwd_dialog && pwd_dialog.isShowing()) {
                        pwd_dialog.dismiss();
                    }
                }
            });

            pwd_dialog.show();

            return false;
        }
        return true;
    }

    @OnClick(R.id.money_details_charge)
    public void goCharge(View view) {
        UserEntity entity = UserManager.getInstance().getUserEntity();
        if (null != entity) {
            // Both flags must be 1; otherwise the click does nothing and shows no message.
            if (1 == entity.getIs_set_pay_pwd() && 1 == entity.getIs_bind_aliy()) {
                Intent intent = new Intent(this, RechargeActivity.class);
                ContextCompat.startActivity(this,intent,null);
            }
        }
    }

    @OnClick(R.id.money_details_withdraw)
    public void goWithdraw(View view) {
        UserEntity entity = UserManager.getInstance().getUserEntity();
        if (null != entity) {
            // Passes money_type and the money_num read in initView, so WithdrawActivity receives
            // the amount shown on this screen.
            if (1 == entity.getIs_set_pay_pwd() && 1 == entity.getIs_bind_aliy()) {
                Intent intent = new Intent(this, WithdrawActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("money_type", money_type);
                bundle.putDouble("money_num", money_num);
                intent.putExtras(bundle);
                ContextCompat.startActivity(this,intent,null);
            }
        }
    }
}
