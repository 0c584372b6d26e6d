/*
 * Builds a name-meaning result screen: it takes the name passed in the "name" extra, picks one
 * random word per letter from 26 string-array resources, and lists each letter of the name beside
 * its word in two vertical columns. The words are also joined into name_meaning, which the
 * create-picture button passes along with the name to EditImageActivity. A full-screen
 * interstitial ad is requested at the start of onCreate and shown from its load callback.
 * createImageFromBitmap and captureScreen are standalone helpers that render a view to a bitmap
 * and save a bitmap as a private JPEG file; onCreate does not call them.
 */
package com.galvabex.mynamemeaning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

public class ResultWindow_Activity extends Activity {

    TextView tv;
    ImageView tv_createpic;
    RelativeLayout layout, main_frm;
    LinearLayout linearLayout, linearLayout1;
    private InterstitialAd mInterstitialAd;
    private TextView rowTextView;
    private Bitmap myBitmap;
    private ImageView iv_edit_back;
    /**
     * One array of candidate words per letter, loaded from the resources named a through z in
     * onCreate; each must hold at least one word, because nextInt(0) throws.
     */
    String stringarray[], a_array[], b_array[], c_array[], d_array[], e_array[], f_array[], g_array[], h_array[],
            i_array[], j_array[], k_array[], l_array[], m_array[], n_array[], o_array[], p_array[], q_array[],
            r_array[], s_array[], t_array[], u_array[], v_array[], w_array[], x_array[], y_array[], z_array[];

