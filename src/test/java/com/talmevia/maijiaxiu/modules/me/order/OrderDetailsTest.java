package com.talmevia.maijiaxiu.modules.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.modules.me.order.TMS.TMSActivity;
import com.talmevia.maijiaxiu.modules.me.order.evaluate.EvaluateActivity;
import com.talmevia.maijiaxiu.modules.me.order.upload.UploadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailsTest extends OrderFlow {

    /** Opens the order's details with a tap on its goods row, on the tab the me page's entry opens. */
    static OrderDetailsActivity details(int entry, String id) throws Exception {
        OrderListActivity orders = openOrders(entry);
        OrderListFragment tab = shownTab(orders);
        waitFor(() -> row(tab, id, 2) != null);
        row(tab, id, 2).performClick();
        Intent intent = nextStarted(orders);
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        waitFor(() -> details.listBean != null);
        return details;
    }

    private static String opened(OrderDetailsActivity details, View button) {
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        return nextStarted(details).getComponent().getClassName();
    }

    @Test
    public void detailsShowTheOrderAndConfirmTheReceipt() throws Exception {
        String id = orderIn("301", "2001", 3);
        OrderDetailsActivity details = details(R.id.me_task_waittake_tv, id);
        assertEquals("待收货", details.tvState1.getText().toString());
        assertEquals("张小美", details.userName.getText().toString());
        assertEquals("上海市上海市徐汇区漕溪北路1号", details.userAddress.getText().toString());
        assertTrue(details.tvBottomSJWL_NUM.getText().toString().startsWith("商家物流编号: SF"));
        assertEquals("确认收货", details.tvBottomState1.getText().toString());

        details.tvBottomState1.performClick();
        waitFor(details::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(id, new OrderListModel().getOrderList(4, 0).blockingFirst().data.getList().get(0).getId());
    }

    /** The bottom buttons follow the status: upload (待拍摄), send back (待寄回), rate (待评价), and the parcel. */
    @Test
    public void theBottomButtonsOfferTheStatussActions() throws Exception {
        String shoot = "401", back = orderIn("301", "2001", 6), rate = orderIn("305", "2001", 8);
        step(shoot, 3);
        OrderDetailsActivity details = details(R.id.me_task_all_tv, shoot);
        assertEquals("立即上传", details.tvBottomState1.getText().toString());
        assertEquals(UploadActivity.class.getName(), opened(details, details.tvBottomState1));
        assertEquals(TMSActivity.class.getName(), opened(details, details.tvBottomState2));

        details = details(R.id.me_task_all_tv, rate);
        assertEquals("立即评价", details.tvBottomState1.getText().toString());
        assertEquals(EvaluateActivity.class.getName(), opened(details, details.tvBottomState1));

        details = details(R.id.me_task_all_tv, back);
        assertEquals("立即退回", details.tvBottomState1.getText().toString());
        details.tvBottomState1.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.dialog_back_submit_btn).performClick();
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        ((Spinner) dialog.findViewById(R.id.dialog_back_compony_select_sp)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.dialog_back_express_no_et)).setText("YT1234567");
        dialog.findViewById(R.id.dialog_back_submit_btn).performClick();
        waitFor(details::isFinishing);
        OrderDetailsEntity sent = new OrderDetailsModel().postOrderDetailsData(back, "2").blockingFirst().data;
        assertEquals("待返款", sent.getOrder_status());
        assertEquals("圆通速递 YT1234567", sent.getModel_info().getModel_express_name() + " " + sent.getModel_info().getModel_express_no());
    }
}
