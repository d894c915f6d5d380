/*
 * Pays from the balance on UpgradeActivity and on PaySelectConfirmActivity, and checks results
 * both on screen and by asking the stub server through the app's own models and ApiHelper. The
 * upgrade test picks vip_time_2 (sum 90) and expects the user to become VIP with a balance of 410.
 * The deposit test adds a second address, creates and advances an order, and points the payment at
 * the new address. It then lets an Alipay attempt fail, pays from the balance, and finally shows
 * that a paid Alipay answer leaves the balance as it was.
 */
package com.talmevia.maijiaxiu.xgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.talmevia.maijiaxiu.modules.me.order.OrderFlow.item;
import static com.talmevia.maijiaxiu.modules.me.order.OrderFlow.orderIn;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.model.entity.AddressEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.modules.MainModel;
import com.talmevia.maijiaxiu.modules.home.taskDetails.TaskStateModel;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.address.AddressActivity;
import com.talmevia.maijiaxiu.modules.me.address.newchange.NewAddressModel;
import com.talmevia.maijiaxiu.modules.pay.PaySelectConfirmActivity;
import com.talmevia.maijiaxiu.modules.pay.UpgradeActivity;
import com.talmevia.maijiaxiu.network.HttpResponse;
import com.talmevia.maijiaxiu.network.api.ApiHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class PayTest extends XScreens {

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static OrderEntity order(String id) {
        // Blocks on the first emission of the order-detail call and unwraps its data. The cast is
        // unchecked, so a different payload type would fail only when its data is used.
        return ((HttpResponse<OrderEntity>) ApiHelper.getCommonApi().getOrderDetail(id, "2").blockingFirst()).getData();
    }

    @Test
    public void upgradeBuysSixMonthsOfVipWithTheBalance() throws Exception {
        startLoggedIn("13800000001");
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        // 19.9 is the sum shown before any period is chosen. Tapping vip_time_2 changes it to 90,
        // and that amount is paid.
        waitFor(() -> "19.9".equals(text(upgrade, R.id.tv_pay_sum)));
        assertTrue(texts(upgrade).contains("升级会员"));
        assertEquals("13800000001", text(upgrade, R.id.tv_phone));

        tap(upgrade.findViewById(R.id.vip_time_2));
        waitFor(() -> "90".equals(text(upgrade, R.id.tv_pay_sum)));
        tap(upgrade.findViewById(R.id.btn_upgrade));
        waitFor(upgrade::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        UserEntity user = new MainModel().getUserInfo().blockingFirst().data;
        assertEquals("1", user.is_vip);
        assertEquals(410.0, user.balance, 0.001);
    }

    @Test
    public void paySelectPaysTheDepositToTheChosenAddressAndAnUnpaidAlipayChangesNothing() throws Exception {
        startLoggedIn("13800000001");
        List<AddressEntity> addresses = new NewAddressModel().changeAddress(1, "张小美", "13800000001", "310000", "上海市", "310100", "上海市",
                "310101", "黄浦区", "南京东路2号", "", 0).blockingFirst().data;
        // The new address is taken as the last entry of the returned list. Its id is what the
        // order's address must equal after payment.
        String chosen = addresses.get(addresses.size() - 1).getId();
        // The task-state call answers a map whose "order_id" names the new order.
        // server.advanceOrder moves that order on before its detail is fetched.
        String id = String.valueOf(((Map<?, ?>) new TaskStateModel().postTaskStateData("301", "1", "2001", "", 0).blockingFirst().data).get("order_id"));
        server.advanceOrder(id);
        OrderEntity order = order(id);
        // PAY_TYPE 0 with the order's total_bail_bond as the sum. The screen shows it as "129.0".
        Intent intent = new Intent().putExtra(PaySelectConfirmActivity.PAY_TYPE, 0).putExtra(PaySelectConfirmActivity.PAY_SUM, order.getTotal_bail_bond())
                .putExtra(PaySelectConfirmActivity.PAY_ORDER_OBJECT, order);
        ActivityController<PaySelectConfirmActivity> first = Robolectric.buildActivity(PaySelectConfirmActivity.class, intent).setup();
        PaySelectConfirmActivity pay = first.get();
        waitFor(() -> text(pay, R.id.tv_address).contains("漕溪北路1号"));
        assertTrue(texts(pay).contains("支付订单"));
        assertEquals("129.0", text(pay, R.id.tv_pay_sum));
        tap(pay.findViewById(R.id.tv_address));
        AddressActivity list = next(pay, AddressActivity.class);
        waitFor(() -> list.list != null && list.list.size() == 2);
        // The address list's order is not fixed, so the row whose id equals chosen is clicked:
        // index 0 if the first entry matches, otherwise 1.
        item(list.recyclerView, list.list.get(0).getId().equals(chosen) ? 0 : 1).performClick();
        waitFor(() -> text(pay, R.id.tv_address).contains("南京东路2号"));

        // pay_way_1 goes through the PayTask stub, whose default answer is "6001". The screen
        // toasts "支付失败" and the order keeps status "1".
        tap(pay.findViewById(R.id.pay_way_1));
        tap(pay.findViewById(R.id.btn_pay));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", order(id).getStatus());

        // pay_way_0 pays from the balance. The order moves to status "2", carries the chosen
        // address, and the balance drops to 371.0.
        tap(pay.findViewById(R.id.pay_way_0));
        tap(pay.findViewById(R.id.btn_pay));
        waitFor(pay::isFinishing);
        assertEquals("2", order(id).getStatus());
        assertEquals(chosen, order(id).getModel_info().getAddress_info().getId());
        assertEquals(371.0, UserManager.getInstance().getUserEntity().balance, 0.001);

        first.pause().stop().destroy();
        // This UserManager is the one in the utils package, not the modules.login one used for the
        // balance above. The balance is read here just before the Alipay payment.
        String balance = com.talmevia.maijiaxiu.utils.UserManager.getUser().getBalance();
        OrderEntity other = order(orderIn("303", "2002", 1));
        // PayTask.setResult stores its answer in static fields, so every later payV2 call answers
        // "9000". The final assertion shows that such a success leaves the utils balance
        // unchanged.
        PayTask.setResult("9000", "", "");
        Intent alipay = new Intent().putExtra(PaySelectConfirmActivity.PAY_TYPE, 0).putExtra(PaySelectConfirmActivity.PAY_SUM, other.getTotal_bail_bond())
                .putExtra(PaySelectConfirmActivity.PAY_ORDER_OBJECT, other);
        PaySelectConfirmActivity paid = Robolectric.buildActivity(PaySelectConfirmActivity.class, alipay).setup().get();
        waitFor(() -> text(paid, R.id.tv_address).contains("漕溪北路1号"));
        tap(paid.findViewById(R.id.pay_way_1));
        tap(paid.findViewById(R.id.btn_pay));
        waitFor(paid::isFinishing);
        assertEquals(balance, com.talmevia.maijiaxiu.utils.UserManager.getUser().getBalance());
    }
}
