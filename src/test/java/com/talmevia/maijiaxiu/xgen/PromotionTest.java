/*
 * Checks the promotion invite screen for a VIP user and for a user without VIP. The getPayInfo
 * call with "balance" and 19.9 runs before startLoggedIn, so the user MainActivity then loads
 * already reflects that payment. For that user, action_1 opens PromotionWebActivity on the shop
 * link page, and the page's share call through the "model" bridge raises a share board. The
 * board's fourth item ends in an app-not-installed toast. Without VIP, action_0 raises a dialog
 * whose confirm starts UpgradeActivity.
 */
package com.talmevia.maijiaxiu.xgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.pay.UpgradeActivity;
import com.talmevia.maijiaxiu.modules.personal.promotion.PromotionInviteActivity;
import com.talmevia.maijiaxiu.modules.personal.promotion.PromotionWebActivity;
import com.talmevia.maijiaxiu.network.api.ApiHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

public class PromotionTest extends XScreens {

    @Test
    public void aVipOpensThePromotionPageWhoseShareReachesTheShareBoard() throws Exception {
        login("13800000001", "abc123");
        ApiHelper.getCommonApi().getPayInfo("3", "balance", "19.9", "", "1", "").blockingFirst();
        startLoggedIn("13800000001");
        PromotionInviteActivity invite = Robolectric.buildActivity(PromotionInviteActivity.class).setup().get();
        tap(invite.findViewById(R.id.action_1));
        PromotionWebActivity page = next(invite, PromotionWebActivity.class);
        // The WebView is created at runtime as web_container's first child rather than declared in
        // the layout.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_container)).getChildAt(0);
        assertEquals(server.baseUrl() + "upload/start/shop_link.html", shadowOf(web).getLastLoadedUrl());

        // getJavascriptInterface returns what the screen registered through addJavascriptInterface
        // under "model". setAccessible lets share be invoked even if the bridge's class is not
        // public.
        Object bridge = shadowOf(web).getJavascriptInterface("model");
        Method share = bridge.getClass().getMethod("share", String.class);
        share.setAccessible(true);
        // the page calls the bridge on the WebView's own thread
        Executors.newSingleThreadExecutor().submit(() -> share.invoke(bridge,
                "{\"url\":\"" + server.baseUrl() + "upload/start/shop_link.html\",\"title\":\"\",\"des\":\"来开店\"}")).get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // clickOnItem(3) picks the fourth entry of the board's list.
        shadowOf(board).clickOnItem(3);
        assertEquals("失败错误码：2008 错误信息：没有安装应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutVipTheLinkIsHeldBackAndUpgradeOffered() throws Exception {
        startLoggedIn("13800000001");
        PromotionInviteActivity invite = Robolectric.buildActivity(PromotionInviteActivity.class).setup().get();
        tap(invite.findViewById(R.id.action_0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_center_commit).performClick();
        assertEquals(UpgradeActivity.class.getName(), nextStarted(invite).getComponent().getClassName());
    }
}
