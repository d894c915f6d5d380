/*
 * Checks the notes page's three tabs against the server and a simulated location. openNotes starts
 * the main screen, switches to the notes page and takes its fragment from the main pager. tab
 * picks a list fragment by pager index: 0 attent, 1 find, 2 nearby as the test uses them. row
 * forces a layout so that a view holder exists for a position. The test checks the counts in each
 * tab and the distance shown once a location is known. It also checks that a like on find keeps
 * the server's count after a refresh.
 */
package com.talmevia.maijiaxiu.modules.note;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.MainPageAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util2.location.LocationManager;

public class NoteFeedTest extends AppTest {

    /** The notes page as the bottom bar of the started app opens it. */
    public static NoteFragment openNotes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rb_note.performClick();
        // Index 1 of the main pager is the notes page; the cast depends on that order.
        return (NoteFragment) ((MainPageAdapter) main.main_controller_vp.getAdapter()).getItem(1);
    }

    public static NoteListFragment tab(NoteFragment notes, int i) {
        return (NoteListFragment) notes.pagerAdapter.getItem(i);
    }

    public static View row(RecyclerView rv, int i) {
        // Without a measure and layout, the RecyclerView binds no rows. A 1000 by 5000 pixel box
        // leaves room for the rows these tests read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        // A position that was not laid out has no holder, so reading itemView fails here.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String zanText(RecyclerView rv, int i) {
        return ((TextView) row(rv, i).findViewById(R.id.item_note_zan_tv)).getText().toString();
    }

    @Test
    public void tabsListFollowedAllAndNearbyNotesAndALikeKeepsTheServersCount() throws Exception {
        login("13800000001", "abc123");
        // the phone stands at People's Square, 2.8 km from the note at Jing'an Temple
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        NoteFragment notes = openNotes();
        NoteListFragment attent = tab(notes, 0), find = tab(notes, 1), nearby = tab(notes, 2);
        waitFor(() -> attent.noteList.size() == 2);
        notes.rb_nearby.performClick();
        waitFor(() -> nearby.noteList.size() == 2);
        notes.rb_find.performClick();
        waitFor(() -> find.noteList.size() == 4);
        // Tapping find moves the pager to index 1.
        assertEquals(1, notes.vp_note_list.getCurrentItem());
        // A note with no likes shows the label 赞 in place of a count.
        assertEquals("[日常淡妆教程, 李娜, 赞]", texts(row(find.rv_list, 0)).toString());

        notes.rb_nearby.performClick();
        waitFor(() -> LocationManager.getInstance().lastLocation != null);
        // The refresh comes after the fix has arrived, so the nearby request goes out with a known
        // location.
        waitFor(nearby.smartRefresh::autoRefresh);
        waitFor(() -> "[一周通勤穿搭, 阿杰穿搭, 2.8km]".equals(texts(row(nearby.rv_list, 0)).toString()));
        notes.rb_find.performClick();

        row(find.rv_list, 0).findViewById(R.id.item_note_zan_tv).performClick();
        waitFor(() -> "1".equals(zanText(find.rv_list, 0)));
        waitFor(find.smartRefresh::autoRefresh);
        // After the refresh, both the reloaded item's liked flag and the shown count must reflect
        // the server.
        waitFor(() -> find.noteList.get(0).getIsliked() == 1 && "1".equals(zanText(find.rv_list, 0)));
    }
}
