/*
 * Drives the me page's my-invitations screen as a logged-in user. openInvitations logs in, starts
 * the launcher, waits for the user's data, taps the entry and builds the screen from the intent it
 * started. The test then opens the invited task's details from its row and accepts the invitation.
 * After that, the row is gone and the task shows up among the unpaid orders.
 */
package com.talmevia.maijiaxiu.modules.me.myinvite;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.home.HomeScreens;
import com.talmevia.maijiaxiu.modules.home.taskDetails.ModelTaskDetailsActivity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.MeFragment;
import com.talmevia.maijiaxiu.modules.me.order.OrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MyInviteTest extends HomeScreens {

    /** The me page's "my invitations" entry and the screen it opens, loaded. */
    static MyInviteActivity openInvitations() throws Exception {
        login("13800000001", "abc123");
        MainActivity main = startMain();
        waitFor(() -> UserManager.getInstance().getUserEntity() != null);
        click(fragment(main, MeFragment.class).getView().findViewById(R.id.me_server_myinvite_tv));
        Intent intent = nextStarted(main);
        assertEquals(MyInviteActivity.class.getName(), intent.getComponent().getClassName());
        MyInviteActivity invites = Robolectric.buildActivity(MyInviteActivity.class, intent).setup().get();
        waitFor(() -> invites.recyclerView.getChildCount() > 0);
        return invites;
    }

    @Test
    public void acceptingAnInvitationMakesAnOrderToPay() throws Exception {
        MyInviteActivity invites = openInvitations();
        // The user holds exactly one open invitation, so row 0 below is that invitation's row.
        assertEquals(1, invites.recyclerView.getChildCount());
        click(row(invites.recyclerView, "icon 针织开衫（邀请）"));
        Intent details = nextStarted(invites);
        assertEquals(ModelTaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("305", details.getStringExtra("id"));

        // Tapping agree on the only row accepts the invitation, and once the success toast shows,
        // the adapter holds no rows.
        click(invites.recyclerView.getChildAt(0).findViewById(R.id.item_my_invite_list_agree));
        waitFor(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, invites.adapter.getItemCount());

        // Order type 3 opens the list this test calls unpaid. The order screen is built directly
        // rather than reached through the me page.
        Bundle unpaid = new Bundle();
        unpaid.putInt("order_type", 3);
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtras(unpaid)).setup().get();
        waitFor(() -> texts(orders).contains("针织开衫"));
    }
}
