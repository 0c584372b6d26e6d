/*
 * Robolectric tests of Last_Activity's grid, its item click, its two ways out and its ad callback.
 * open builds a fresh activity with full setup (create, start, resume) for each check. The ad test
 * stops after create instead, so it can destroy the activity before the queued load callback runs.
 */
package com.galvabex.mynamemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.facebook.ads.Ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LastActivityTest {

    private Last_Activity open() {
        return Robolectric.buildActivity(Last_Activity.class).setup().get();
    }

    @Test
    public void gridShowsTheSeventeenIconsInOrder() {
        Last_Activity activity = open();
        GridView grid = activity.findViewById(R.id.grid_mask);
        ListAdapter adapter = grid.getAdapter();

        assertEquals(17, adapter.getCount());
        for (int i = 0; i < 17; i++) {
            ImageView cell = (ImageView) adapter.getView(i, null, grid);
            // The expected icon for cell i is the drawable named l_(i+1), looked up by name, so
            // cell 0 must show l_1 and cell 16 must show l_17; the shadow reports which resource
            // id built the cell's drawable.
            int icon = activity.getResources().getIdentifier("l_" + (i + 1), "drawable", activity.getPackageName());
            assertEquals(icon, shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapShowsClick() {
        GridView grid = open().findViewById(R.id.grid_mask);
        // Clicks position 4 with id 4 and a null view; ShadowToast reads back the latest toast,
        // which must say click.
        grid.performItemClick(null, 4, 4);
        assertEquals("click", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upArrowAndBackFinish() {
        Last_Activity activity = open();
        int options = activity.getSupportActionBar().getDisplayOptions();
        // Masking the display options with DISPLAY_HOME_AS_UP checks that the up arrow is on;
        // clicking android.R.id.home must then finish the activity.
        assertNotEquals(0, options & ActionBar.DISPLAY_HOME_AS_UP);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());

        activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Counts onAdLoaded deliveries before passing each one on, so a test can see whether the ad
     * callback reached the activity.
     */
    public static class Watched extends Last_Activity {
        int adsLoaded;

        @Override
        public void onAdLoaded(Ad ad) {
            adsLoaded++;
            super.onAdLoaded(ad);
        }
    }

    @Test
    public void closingBeforeTheAdArrivesDropsIt() {
        ActivityController<Watched> controller = Robolectric.buildActivity(Watched.class).create();
        controller.destroy();
        // The interstitial's loadAd posts its callback to the main looper and destroy clears its
        // listener, so idling here runs anything still queued; a count of 0 shows that the
        // callback was dropped.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, controller.get().adsLoaded);
    }
}
