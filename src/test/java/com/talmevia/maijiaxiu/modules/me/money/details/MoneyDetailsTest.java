/*
 * Robolectric test of the balance statement. It adds 21 paid one-yuan recharges to the first
 * seeded user's two starting entries, which makes 23 entries. It then checks the order, newest
 * first, and the loading of a second page. The adapter's first item is a header row, so entries
 * start at index 1 and the item count is one more than the number of entries.
 */
package com.talmevia.maijiaxiu.modules.me.money.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.me.money.MoneyActivity;
import com.talmevia.maijiaxiu.modules.me.money.RechargeModel;
import com.talmevia.maijiaxiu.modules.me.money.WalletTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class MoneyDetailsTest extends AppTest {

    @Test
    public void statementListsTheBalanceEntriesNewestFirstAndLoadsTheNextPage() throws Exception {
        MoneyActivity wallet = WalletTest.openWallet("13800000001", R.id.me_money_available_tv);
        // 21 paid recharges of 1 yuan (asked for with the app's own request, confirmed as the provider does): with the
        // start data's two, 23 balance entries, more than one page of 20
        for (int i = 0; i < 21; i++) {
            // The Alipay order string starts with "out_trade_no=", and the order number runs up to
            // the first '&'. For "out_trade_no=X&rest" the code extracts "X".
            String order = new RechargeModel().getPayInfo(1, "alipay", 1).blockingFirst().data;
            server.completePayment(order.substring("out_trade_no=".length(), order.indexOf('&')));
        }
        wallet.onOptionsItemSelected(new RoboMenuItem(R.id.money_menu_details));
        MoneyDetailsActivity details = Robolectric.buildActivity(MoneyDetailsActivity.class, nextStarted(wallet)).setup().get();
        // 21 items are the header plus the first page of 20 entries.
        waitFor(() -> details.adapter.getItemCount() == 21);
        assertTrue(texts(details).containsAll(java.util.Arrays.asList("订单号", "金额", "1.00", "充值", "521.00")));
        // The newest entry is the last recharge, after which the balance was 500 + 21 = 521.
        assertEquals(521.0, details.adapter.items.get(1).getBalance(), 0);

        details.smart.autoLoadMore();
        // The second page adds the remaining three entries: 1 header + 23 = 24.
        waitFor(() -> details.adapter.getItemCount() == 24);
        assertEquals(521.0, details.adapter.items.get(1).getBalance(), 0);
        // The first entry stays the same after paging, and the last item is the oldest entry from
        // the starting data.
        assertEquals(600.0, details.adapter.items.get(23).getAccount_in(), 0);
    }
}
