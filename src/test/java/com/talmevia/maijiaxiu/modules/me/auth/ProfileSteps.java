/*
 * Drives the rows of PersonDetailsActivity as a person would: each row is found by its label and
 * tapped, and the dialog it opens is taken as the latest dialog. spin drags a WheelPicker far
 * enough to send it to one end, and type fills an input dialog. The style row opens
 * PersonDetailsStyleActivity for a result, which fill hands back to the form by hand. save only
 * taps the toolbar item, so callers wait for the form to finish.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsStyleActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A person filling the profile form with its pickers. */
public final class ProfileSteps {

    /** Fills every field of an empty form: the wheels flung to an end, the sizes typed, one style label. */
    public static void fill(PersonDetailsActivity form, String nickname) throws Exception {
        form.et_name.setText(nickname);
        // The sign of dy picks the end: +100000 and -100000 send a wheel to opposite ends. The
        // clothes-size dialog reuses the gender wheel id and confirm id.
        spin(form, "性别", R.id.wv_dialog_personal_gender, 100000, R.id.tv_dialog_peronsal_gender);
        spin(form, "年龄", R.id.wv_dialog_date_wheel1, -100000, R.id.tv_dialog_date_wheel_complete);
        spin(form, "地区", R.id.wv_dialog_region_wheel1, -100000, R.id.tv_dialog_region_wheel_complete);
        type(form, "胸围", "90");
        type(form, "腰围", "72");
        type(form, "臀围", "92");
        type(form, "身高", "180");
        type(form, "体重", "70");
        type(form, "鞋码", "43");
        spin(form, "衣服尺码", R.id.wv_dialog_personal_gender, -100000, R.id.tv_dialog_peronsal_gender);
        PersonDetailsStyleActivity style = openStyle(form);
        AuthSteps.click(style.styleRv, "街头");
        style.tvSave.performClick();
        // openStyle only peeked at this request, so it is still pending here and is taken now to
        // deliver the style screen's result to the form.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(asked.intent, shadowOf(style).getResultCode(), shadowOf(style).getResultIntent());
    }

    /** Taps the style row and opens the style screen it asks for, its labels loaded. */
    public static PersonDetailsStyleActivity openStyle(PersonDetailsActivity form) throws Exception {
        AuthSteps.click(form.recyclerView, "风格");
        // Peeks rather than takes the request, so a caller such as fill can still take it when
        // passing the result back.
        ShadowActivity.IntentForResult asked = shadowOf(form).peekNextStartedActivityForResult();
        PersonDetailsStyleActivity style = Robolectric.buildActivity(PersonDetailsStyleActivity.class, asked.intent).setup().get();
        // The labels load after setup, and until adapter is set there are no rows for
        // AuthSteps.click to find.
        AppTest.waitFor(() -> style.adapter != null);
        return style;
    }

    public static void save(PersonDetailsActivity form) {
        shadowOf(form).clickMenuItem(R.id.right_menu_txt);
    }

    /** Taps the row, types the value into its input dialog and confirms. */
    public static void type(PersonDetailsActivity form, String row, String value) throws Exception {
        AuthSteps.click(form.recyclerView, row);
        // The latest dialog is the one this tap opened; a row that opened none would leave an
        // earlier dialog here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_input_content)).setText(value);
        dialog.findViewById(R.id.tv_dialog_input_complete).performClick();
    }

    /** Taps the row, flings the dialog's wheel by dy pixels and confirms. */
    public static void spin(PersonDetailsActivity form, String row, int wheelId, int dy, int completeId) throws Exception {
        AuthSteps.click(form.recyclerView, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelPicker wheel = dialog.findViewById(wheelId);
        // Down, move and up share one time and one x, so only the vertical distance dy differs;
        // 100000 px is far more than any wheel's rows, so it stops at an end.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
        dialog.findViewById(completeId).performClick();
    }
}
