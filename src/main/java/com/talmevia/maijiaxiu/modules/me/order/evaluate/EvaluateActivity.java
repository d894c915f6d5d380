/*
 * Screen where the user rates an order on three star bars and writes a review, then sends it
 * through ChangePresenter. The order arrives as the "order_item" parcelable in initParams, and
 * initData builds the presenter. The toolbar's text menu item calls submit, which validates the
 * input and passes it to presenter.changeOrderList with action code 2. The presenter answers
 * through chageSuccess or chageFailure, and success broadcasts an OrderStatusEvent on RxBus and
 * closes the screen.
 */
package com.talmevia.maijiaxiu.modules.me.order.evaluate;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.model.event.OrderStatusEvent;
import com.talmevia.maijiaxiu.modules.me.order.ChangeContract;
import com.talmevia.maijiaxiu.modules.me.order.ChangeModel;
import com.talmevia.maijiaxiu.modules.me.order.ChangePresenter;

import app.util2.RxBus;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateActivity extends BaseRxActivity implements ChangeContract.IChangeView {
    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.evaluate_value_rb)
    public MaterialRatingBar rb_value;
    @BindView(R.id.evaluate_check_value_rb)
    public MaterialRatingBar rb_checkValue;
    @BindView(R.id.evaluate_express_value_rb)
    public MaterialRatingBar rb_expressValue;
    @BindView(R.id.evaluate_value_content_tv)
    public TextView tv_valueContent;
    @BindView(R.id.evaluate_content_et)
    public AppCompatEditText et_content;

    /**
     * Built in initData and used by submit, so initData must have run before the menu item can be
     * tapped.
     */
    public ChangeContract.IChangePresenter presenter;

    /**
     * Null when the bundle has no "order_item"; submit then validates the input but sends nothing.
     */
    public OrderDetailsEntity order_item;

    @Override
    public void initView() {
        tv_title.setText("发表评价");
        titlebar.setTitle("");
        setSupportActionBar(titlebar);
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the overall bar has a listener; the check and express bars show no label.
        rb_value.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // The cast truncates, so a rating of 3.5 falls into case 3. A value outside 1 to
                // 5, such as 0 after clearing, matches no case and leaves the previous label on
                // screen.
                switch ((int)rating){
                    case 1:
                        tv_valueContent.setText("非常差");
                        break;
                    case 2:
                        tv_valueContent.setText("很差");
                        break;
                    case 3:
                        tv_valueContent.setText("一般");
                        break;
                    case 4:
                        tv_valueContent.setText("很好");
                        break;
                    case 5:
                        tv_valueContent.setText("非常好");
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        presenter = new ChangePresenter(this,new ChangeModel());
    }

    @Override
    public void initParams(Bundle argument) {
        order_item = argument.getParcelable("order_item");
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean hasMore) {

    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_txt_menu,menu);
        MenuItem item = menu.findItem(R.id.right_menu_txt);
        SpannableString span = new SpannableString("发布");
        // Colours the whole title from index 0 to its length.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.font_color_fa4b7e)) , 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The true flag makes 14 a size in density-independent pixels, not raw pixels.
        span.setSpan(new AbsoluteSizeSpan(14,true),0 ,span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        item.setTitle(span);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.right_menu_txt) {
            submit();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in a fixed order: overall rating, review text, check rating, express rating. The
     * first one that fails shows its toast and returns, so each tap gives at most one message.
     */
    private void submit(){
        float value = rb_value.getRating();
        if (0f == value){
            toast("请给订单打分");
            return;
        }
        // Trimming makes text of only spaces or newlines count as empty.
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)){
            toast("请输入评价内容");
            return;
        }
        float check_value = rb_checkValue.getRating();
        if (0f == check_value){
            toast("请对审核打分");
            return;
        }
        float express_value = rb_expressValue.getRating();
        if (0f == express_value){
            toast("请对物流打分");
            return;
        }
        if (null != order_item){
            // The ratings are passed as floats just as the bars report them, with no rounding.
            presenter.changeOrderList(2,
                    order_item.getId(),
                    value,
                    check_value,
                    express_value,
                    content,
                    "",
                    "",
                    "");
        }
    }

    /**
     * Runs in this order: toast, hide the loading indicator, post the event to RxBus's default
     * instance, then close the screen.
     */
    @Override
    public void chageSuccess() {
        toast("评价成功");
        hideLoading();
        RxBus.getDefault().post(new OrderStatusEvent());
        finish();
    }

    @Override
    public void chageFailure(String msg) {
        // Only shows the message; the screen stays open, so the user can tap the menu item again.
        toast(msg);
    }
}
