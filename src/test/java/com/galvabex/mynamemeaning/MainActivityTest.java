/*
 * Robolectric tests of MainActivity's two exits. Tapping the button must start
 * ResultWindow_Activity with the typed text in the name extra, and back must start Last_Activity
 * and finish. getNextStartedActivity returns the intent the activity asked to start, without
 * launching it.
 */
package com.galvabex.mynamemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void typedNameOpensItsMeaning() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("Ravi");
        activity.findViewById(R.id.btn_meaning).performClick();

        // The text arrives exactly as typed; trimming and uppercasing happen only on the result
        // screen, as its tests show.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultWindow_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ravi", next.getStringExtra("name"));
    }

    @Test
    public void backOpensLastScreenAndFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Last_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
