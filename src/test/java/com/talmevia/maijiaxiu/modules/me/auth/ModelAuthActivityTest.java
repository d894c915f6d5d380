/*
 * Builds ModelAuthActivity on its own and checks its list: 8 adapter items, heading texts at text
 * positions 0 and 3, and that the back view finishes the activity.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmevia.maijiaxiu.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class ModelAuthActivityTest extends AppTest {
    @Test
    public void showsTheRoleEntriesUnderTheirHeadingsAndBackCloses() throws Exception {
        ModelAuthActivity activity = Robolectric.buildActivity(ModelAuthActivity.class).setup().get();
        waitFor(() -> activity.recyclerView.getChildCount() > 0);
        List<String> texts = texts(activity.recyclerView);
        assertEquals("标题1", texts.get(0));
        // Position 3 is the second heading, so the entries under the first heading give the two
        // texts at positions 1 and 2.
        assertEquals("标题2", texts.get(3));
        assertEquals(8, activity.adapter.getItemCount());
        activity.back.performClick();
        assertTrue(activity.isFinishing());
    }
}
