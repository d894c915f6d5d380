/*
 * Opens a task's details from the main screen and checks what the details screen shows. It covers
 * the header figures, the requirements and steps panels over a grey cover, the rules loaded into
 * the notice tab's web view, and the goods tab's pictures. The webView helper finds the WebView
 * inside whatever view the rules fragment holds.
 */
package com.talmevia.maijiaxiu.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talmevia.maijiaxiu.modules.home.taskDetails.ModelTaskDetailsActivity;
import com.talmevia.maijiaxiu.modules.home.taskDetails.fragment.ModelTaskGoodsDetailFragment;
import com.talmevia.maijiaxiu.modules.home.taskDetails.fragment.TradeRulesFragment;

import org.junit.Test;

import java.util.List;

public class TaskDetailsTest extends HomeScreens {

    @Test
    public void detailsShowFiguresRequirementsStepsRulesAndGoodsPictures() throws Exception {
        ModelTaskDetailsActivity d = openTask(startMain(), "夏季碎花连衣裙买家秀");
        List<String> shown = texts(d);
        // Each check is containment in the list of all visible texts, so order and layout don't
        // matter, and a failure prints the whole list.
        for (String s : new String[]{"夏季碎花连衣裙买家秀", "限5份", "剩3份", "￥129.00", "￥30", "单", "寄", "加赏：￥5", "全国", "立即报名"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }

        // the requirements and the steps open over a grey cover and close with their cancel
        click(d.tvTaskRequire);
        assertEquals(View.VISIBLE, d.taskRequireView.getVisibility());
        List<String> require = texts(d.taskRequireView);
        for (String s : new String[]{"性别: 女", "年龄: 18 - 35岁", "身高: 155 - 175cm", "体重: 40kg - 60kg", "尺码: S/M", "鞋码: 36-38",
                "风格: 甜美", "拍摄数量: 6张", "拍摄场景: 户外", "自然光拍摄，正面侧面背面各一张"}) {
            assertTrue(s + " in " + require, require.contains(s));
        }
        assertEquals(1, d.taskRequireView.picRv.getAdapter().getItemCount());
        click(d.taskRequireView.tvCancel);
        assertEquals(View.GONE, d.taskRequireView.getVisibility());
        click(d.tvTaskProgress);
        assertEquals(View.VISIBLE, d.taskStepView.getVisibility());
        click(d.taskStepView.tvCancel);
        // Closing the steps panel must also hide the grey cover that opened with it.
        assertEquals(View.GONE, d.tvGrayBg.getVisibility());

        // the notice page shows the task's rules; the goods tab shows its pictures
        TradeRulesFragment rules = fragment(d, TradeRulesFragment.class);
        assertEquals("拍摄完成后7天内寄回商品", shadowOf(webView(rules.webView)).getLastLoadDataWithBaseURL().data);
        // The tab layout's first child holds the tab views, so its child 1 is the second tab; the
        // current-item check of 1 confirms it.
        click(((ViewGroup) d.ctl_Tab.getChildAt(0)).getChildAt(1));
        assertEquals(1, d.vp_tabContent.getCurrentItem());
        assertEquals(2, fragment(d, ModelTaskGoodsDetailFragment.class).recyclerView.getAdapter().getItemCount());
    }

    /**
     * Depth-first search that returns the first WebView at or under v, or null if there is none;
     * for a view that is not a ViewGroup the loop never runs.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
