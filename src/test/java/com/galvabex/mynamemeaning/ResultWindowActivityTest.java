/*
 * Robolectric tests of ResultWindow_Activity, which spells a name as one row per character in two
 * columns: letters in linearlayout and words in linearlayout1. open passes the name in the name
 * extra and runs full setup, and rows reads one column's children in order. Native graphics mode
 * lets captureScreen and createImageFromBitmap draw and encode real pixels. The icon test also
 * carries the result on into EditImageActivity.
 */
package com.galvabex.mynamemeaning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultWindowActivityTest {

    private ResultWindow_Activity open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultWindow_Activity.class);
        return Robolectric.buildActivity(ResultWindow_Activity.class, intent.putExtra("name", name)).setup().get();
    }

    /**
     * Assumes every child of the column is a TextView; a child of any other type would throw
     * ClassCastException.
     */
    private static String[] rows(ResultWindow_Activity activity, int column) {
        LinearLayout layout = activity.findViewById(column);
        String[] rows = new String[layout.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = ((TextView) layout.getChildAt(i)).getText().toString();
        }
        return rows;
    }

    @Test
    public void spellsTheTrimmedUppercaseNameWithAWordPerLetter() {
        // Outer spaces are trimmed and the rest is uppercased, so "  ravi " becomes RAVI: four
        // letter rows, each the letter, three spaces and a dash, plus four words.
        ResultWindow_Activity activity = open("  ravi ");

        assertEquals("RAVI", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertArrayEquals(new String[]{"R   -", "A   -", "V   -", "I   -"}, rows(activity, R.id.linearlayout));
        String[] words = rows(activity, R.id.linearlayout1);
        assertEquals(4, words.length);
        String[] rWords = activity.getResources().getStringArray(R.array.r);
        // The first word is checked only for being an uppercased entry of the r array, and every
        // word only for starting with its own letter.
        assertTrue(Arrays.stream(rWords).anyMatch(w -> w.toUpperCase().equals(words[0])));
        for (int i = 0; i < 4; i++) {
            assertEquals("RAVI".charAt(i), words[i].charAt(0));
        }
    }

    @Test
    public void nonLetterGetsABlankRowAndARepeatedLetterItsWordAgain() {
        // AB C gives four rows, with a blank word for the space, yet name_meaning splits on tab
        // into 3 parts; an empty field between tabs would make 4, so the blank row adds no field.
        ResultWindow_Activity activity = open("AB C");
        String[] words = rows(activity, R.id.linearlayout1);
        assertEquals(4, rows(activity, R.id.linearlayout).length);
        assertEquals("", words[2]);
        assertEquals(3, activity.name_meaning.split("\t").length);

        // For anna, a repeated letter must get the same word each time: positions 0 and 3 share
        // one word, and 1 and 2 share another.
        words = rows(open("anna"), R.id.linearlayout1);
        assertEquals(words[0], words[3]);
        assertEquals(words[1], words[2]);
    }

    @Test
    public void createIconHandsNameAndWordsToTheImageScreen() {
        ResultWindow_Activity activity = open("Ravi");
        String[] words = rows(activity, R.id.linearlayout1);
        activity.findViewById(R.id.tv_createpic).performClick();
        // Idles the main looper so that work posted by the click runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RAVI", next.getStringExtra("name"));
        String meaning = next.getStringExtra("meaning");
        // The meaning extra is the words joined by tabs plus a trailing tab, so four words give
        // four tabs; it is uppercased before the comparison because the rows show the words in
        // uppercase.
        assertEquals(String.join("\t", words) + "\t", meaning.toUpperCase());

        // Starts EditImageActivity with that same intent; it must show both extras unchanged.
        EditImageActivity image = Robolectric.buildActivity(EditImageActivity.class, next).setup().get();
        assertEquals("RAVI", ((TextView) image.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(meaning, ((TextView) image.findViewById(R.id.tv_meaning)).getText().toString());
    }

    @Test
    public void backIconAndDeviceBackFinish() {
        ResultWindow_Activity activity = open("Ravi");
        activity.findViewById(R.id.Iv_back_creation).performClick();
        assertTrue(activity.isFinishing());

        activity = open("Ravi");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void captureScreenDrawsOnlyAMeasuredView() {
        ResultWindow_Activity activity = open("Ravi");
        View view = new View(activity);
        view.setBackgroundColor(Color.RED);
        // captureScreen must return null both for a null view and for a view never measured, whose
        // width and height are still 0.
        assertNull(activity.captureScreen(null));
        assertNull(activity.captureScreen(view));

        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 40, 30);
        Bitmap bitmap = activity.captureScreen(view);
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        // After a 40 by 30 layout the bitmap has that size, and the centre pixel (20, 15) holds
        // the red background.
        assertEquals(Color.RED, bitmap.getPixel(20, 15));
    }

    @Test
    public void createImageFromBitmapWritesAJpegToTheAppFiles() throws Exception {
        ResultWindow_Activity activity = open("Ravi");
        Bitmap bitmap = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888);

        // The method returns the file name myImage and writes the file under getFilesDir; the JPEG
        // start marker FF D8 and a decoded size of 12 by 8 confirm the format and the dimensions.
        assertEquals("myImage", activity.createImageFromBitmap(bitmap));
        byte[] jpeg = Files.readAllBytes(new File(activity.getFilesDir(), "myImage").toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Bitmap read = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(12, read.getWidth());
        assertEquals(8, read.getHeight());
    }
}
