/*
 * Checks the help screen once its list loads. Row 0 is a grid of sections, followed by each
 * section's title and questions. Tapping a question opens the web screen with the question as
 * web_title and its answer as web_data. The second test shows that a section title row opens
 * nothing. It also shows that tapping a section in the grid sets the content adapter's selected
 * position to that section's index.
 */
package com.talmevia.maijiaxiu.modules.me.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.me.MeTest;
import com.talmevia.maijiaxiu.modules.me.other.problem.ProblemActivity;
import com.talmevia.maijiaxiu.modules.web.X5WebActvity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProblemTest extends MeTest {

    @Test
    public void listsTheQuestionsAndAnAnswerOpensInTheWebScreen() throws Exception {
        login("13800000001", "abc123");
        ProblemActivity screen = Robolectric.buildActivity(ProblemActivity.class, fromMe(R.id.me_server_problem_tv)).setup().get();
        // Five entries in showBean fill rows 1 to 5, so row n shows showBean entry n - 1.
        waitFor(() -> screen.showBean.size() == 5);
        // row 0 is the grid of sections; then each section's title and its questions
        assertEquals("任务相关", texts(row(screen.recyclerView, 1)).get(0));
        assertEquals("如何报名任务？", texts(row(screen.recyclerView, 2)).get(0));
        assertEquals("资金相关", texts(row(screen.recyclerView, 4)).get(0));

        Intent answer = open(screen, row(screen.recyclerView, 5));
        assertEquals(X5WebActvity.class.getName(), answer.getComponent().getClassName());
        assertEquals("如何提现？", answer.getStringExtra("web_title"));
        assertEquals("绑定支付宝并设置支付密码后即可提现。", answer.getStringExtra("web_data"));
        // Building the web screen from the intent checks that it starts with these extras.
        Robolectric.buildActivity(X5WebActvity.class, answer).setup();
    }

    @Test
    public void aSectionTitleOpensNothingAndTheGridMarksItsSection() throws Exception {
        login("13800000001", "abc123");
        ProblemActivity screen = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        waitFor(() -> screen.showBean.size() == 5);
        // open returns null when the tap starts no activity.
        assertNull(open(screen, row(screen.recyclerView, 4)));

        RecyclerView grid = row(screen.recyclerView, 0).findViewById(R.id.head_problems_rv);
        assertEquals("资金相关", texts(row(grid, 1)).get(0));
        row(grid, 1).performClick();
        // Grid cell 1 is the second section, whose title is row 4 minus the grid row, that is,
        // showBean index 3.
        assertEquals(3, screen.content_adapter.selectPosition);
    }
}
