/*
 * Drives the address list reached from the me page and its editor, NewAddressActivity, against a
 * server that keeps data between tests, so each test uses its own phone number. The editor saves
 * through its toolbar item or its delete button, and save then feeds the editor's result back to
 * the list with the original request intent, after which the list shows the change. pickRegion
 * walks the region dialog's three tabs by row position. The last test checks the editor's refusal
 * messages one by one and that none of them stored an address.
 */
package com.talmevia.maijiaxiu.modules.me.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.me.MeTest;
import com.talmevia.maijiaxiu.modules.me.address.newchange.NewAddressActivity;
import com.talmevia.maijiaxiu.modules.me.address.newchange.NewAddressModel;
import com.talmevia.maijiaxiu.views.dialog.AreaSelectedDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AddressTest extends MeTest {

    /** Each test has its own user: the server keeps one test's changes for the next. */
    private static AddressActivity openList(String phone) throws Exception {
        // The wait expects exactly one address for the account, so callers must leave the account
        // with a single address before opening the list.
        login(phone, "abc123");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, fromMe(R.id.me_server_mypos_tv)).setup().get();
        waitFor(() -> list.adapter.getItemCount() == 1);
        return list;
    }

    /** Saves the editor and hands its result back to the list, as the system does. */
    private static void save(AddressActivity list, Intent request, NewAddressActivity edit, boolean delete) throws Exception {
        // Delete uses its button and save uses the toolbar menu item; in both cases the editor
        // must be finishing before its result code and intent are read.
        if (delete) click(edit.tv_delete);
        else shadowOf(edit).clickMenuItem(R.id.right_menu_txt);
        waitFor(edit::isFinishing);
        // Robolectric does not hand a finished activity's result to its caller, so the list
        // receives it here with the same request intent it started.
        shadowOf(list).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    /** Picks province, city and district rows in the region picker. */
    static void pickRegion(NewAddressActivity edit, int p, int c, int a) throws Exception {
        click(edit.tv_area);
        AreaSelectedDialog dialog = edit.areaSelectedDialog;
        // Each row click moves the dialog to its next tab; waiting for tabPosition 1 and then 2
        // keeps the next row lookup from landing on the previous level's list.
        row(dialog.rvDialogBottomAreaSelectContent, p).performClick();
        waitFor(() -> dialog.tabPosition == 1);
        row(dialog.rvDialogBottomAreaSelectContent, c).performClick();
        waitFor(() -> dialog.tabPosition == 2);
        row(dialog.rvDialogBottomAreaSelectContent, a).performClick();
    }

    @Test
    public void listsAddsADefaultAddressWithTheRegionPickerAndChoosesOne() throws Exception {
        AddressActivity list = openList("13800000001");
        assertTrue(texts(row(list.recyclerView, 0)).contains("[默认]上海市上海市徐汇区漕溪北路1号"));

        shadowOf(list).clickMenuItem(R.id.right_menu_txt);
        Intent request = nextStarted(list);
        NewAddressActivity edit = Robolectric.buildActivity(NewAddressActivity.class, request).setup().get();
        edit.et_name.setText("王芳");
        edit.et_phone.setText("13900000009");
        // 宁波市 has no districts in the asset: they come from getAreaList
        pickRegion(edit, 2, 1, 1);
        assertEquals("浙江省 宁波市 江北区", edit.tv_area.getText().toString());
        edit.et_detail.setText("中山东路8号");
        edit.switch_defalut.setChecked(true);
        save(list, request, edit, false);

        waitFor(() -> list.adapter.getItemCount() == 2);
        // Text index 3 of a row holds the address line. The new default is row 1, and the first
        // address has lost its [默认] prefix, so only one address is marked default.
        assertEquals("上海市上海市徐汇区漕溪北路1号", texts(row(list.recyclerView, 0)).get(3));
        assertEquals("[默认]浙江省宁波市江北区中山东路8号", texts(row(list.recyclerView, 1)).get(3));

        // Tapping a row picks it: the list sets RESULT_CODE and puts the chosen address id under
        // address_id.
        row(list.recyclerView, 1).performClick();
        assertEquals(AddressActivity.RESULT_CODE, shadowOf(list).getResultCode());
        assertEquals(list.list.get(1).getId(), shadowOf(list).getResultIntent().getStringExtra("address_id"));
    }

    @Test
    public void editsThenDeletesAnAddress() throws Exception {
        login("13800000003", "abc123");
        // Seeds the account with one address through the model before the list opens, so openList
        // finds the single address it waits for.
        new NewAddressModel().changeAddress(1, "阿杰", "13800000003", "330000", "浙江省", "330100", "杭州市", "330106", "西湖区", "文三路5号", "", 0).blockingFirst();
        AddressActivity list = openList("13800000003");
        Intent request = open(list, row(list.recyclerView, 0).findViewById(R.id.item_address_update_btn));
        NewAddressActivity edit = Robolectric.buildActivity(NewAddressActivity.class, request).setup().get();
        assertEquals("浙江省 杭州市 西湖区", edit.tv_area.getText().toString());
        edit.et_detail.setText("文三路6号");
        save(list, request, edit, false);
        // Read right after save returns, without a wait: row 0 shows the new detail and still
        // carries the default prefix.
        assertEquals("[默认]浙江省杭州市西湖区文三路6号", texts(row(list.recyclerView, 0)).get(3));

        request = open(list, row(list.recyclerView, 0).findViewById(R.id.item_address_update_btn));
        edit = Robolectric.buildActivity(NewAddressActivity.class, request).setup().get();
        save(list, request, edit, true);
        // Deleting the only address empties both the adapter and the server's list.
        assertEquals(0, list.adapter.getItemCount());
        assertTrue(new AddressModel().getAddressList().blockingFirst().data.isEmpty());
    }

    @Test
    public void refusesAnAddressWithoutNamePhoneRegionOrDetail() throws Exception {
        login("13800000002", "abc123");
        NewAddressActivity edit = Robolectric.buildActivity(NewAddressActivity.class).setup().get();
        // With the whole form empty the message is 参数有误; once the default switch is checked the
        // messages go field by field: name, phone, region, then detail.
        shadowOf(edit).clickMenuItem(R.id.right_menu_txt);
        assertEquals("参数有误", ShadowToast.getTextOfLatestToast());
        edit.switch_defalut.setChecked(true);
        shadowOf(edit).clickMenuItem(R.id.right_menu_txt);
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        edit.et_name.setText("王芳");
        shadowOf(edit).clickMenuItem(R.id.right_menu_txt);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        edit.et_phone.setText("13900000009");
        shadowOf(edit).clickMenuItem(R.id.right_menu_txt);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        pickRegion(edit, 0, 0, 0);
        shadowOf(edit).clickMenuItem(R.id.right_menu_txt);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // None of the refused saves left an address on the server for this account.
        assertTrue(new AddressModel().getAddressList().blockingFirst().data.isEmpty());
    }
}
