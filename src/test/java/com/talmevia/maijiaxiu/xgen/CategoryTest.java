/*
 * Drives a role's category screens end to end under Robolectric against the stub server that
 * XScreens restarts before each test. open logs in as 13800000001, starts CategoryShowActivity for
 * user 2001 and returns only once the list adapter holds four entries and "衬衫" is among the shown
 * texts. The first test adds a category with text and a picture, runs the queued upload by hand
 * and refreshes the list. The second test reopens the single entry left after a refresh, checks
 * its saved text, then deletes it through the delete icon and a confirm dialog.
 */
package com.talmevia.maijiaxiu.xgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.SubCategoryEntity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.activity.CategoryShowActivity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.activity.CategoryShowPictureActivity;
import com.talmevia.maijiaxiu.service.UploadService;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CategoryTest extends XScreens {

    @SuppressWarnings("unchecked")
    static List<SubCategoryEntity> shown(CategoryShowActivity show) {
        // Reads the adapter's data rather than the RecyclerView's children, so entries count even
        // before rows are laid out.
        return ((BaseQuickAdapter<SubCategoryEntity, ?>) ((RecyclerView) show.findViewById(R.id.rv_category_show)).getAdapter()).getData();
    }

    static CategoryShowActivity open() throws Exception {
        startLoggedIn("13800000001");
        RoleModelEntity role = new RoleModelEntity();
        role.setUser_id("2001");
        // Only user_id is set on the role passed as the "ROLE_OBJECT" extra.
        CategoryShowActivity show = Robolectric.buildActivity(CategoryShowActivity.class, new Intent().putExtra("ROLE_OBJECT", role)).setup().get();
        waitFor(() -> shown(show).size() == 4 && texts(show).contains("衬衫"));
        return show;
    }

    @Test
    public void aCategoryIsOpenedWithPicturesUploadedInTheBackground() throws Exception {
        CategoryShowActivity show = open();
        RecyclerView list = show.findViewById(R.id.rv_category_show);
        // Tapping the second row must start CategoryShowPictureActivity. Robolectric only records
        // the started intent, so the test builds that activity from the intent itself.
        tap(list.getChildAt(1));
        Intent intent = nextStarted(show);
        assertEquals(CategoryShowPictureActivity.class.getName(), intent.getComponent().getClassName());
        CategoryShowPictureActivity picture = Robolectric.buildActivity(CategoryShowPictureActivity.class, intent).setup().get();
        ((EditText) picture.findViewById(R.id.et_category_input)).setText("白衬衫通勤百搭");
        picture.findViewById(R.id.iv_picture1).performClick();
        // The dialog's tv_bottom_btn1 starts an activity for result, and picked then answers that
        // request with shirt.jpg written in the cache.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_btn1));
        picked(picture, "shirt.jpg");
        ((CommonTitleBar) picture.findViewById(R.id.title_bar)).getRightTextView().performClick();
        // The toast appears as soon as the title bar's right text is tapped, before any upload has
        // run, because Robolectric only queues the started service.
        assertEquals("已经为你在后台上传图片", ShadowToast.getTextOfLatestToast());

        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The queued UploadService intent is handled here on the test thread. Only after its
        // "上传成功" toast does action_1 refresh the list, which then holds two entries with "衬衫"
        // second.
        Robolectric.buildIntentService(UploadService.class, upload).create().handleIntent();
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(show.findViewById(R.id.action_1));
        waitFor(() -> shown(show).size() == 2);
        assertEquals("衬衫", shown(show).get(1).getSub_category_name());
    }

    @Test
    public void anOpenedCategoryShowsItsPicturesAndIsClosedAfterConfirmation() throws Exception {
        CategoryShowActivity show = open();
        tap(show.findViewById(R.id.action_1));
        waitFor(() -> shown(show).size() == 1);
        RecyclerView list = show.findViewById(R.id.rv_category_show);
        waitFor(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0));
        CategoryShowPictureActivity picture = next(show, CategoryShowPictureActivity.class);
        EditText input = picture.findViewById(R.id.et_category_input);
        waitFor(() -> "碎花连衣裙穿出春天的感觉".equals(input.getText().toString()));

        ((CommonTitleBar) show.findViewById(R.id.title_bar)).getRightTextView().performClick();
        View delete = list.getChildAt(0).findViewById(R.id.iv_item_category_show_del);
        waitFor(() -> delete.getVisibility() == View.VISIBLE);
        tap(delete);
        // tv_center_commit confirms the deletion. After that the adapter is empty and the screen
        // shows its no-category text.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_center_commit).performClick();
        waitFor(() -> shown(show).isEmpty() && texts(show).contains("您还没有开通相关类目"));
    }
}
