// Stand-in for the Audience Network SDK (see README): no ad network is reached.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private boolean loaded;

    /**
     * Arguments ignored here, unlike the SDK.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        AdSettings.answer(this, null, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Draws nothing; showing uses the loaded ad up. */
    public void show() {
        loaded = false;
    }
}
