package com.talmevia.maijiaxiu.modules.me.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.me.order.evaluate.EvaluateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class EvaluateTest extends OrderFlow {

    /** "立即评价" on the 待评价 tab: every score and a text are asked for, then the order is done. */
    @Test
    public void ratingTheOrderNeedsEveryScoreAndCompletesIt() throws Exception {
        String id = orderIn("301", "2001", 8);
        OrderListActivity orders = openOrders(R.id.me_task_waitevaluate_tv);
        OrderListFragment toRate = shownTab(orders);
        shows(toRate, id, "立即评价");
        Intent intent = tap(orders, id, "立即评价");
        assertEquals(EvaluateActivity.class.getName(), intent.getComponent().getClassName());
        EvaluateActivity rate = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        RoboMenuItem publish = new RoboMenuItem(R.id.right_menu_txt);

        rate.onOptionsItemSelected(publish);
        assertEquals("请给订单打分", ShadowToast.getTextOfLatestToast());
        rate.rb_value.setRating(4);
        assertEquals("很好", rate.tv_valueContent.getText().toString());
        rate.onOptionsItemSelected(publish);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        rate.et_content.setText("衣服质量很好");
        rate.onOptionsItemSelected(publish);
        assertEquals("请对审核打分", ShadowToast.getTextOfLatestToast());
        rate.rb_checkValue.setRating(5);
        rate.onOptionsItemSelected(publish);
        assertEquals("请对物流打分", ShadowToast.getTextOfLatestToast());
        rate.rb_expressValue.setRating(3);
        rate.onOptionsItemSelected(publish);

        waitFor(rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        waitFor(toRate.list::isEmpty);
        assertEquals(id, new OrderListModel().getOrderList(9, 0).blockingFirst().data.getList().get(0).getId());
    }
}
