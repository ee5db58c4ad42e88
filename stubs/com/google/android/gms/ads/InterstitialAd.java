// Stand-in for AdMob's interstitial (an ad service, not rebuilt): it loads no ad and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * Never loads, so onAdLoaded never fires, unlike AdMob.
     */
    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
