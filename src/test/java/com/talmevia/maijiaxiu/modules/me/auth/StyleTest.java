/*
 * Robolectric tests of the style-tag picker, reached from the profile form on the me page through
 * ProfileSteps.openStyle. The picker keeps style.list with every tag and style.listSelect with the
 * chosen ones. At the start the list has seven entries, and the "+ 自定义" entry is at index 6, the
 * last. A custom tag is inserted before that entry, which then moves down by one. The picker
 * returns its choice through an activity result. Robolectric records that request but does not
 * deliver the result, so the test passes it back to the form itself.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsStyleActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StyleTest extends AppTest {

    @Test
    public void aCustomTagIsAddedPickedAndDeleted() throws Exception {
        MainActivity main = AuthSteps.openMe("13800000001");
        main.findViewById(R.id.me_icon_iv).performClick();
        PersonDetailsActivity form = AuthSteps.start(main, PersonDetailsActivity.class);
        PersonDetailsStyleActivity style = ProfileSteps.openStyle(form);
        assertTrue(texts(style).containsAll(java.util.Arrays.asList("甜美", "复古", "+ 自定义")));

        AuthSteps.click(style.styleRv, "+ 自定义");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_cutom_label)).setText(" 森系 ");
        dialog.findViewById(R.id.tv_dialog_cutom_label_complete).performClick();
        // After the add, the size is 8: the new tag sits at index 6 and the add entry moves to
        // index 7.
        waitFor(() -> style.list.size() == 8 && "森系".equals(style.list.get(6).getLabel_name()) && !"1".equals(style.list.get(6).getLabel_id()));

        AuthSteps.click(style.styleRv, "森系");
        // Two tags are chosen, the new custom one and a system one.
        AuthSteps.click(style.styleRv, "日系");
        style.tvSave.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // The picker's result code and intent are handed back to the form, as the platform would
        // do when the picker finishes.
        shadowOf(form).receiveResult(asked.intent, shadowOf(style).getResultCode(), shadowOf(style).getResultIntent());
        // On the form, the chosen tags are joined with two spaces, and the row showing them also
        // carries the "风格" label.
        assertTrue(texts(AuthSteps.show(form.recyclerView, "森系  日系")).contains("风格"));

        PersonDetailsStyleActivity again = ProfileSteps.openStyle(form);
        // A long press on a custom tag deletes it, and the list returns to its seven starting
        // entries.
        AuthSteps.row(again.styleRv, "森系").performLongClick();
        waitFor(() -> again.list.size() == 7);
        assertFalse(texts(again).contains("森系"));
    }

    @Test
    public void atMostThreeTagsAndSystemTagsStay() throws Exception {
        MainActivity main = AuthSteps.openMe("13800000001");
        main.findViewById(R.id.me_icon_iv).performClick();
        PersonDetailsStyleActivity style = ProfileSteps.openStyle(AuthSteps.start(main, PersonDetailsActivity.class));
        for (String tag : new String[]{"甜美", "清新", "欧美", "日系"}) AuthSteps.click(style.styleRv, tag);
        // The fourth tap is refused and the selection stays at three. The toast text ends in a
        // space, and the comparison is exact.
        assertEquals("最多添加三个哦 ", ShadowToast.getTextOfLatestToast());
        assertEquals(3, style.listSelect.size());

        // A long press on a system tag only shows a toast; the list keeps its seven entries.
        AuthSteps.row(style.styleRv, "甜美").performLongClick();
        assertEquals("系统标签不可删除", ShadowToast.getTextOfLatestToast());
        assertEquals(7, style.list.size());

        // Tapping the chosen tags again deselects them, so the save below has nothing selected.
        for (String tag : new String[]{"甜美", "清新", "欧美"}) AuthSteps.click(style.styleRv, tag);
        style.tvSave.performClick();
        assertEquals("您还没有选标签哦", ShadowToast.getTextOfLatestToast());

        // A long press on the add entry deletes nothing.
        AuthSteps.row(style.styleRv, "+ 自定义").performLongClick();
        assertEquals(7, style.list.size());
        AuthSteps.click(style.styleRv, "+ 自定义");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_cutom_label)).setText("甜美");
        dialog.findViewById(R.id.tv_dialog_cutom_label_complete).performClick();
        waitFor(() -> "标签已存在".equals(ShadowToast.getTextOfLatestToast()) && style.list.size() == 7);
        assertEquals("+ 自定义", style.list.get(6).getLabel_name());
    }
}