    /**
     * One word is drawn per letter, once per onCreate, so every occurrence of a letter in the name
     * gets the same word; name holds the upper-cased, trimmed input and name_meaning the joined
     * words.
     */
    String randomWordA, randomWordB, randomWordC, randomWordD, randomWordE, randomWordF, randomWordG, randomWordH,
            randomWordI, randomWordJ, randomWordK, randomWordL, randomWordM, randomWordN, randomWordO, randomWordP,
            randomWordQ, randomWordR, randomWordS, randomWordT, randomWordU, randomWordV, randomWordW, randomWordX,
            randomWordY, randomWordZ, name, name_meaning;
    /**
     * Set to 1 when the create-picture button's posted task runs.
     */
    int ad_code;
    String meaning;
    String wholeArray;
    /**
     * Collects the chosen words in the order their letters appear in the name; characters that
     * match none of A to Z add nothing, so it can be shorter than the name.
     */
    ArrayList<String> stringArrayList;
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_window_);
        ShowFullAds();

        stringarray = new String[100];

        tv = findViewById(R.id.tv_title);
        tv_createpic = findViewById(R.id.tv_createpic);
        main_frm = findViewById(R.id.main_frm);
        iv_edit_back = findViewById(R.id.Iv_back_creation);
        tv.setSelected(true);
        stringArrayList = new ArrayList<>();

        // The starting intent must carry a "name" string extra; without extras or without that
        // key, the calls here fail with a NullPointerException.
        name = getIntent().getExtras().getString("name");
        // Upper-casing makes the left-column labels uniform; trim drops leading and trailing
        // spaces so they get no rows, while inner spaces still get one in each column.
        name = name.toUpperCase().trim();

        tv.setText(name);

        a_array = context.getResources().getStringArray(R.array.a);
        b_array = context.getResources().getStringArray(R.array.b);
        c_array = context.getResources().getStringArray(R.array.c);
        d_array = context.getResources().getStringArray(R.array.d);
        e_array = context.getResources().getStringArray(R.array.e);
        f_array = context.getResources().getStringArray(R.array.f);
        g_array = context.getResources().getStringArray(R.array.g);
        h_array = context.getResources().getStringArray(R.array.h);
        i_array = context.getResources().getStringArray(R.array.i);
        j_array = context.getResources().getStringArray(R.array.j);
        k_array = context.getResources().getStringArray(R.array.k);
        l_array = context.getResources().getStringArray(R.array.l);
        m_array = context.getResources().getStringArray(R.array.m);
        n_array = context.getResources().getStringArray(R.array.n);
        o_array = context.getResources().getStringArray(R.array.o);
        p_array = context.getResources().getStringArray(R.array.p);
        q_array = context.getResources().getStringArray(R.array.q);
        r_array = context.getResources().getStringArray(R.array.r);
        s_array = context.getResources().getStringArray(R.array.s);
        t_array = context.getResources().getStringArray(R.array.t);
        u_array = context.getResources().getStringArray(R.array.u);
        v_array = context.getResources().getStringArray(R.array.v);
        w_array = context.getResources().getStringArray(R.array.w);
        x_array = context.getResources().getStringArray(R.array.x);
        y_array = context.getResources().getStringArray(R.array.y);
        z_array = context.getResources().getStringArray(R.array.z);

        // Each pick uses a fresh Random and indexes from 0 to length - 1; for an array of 5 words,
        // nextInt(5) returns 0 to 4.
        randomWordA = a_array[new Random().nextInt(a_array.length)];
        randomWordB = b_array[new Random().nextInt(b_array.length)];
        randomWordC = c_array[new Random().nextInt(c_array.length)];
        randomWordD = d_array[new Random().nextInt(d_array.length)];
        randomWordE = e_array[new Random().nextInt(e_array.length)];
        randomWordF = f_array[new Random().nextInt(f_array.length)];
        randomWordG = g_array[new Random().nextInt(g_array.length)];
        randomWordH = h_array[new Random().nextInt(h_array.length)];
        randomWordI = i_array[new Random().nextInt(i_array.length)];
        randomWordJ = j_array[new Random().nextInt(j_array.length)];
        randomWordK = k_array[new Random().nextInt(k_array.length)];
        randomWordL = l_array[new Random().nextInt(l_array.length)];
        randomWordM = m_array[new Random().nextInt(m_array.length)];
        randomWordN = n_array[new Random().nextInt(n_array.length)];
        randomWordO = o_array[new Random().nextInt(o_array.length)];
        randomWordP = p_array[new Random().nextInt(p_array.length)];
        randomWordQ = q_array[new Random().nextInt(q_array.length)];
        randomWordR = r_array[new Random().nextInt(r_array.length)];
        randomWordS = s_array[new Random().nextInt(s_array.length)];
        randomWordT = t_array[new Random().nextInt(t_array.length)];
        randomWordU = u_array[new Random().nextInt(u_array.length)];
        randomWordV = v_array[new Random().nextInt(v_array.length)];
        randomWordW = w_array[new Random().nextInt(w_array.length)];
        randomWordX = x_array[new Random().nextInt(x_array.length)];
        randomWordY = y_array[new Random().nextInt(y_array.length)];
        randomWordZ = z_array[new Random().nextInt(z_array.length)];

        linearLayout = findViewById(R.id.linearlayout);
        linearLayout1 = findViewById(R.id.linearlayout1);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout1.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(10, 10, 10, 10);
        linearLayout1.setPadding(10, 10, 10, 10);

        // One row per character of the trimmed name, whether or not it is a letter.
        TextView[] myTextViews = new TextView[name.length()];

        for (int i = 0; i < myTextViews.length; i++) {
            TextView rowTextView = new TextView(this);
            // Each character is tested against A to Z in turn. A space, digit or accented letter
            // matches no branch, so its row is added with no text and no word is collected. For
            // "ANNA" the rows show randomWordA, randomWordN, randomWordN, randomWordA.
            Character c = name.charAt(i);

            if (c.toString().equalsIgnoreCase("A")) {
                rowTextView.setText(randomWordA.toUpperCase());
                stringArrayList.add(randomWordA);
            } else if (c.toString().equalsIgnoreCase("B")) {
                rowTextView.setText(randomWordB.toUpperCase());
                stringArrayList.add(randomWordB);

            } else if (c.toString().equalsIgnoreCase("C")) {
                rowTextView.setText(randomWordC.toUpperCase());
                stringArrayList.add(randomWordC);
            } else if (c.toString().equalsIgnoreCase("D")) {
                rowTextView.setText(randomWordD.toUpperCase());
                stringArrayList.add(randomWordD);
            } else if (c.toString().equalsIgnoreCase("E")) {
                rowTextView.setText(randomWordE.toUpperCase());
                stringArrayList.add(randomWordE);
            } else if (c.toString().equalsIgnoreCase("F")) {
                rowTextView.setText(randomWordF.toUpperCase());
                stringArrayList.add(randomWordF);
            } else if (c.toString().equalsIgnoreCase("G")) {
                rowTextView.setText(randomWordG.toUpperCase());
                stringArrayList.add(randomWordG);
            } else if (c.toString().equalsIgnoreCase("H")) {
                rowTextView.setText(randomWordH.toUpperCase());
                stringArrayList.add(randomWordH);
            } else if (c.toString().equalsIgnoreCase("I")) {
                rowTextView.setText(randomWordI.toUpperCase());
                stringArrayList.add(randomWordI);
            } else if (c.toString().equalsIgnoreCase("J")) {
                rowTextView.setText(randomWordJ.toUpperCase());
                stringArrayList.add(randomWordJ);
            } else if (c.toString().equalsIgnoreCase("K")) {
                rowTextView.setText(randomWordK.toUpperCase());
                stringArrayList.add(randomWordK);
            } else if (c.toString().equalsIgnoreCase("L")) {
                rowTextView.setText(randomWordL.toUpperCase());
                stringArrayList.add(randomWordL);
            } else if (c.toString().equalsIgnoreCase("M")) {
                rowTextView.setText(randomWordM.toUpperCase());
                stringArrayList.add(randomWordM);

            } else if (c.toString().equalsIgnoreCase("N")) {
                rowTextView.setText(randomWordN.toUpperCase());
                stringArrayList.add(randomWordN);
            } else if (c.toString().equalsIgnoreCase("O")) {
                rowTextView.setText(randomWordO.toUpperCase());
                stringArrayList.add(randomWordO);
            } else if (c.toString().equalsIgnoreCase("P")) {
                rowTextView.setText(randomWordP.toUpperCase());
                stringArrayList.add(randomWordP);
            } else if (c.toString().equalsIgnoreCase("Q")) {
                rowTextView.setText(randomWordQ.toUpperCase());
                stringArrayList.add(randomWordQ);
            } else if (c.toString().equalsIgnoreCase("R")) {
                rowTextView.setText(randomWordR.toUpperCase());
                stringArrayList.add(randomWordR);
            } else if (c.toString().equalsIgnoreCase("S")) {
                rowTextView.setText(randomWordS.toUpperCase());
                stringArrayList.add(randomWordS);
            } else if (c.toString().equalsIgnoreCase("T")) {
                rowTextView.setText(randomWordT.toUpperCase());
                stringArrayList.add(randomWordT);
            } else if (c.toString().equalsIgnoreCase("U")) {
                rowTextView.setText(randomWordU.toUpperCase());
                stringArrayList.add(randomWordU);
            } else if (c.toString().equalsIgnoreCase("V")) {

                rowTextView.setText(randomWordV.toUpperCase());
                stringArrayList.add(randomWordV);
            } else if (c.toString().equalsIgnoreCase("W")) {
                rowTextView.setText(randomWordW.toUpperCase());
                stringArrayList.add(randomWordW);

            } else if (c.toString().equalsIgnoreCase("X")) {
                rowTextView.setText(randomWordX.toUpperCase());
                stringArrayList.add(randomWordX);
            } else if (c.toString().equalsIgnoreCase("Y")) {
                rowTextView.setText(randomWordY.toUpperCase());
                stringArrayList.add(randomWordY);
            } else if (c.toString().equalsIgnoreCase("Z")) {
                rowTextView.setText(randomWordZ.toUpperCase());
                stringArrayList.add(randomWordZ);
            }

            // Both columns use the same size, weight and color, so for single-line words the right
            // column's rows line up with the letter rows.
            rowTextView.setTextColor(Color.BLUE);
            rowTextView.setTextSize(25);
            rowTextView.setTypeface(Typeface.DEFAULT_BOLD);
            linearLayout1.addView(rowTextView);
            myTextViews[i] = rowTextView;
        }
        // Joins the words with a tab after each one, including the last: for the words "Able" and
        // "Bold", name_meaning is "Able\tBold\t", and a name with no letters gives an empty
        // string.
        StringBuilder builder = new StringBuilder();
        for (String details : stringArrayList) {
            builder.append(details);
            builder.append("\t");
        }
        name_meaning=builder.toString();

        // Builds the left column: one centered row per character, showing the letter followed by
        // three spaces and a dash, for example "A   -".
        TextView myTextView[] = new TextView[name.length()];
        for (int i = 0; i < myTextView.length; i++) {
            Character c1 = name.charAt(i);
            // Assigns the field rowTextView, not the loop-local variable of the same name used in
            // the first loop.
            rowTextView = new TextView(this);
            rowTextView.setGravity(Gravity.CENTER);
            rowTextView.setText(c1.toString().toUpperCase() + "   " + '-');
            rowTextView.setTextColor(Color.BLUE);
            rowTextView.setTextSize(25);
            rowTextView.setTypeface(Typeface.DEFAULT_BOLD);
            linearLayout.addView(rowTextView);
            myTextView[i] = rowTextView;
        }

        iv_edit_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_createpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Posting to main_frm runs the launch on the UI thread after the messages already
                // queued, rather than inside the click callback.
                main_frm.post(new Runnable() {
                    public void run() {

                        ad_code = 1;

                        Intent t1 = new Intent(ResultWindow_Activity.this, EditImageActivity.class);
                        // EditImageActivity receives the upper-cased name and the tab-joined words
                        // under the keys "name" and "meaning".
                        t1.putExtra("name", name);
                        t1.putExtra("meaning", name_meaning);
                        startActivity(t1);
                    }
                });

            }
        });

    }

    /**
     * The request is sent first and the listener is attached right after, on the same thread; when
     * the load completes, onAdLoaded shows the ad over this screen.
     */
    public void ShowFullAds() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // Shows the ad only if it reports itself loaded, so a call with no ad ready does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, then writes those bytes to the
     * app-private file "myImage", replacing any earlier content because MODE_PRIVATE does not
     * append. Returns that name for later use with openFileInput, or null if any step throws.
     */
    public String createImageFromBitmap(Bitmap bitmap) {
        String fileName = "myImage";//no .png or .jpg needed
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            FileOutputStream fo = openFileOutput(fileName, Context.MODE_PRIVATE);
            fo.write(bytes.toByteArray());
            // remember close file output
            fo.close();
        } catch (Exception e) {
            e.printStackTrace();
            fileName = null;
        }
        return fileName;
    }

    /**
     * Returns null for a null view. Otherwise it draws the view into a new bitmap of its measured
     * size in RGB_565, two bytes per pixel with no alpha, so a 720 by 1280 view needs 1,843,200
     * bytes. A view that has not been measured has a width or height of 0; createBitmap then
     * throws, the exception is logged, and null is returned.
     */
    public Bitmap captureScreen(View v) {
        Bitmap screenshot = null;
        if (v == null) {
            screenshot = null;
        } else {
            try {
                screenshot = Bitmap.createBitmap(v.getMeasuredWidth(),
                        v.getMeasuredHeight(), Bitmap.Config.RGB_565);
                Canvas c = new Canvas(screenshot);
                v.draw(c);
            } catch (Exception e) {
                Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
            }
        }
        return screenshot;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
