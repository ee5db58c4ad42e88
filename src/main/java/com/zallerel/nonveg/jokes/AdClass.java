/*
 * Keeps the helpers that several screens share: the category table names, int preferences in the
 * default shared preferences, starting another screen, opening the app's store page, and building
 * AdMob banners and interstitials. Order matters for banners: layout_strip creates the strip field
 * and AdMobBanner adds its view into it, so calling AdMobBanner first fails on a null strip.
 */
package com.zallerel.nonveg.jokes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Helpers every screen shares: the database's category tables, preferences, navigation, the
 * store page and the AdMob ads.
 */
public class AdClass {

    /** The database's category tables, in order. Index 0 is read while no category is stored. */
    public static String[] tableNames = {"NonVegJokes", "MoreJokes"};

    /**
     * Null until layout_strip runs; each later call replaces it, so a banner always goes into the
     * newest strip.
     */
    LinearLayout strip;

    public void savePreference(Context context, int value, String key) {
        // commit writes at once rather than in the background, so a read straight after, as the
        // tests do, already sees the value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public int readPreference(Context context, String key) {
        // A key never saved reads as 0, so an unset "position" means the first row and an unset
        // category means tableNames[0].
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    public void openScreen(int value, String key, Activity activity, Class<?> screen) {
        // A plain explicit intent with no extras or flags.
        activity.startActivity(new Intent(activity, screen));
    }

    /** Opens this app's store page, in the store app where there is one, else in the browser. */
    public void rateMe(Activity activity) {
        String id = activity.getPackageName();
        try {
            // The market scheme is answered by a store app; with none installed startActivity
            // throws ActivityNotFoundException and the web page for the same id opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    public LinearLayout layout_strip(Activity activity) {
        strip = new LinearLayout(activity);
        return strip;
    }

    public void AdMobBanner(Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_ID");
        // Added to the strip before loading, so the frame is in the layout even while no ad has
        // arrived.
        strip.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void AdMobInterstitial(Activity activity) {
        final InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_ID");
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shown from the listener because an interstitial can only be shown once it has
                // loaded, so it appears whenever loading ends, not when this method returns.
                interstitial.show();
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
