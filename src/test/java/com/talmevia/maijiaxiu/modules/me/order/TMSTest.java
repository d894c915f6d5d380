package com.talmevia.maijiaxiu.modules.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.me.order.TMS.TMSActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TMSTest extends OrderFlow {

    /** "查看物流" on the 待收货 tab: both parcels and the steps of the seller's parcel so far. */
    @Test
    public void trackingShowsTheParcelsAndTheSellersSteps() throws Exception {
        String id = orderIn("301", "2001", 3);
        int utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(18 - utcHour)));
        OrderListActivity orders = openOrders(R.id.me_task_waittake_tv);
        shows(shownTab(orders), id, "查看物流", "确认收货");
        Intent intent = tap(orders, id, "查看物流");
        assertEquals(TMSActivity.class.getName(), intent.getComponent().getClassName());
        TMSActivity tms = Robolectric.buildActivity(TMSActivity.class, intent).setup().get();
        assertEquals("商家物流公司：顺丰速运", tms.tv_shop_company.getText().toString());
        assertEquals("模特物流单号：暂无", tms.tv_model_no.getText().toString());
        assertEquals(View.GONE, tms.btn_model_copy.getVisibility());

        waitFor(() -> tms.adapter.getItemCount() > 0);
        assertTrue(texts(item(tms.recyclerView, 0)).contains("快件已揽收"));
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(tms.adapter.items.get(0).getTime() * 1000L));
        assertTrue(time, texts(item(tms.recyclerView, 0)).contains(time));
        tms.btn_shop_copy.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        String no = ((ClipboardManager) tms.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("商家物流单号：" + no, tms.tv_shop_no.getText().toString());
    }
}
