// Stand-in for the StartApp ad SDK's start-up call (an ad service, not rebuilt): it does nothing.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
    /**
     * StartApp starts its SDK here; this ignores every argument.
     */
    public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
    }
}
