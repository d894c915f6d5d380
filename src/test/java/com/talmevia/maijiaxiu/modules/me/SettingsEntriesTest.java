/*
 * Opens the settings screen from the me page and checks where its entries lead. The profile entry
 * sends type 0 to PersonDetailsActivity and the password entry sends type 1 to ForgetActivity,
 * while the pay-password and Alipay entries are checked only by target class. The second test
 * builds SettingsActivity directly, without passing through the launcher, and expects its profile
 * entry to start nothing.
 */
package com.talmevia.maijiaxiu.modules.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.login.forget.ForgetActivity;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.other.bindAlpay.BindAlipayActivity;
import com.talmevia.maijiaxiu.modules.me.other.pay.PayPwdActivity;
import com.talmevia.maijiaxiu.modules.me.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsEntriesTest extends MeTest {

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        login("13800000001", "abc123");
        Intent intent = fromMe(R.id.me_setting_iv);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals("设置", settings.tv_title.getText().toString());

        Intent profile = open(settings, settings.findViewById(R.id.setting_update_personal_tv));
        assertEquals(PersonDetailsActivity.class.getName(), profile.getComponent().getClassName());
        // -9 is a default that neither expected type matches, so a missing extra fails here
        // instead of reading as 0.
        assertEquals(0, profile.getIntExtra("type", -9));
        Intent password = open(settings, settings.findViewById(R.id.setting_update_pwd_tv));
        assertEquals(ForgetActivity.class.getName(), password.getComponent().getClassName());
        assertEquals(1, password.getIntExtra("type", -9));
        assertEquals(PayPwdActivity.class.getName(),
                open(settings, settings.findViewById(R.id.setting_set_pay_pwd_tv)).getComponent().getClassName());
        assertEquals(BindAlipayActivity.class.getName(),
                open(settings, settings.findViewById(R.id.setting_bind_alpay_tv)).getComponent().getClassName());
    }

    @Test
    public void profileEntryWaitsForTheLoadedUser() {
        login("13800000001", "abc123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Without startMain's wait for the user entity, the profile tap is expected to start no
        // activity, so open returns null.
        assertNull(open(settings, settings.findViewById(R.id.setting_update_personal_tv)));
    }
}
