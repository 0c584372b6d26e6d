/*
 * Shows a grid of app icons on a screen that also loads a full-screen interstitial ad as soon as
 * it is created. onCreate starts the ad request, then fills the grid from the icon array through
 * Last_Adapter. The activity itself is the ad listener, so onAdLoaded shows the ad once it arrives
 * and onDestroy releases it. Tapping any grid cell only shows a short "click" toast, and both the
 * action bar home button and back close the screen.
 */
package com.galvabex.mynamemeaning;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.galvabex.mynamemeaning.Utils.Last_Adapter;

/**
 * Implements the ad listener directly so the ad callbacks below reach this instance; only
 * onAdLoaded does any work.
 */
public class Last_Activity extends AppCompatActivity implements InterstitialAdListener {
    /**
     * Created in showFBFull from onCreate, so it is non-null by the time onDestroy calls destroy
     * on it.
     */
    private InterstitialAd interstitial;

    /**
     * Seventeen drawables, one per grid cell; the adapter receives this array, so the grid shows
     * as many cells as it has entries.
     */
    int[] icon = {R.drawable.l_1, R.drawable.l_2, R.drawable.l_3, R.drawable.l_4, R.drawable.l_5, R.drawable.l_6,
            R.drawable.l_7, R.drawable.l_8, R.drawable.l_9, R.drawable.l_10, R.drawable.l_11, R.drawable.l_12,
            R.drawable.l_13, R.drawable.l_14, R.drawable.l_15, R.drawable.l_16, R.drawable.l_17
    };

    /**
     * Static and parallel to icon, desc and pkg: each of the four arrays holds 17 entries, and one
     * index refers to the same entry in all of them, so index 0 is the player in name, desc and
     * pkg.
     */
    public static String[] name = {"HD MX Player", "Cartoon Photo Effect", "DSLR Camera Photo Editor", "Blend Me", "Photo Mixer Collage", "Slow Video Maker", "InstaGrid Photo Collage Maker",
            "Love Movie Maker with Music", "3D Mirror Pic-Photo Editor", "Village Photo Frame", "Photo Color Splash Effect", "Wedding Movie Maker",
            "Stylish Name Maker", "Honeymoon Photo Frame", "Audio Video Mixer", "Create My Name Ringtone Maker", "Rain Video Maker"};

    public static String[] desc = {"New HD MX Player" , "Cartoon Photo Effect" , "DSLR Camera Photo Editor" ,"Blend Me" , "Photo Mixer Collage" ,
            "Slow Motion Video Crate" ,"Multipal Photo Collage Maker" ,"Love Movie Maker with Music" , "3D Mirror Pic-Photo Editor" ,
            "Village Photo Frame & Editor", "Photo Color Splash Effect" ,"Wedding Movie Maker with Music" ,"Stylish Name Maker" ,
            "Honeymoon Photo Frame","Audio Video Mixer", "Create My Name Ringtone Maker","Rain Video Maker with Music"
    };
    public static String[] pkg = {"com.fotoglobal.hdmxplayer", "com.galvabex.cartoonphoto", "com.galvabex.dslrcameraphoto", "com.galvabex.blendme", "com.galvabex.photomix",
            "foto.slowmotionvideo", "com.galvabex.instagridcollagemaker", "foto.lovemoviemaker", "com.galvabex.threedmirrorphoto", "com.galvabex.villagephotoframe",
            "com.galvabex.photocolorsplash", "foto.weddingmoviemaker", "com.galvabex.stylishnamemaker", "com.galvabex.hoynemmonphotoframe", "foto.audiovideomixer",
            "com.galvabex.global.mynameringtonemaker", "foto.rainmoviemaker"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_activity);
        // The ad load starts before the grid is built; the ad appears later, from onAdLoaded,
        // whenever loading finishes, unless onDestroy has destroyed it first.
        showFBFull();

        GridView grid_mask = findViewById(R.id.grid_mask);
        grid_mask.setAdapter(new Last_Adapter(this, icon));
        grid_mask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                // Neither position nor id is read, so every cell gives the same toast.
                Toast.makeText(getApplicationContext(), "click", Toast.LENGTH_SHORT).show();

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; finish activity
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs before the default back handling, which would also finish this activity.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        interstitial.destroy();
        super.onDestroy();
    }

    void showFBFull() {
        // The placement id comes from a string resource, and the listener is attached before
        // loadAd so the load callback reaches this activity.
        interstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitial.setAdListener(this);
        interstitial.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad as soon as loading finishes, with no further check, so it can appear over
        // the grid at any moment after onCreate.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
