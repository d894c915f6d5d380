/*
 * Checks the me page of the launcher for a logged-in account and again after logout. Each test
 * logs in, starts MainActivity through MeTest.startMain, finds its MeFragment, waits for the
 * nickname to show, then reads the fragment's text views and clicks its entries. entry and opened
 * turn an entry's view id into the intent its click started, or that intent's target class name.
 * The logout test logs out through a settings screen built from the settings entry's own intent,
 * then re-reads the same MainActivity and fragment.
 */
package com.talmevia.maijiaxiu.modules.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.LoginActivity;
import com.talmevia.maijiaxiu.modules.me.address.AddressActivity;
import com.talmevia.maijiaxiu.modules.me.auth.MyAuthActivity;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.money.MoneyActivity;
import com.talmevia.maijiaxiu.modules.me.myattent.MyAttentActivity;
import com.talmevia.maijiaxiu.modules.me.myfans.MyFansActivity;
import com.talmevia.maijiaxiu.modules.me.myinvite.MyInviteActivity;
import com.talmevia.maijiaxiu.modules.me.myservice.MyServiceActivity;
import com.talmevia.maijiaxiu.modules.me.order.OrderListActivity;
import com.talmevia.maijiaxiu.modules.me.other.feelback.FeelBackActivity;
import com.talmevia.maijiaxiu.modules.me.other.problem.ProblemActivity;
import com.talmevia.maijiaxiu.modules.me.settings.SettingsActivity;
import com.talmevia.maijiaxiu.modules.me.upload.UploadManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MeFragmentTest extends MeTest {

    /**
     * Looks the fragment up again on each call and finds the view inside its root view, so it
     * needs the fragment's view to exist (getView() is null before it is created); the click's
     * started intent is taken from main.
     */
    private static Intent entry(MainActivity main, int entryId) {
        return open(main, me(main).getView().findViewById(entryId));
    }

    /**
     * Reads the target of the started intent; getComponent() is null for an implicit intent, so
     * this suits only entries that start a named screen.
     */
    private static String opened(MainActivity main, int entryId) {
        return entry(main, entryId).getComponent().getClassName();
    }

    @Test
    public void showsTheLoggedInUserAndEachEntryOpensItsScreen() throws Exception {
        login("13800000001", "abc123");
        MainActivity main = startMain();
        MeFragment me = me(main);
        // The wait on the nickname gates every later assertion; the money and count fields below
        // are each read once, with no wait of their own.
        waitFor(() -> "小美".equals(me.tv_name.getText().toString()));
        assertEquals("500.00", me.tv_moneyAvailable.getText().toString());
        assertEquals("399.00", me.tv_moneyFreeze.getText().toString());
        assertEquals("120.00", me.tv_moneyTask.getText().toString());
        assertEquals("30.00", me.tv_moneyGeneralize.getText().toString());
        // 13800000001 follows one user and has no followers
        assertEquals("1", me.tv_favourNum.getText().toString());
        assertEquals("0", me.tv_fansNum.getText().toString());

        // Each call clicks an entry and takes the intent that click started from main, so every
        // click here must start exactly one activity for the next line to read the right one.
        assertEquals(SettingsActivity.class.getName(), opened(main, R.id.me_setting_iv));
        assertEquals(AddressActivity.class.getName(), opened(main, R.id.me_server_mypos_tv));
        assertEquals(MyServiceActivity.class.getName(), opened(main, R.id.me_server_service_tv));
        assertEquals(ProblemActivity.class.getName(), opened(main, R.id.me_server_problem_tv));
        assertEquals(FeelBackActivity.class.getName(), opened(main, R.id.me_server_feelback_tv));
        assertEquals(MyAttentActivity.class.getName(), opened(main, R.id.me_favour_title_tv));
        assertEquals(MyFansActivity.class.getName(), opened(main, R.id.me_fans_num_tv));
        assertEquals(MyInviteActivity.class.getName(), opened(main, R.id.me_server_myinvite_tv));
        assertEquals(UploadManagerActivity.class.getName(), opened(main, R.id.me_server_upload_tv));
        assertEquals(MyAuthActivity.class.getName(), opened(main, R.id.me_server_myauth_tv));
        assertEquals(PersonDetailsActivity.class.getName(), opened(main, R.id.me_name_tv));
        // These two entries also pass an extra that the target screen reads: the frozen-money
        // entry sends money_type 2 and the wait-to-send order entry sends order_type 4. The
        // default 0 given to getIntExtra makes a missing extra fail the assertion.
        Intent money = entry(main, R.id.me_money_freeze_title_tv);
        assertEquals(MoneyActivity.class.getName(), money.getComponent().getClassName());
        assertEquals(2, money.getIntExtra("money_type", 0));
        Intent orders = entry(main, R.id.me_task_waitsend_tv);
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(4, orders.getIntExtra("order_type", 0));
    }

    @Test
    public void afterLogoutShowsNoUserAndTheAccountEntriesLeadToLogin() throws Exception {
        login("13800000001", "abc123");
        MainActivity main = startMain();
        MeFragment me = me(main);
        waitFor(() -> "小美".equals(me.tv_name.getText().toString()));
        // The settings screen is built from the real intent the settings icon sent, and logging
        // out there changes the state that the still-running fragment shows.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, entry(main, R.id.me_setting_iv)).setup().get();
        click(settings.btn_logout);
        // Once logged out, the name falls back to the nickname string resource, the available
        // money shows 0.00, the fan count shows 0 and tv_obligationNum is hidden with GONE.
        waitFor(() -> main.getString(R.string.nickname).equals(me.tv_name.getText().toString()));
        assertEquals("0.00", me.tv_moneyAvailable.getText().toString());
        assertEquals("0", me.tv_fansNum.getText().toString());
        assertEquals(View.GONE, me.tv_obligationNum.getVisibility());

        // With no account, the settings, address and available-money entries start LoginActivity
        // instead of their own screens.
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.me_setting_iv));
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.me_server_mypos_tv));
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.me_money_available_tv));
        // the certification entry needs no account
        assertEquals(MyAuthActivity.class.getName(), opened(main, R.id.me_apply_tv));
    }
}
