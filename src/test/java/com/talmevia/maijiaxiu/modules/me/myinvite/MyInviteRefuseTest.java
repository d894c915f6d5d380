/*
 * Checks that a refused invitation stays refused: one screen refuses the only invitation, the
 * server's open list for the user comes back empty, and a second copy of the screen, loaded before
 * the refusal, loses the row on its next pull-down.
 */
package com.talmevia.maijiaxiu.modules.me.myinvite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.home.HomeScreens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyInviteRefuseTest extends HomeScreens {

    @Test
    public void aRefusedInvitationIsGoneForGood() throws Exception {
        MyInviteActivity invites = MyInviteTest.openInvitations();
        // The second screen is built from the same intent and loaded before the refusal, so its
        // row comes from the server's earlier state.
        MyInviteActivity other = Robolectric.buildActivity(MyInviteActivity.class, invites.getIntent()).setup().get();
        waitFor(() -> other.recyclerView.getChildCount() > 0);
        click(invites.recyclerView.getChildAt(0).findViewById(R.id.item_my_invite_list_reject));
        waitFor(() -> "拒绝成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, invites.adapter.getItemCount());

        // the server holds no open invitation for the user any more
        assertTrue(new MyInviteModel().getInviteList(0).blockingFirst().data.getList().isEmpty());
        // a second copy of the screen drops it on the pull-down
        waitFor(other.smart::autoRefresh);
        waitFor(() -> other.adapter.getItemCount() == 0);
    }

}
