// Stand-in for AdMob's banner view (an ad service, not rebuilt): an empty frame that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String id) {
    }

    /**
     * Loads nothing, unlike AdMob, which fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
