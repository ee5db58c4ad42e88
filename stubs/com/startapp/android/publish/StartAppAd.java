// Stand-in for the StartApp ad SDK's interstitial (an ad service, not rebuilt): it shows nothing.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppAd {
    public StartAppAd(Activity activity) {
    }

    public void loadAd() {
    }

    /**
     * Shows nothing, unlike StartApp's interstitial.
     */
    public void showAd() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
