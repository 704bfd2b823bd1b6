// Stand-in for the Audience Network SDK (see README): no ad network is reached.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {

    /** Test switch: when true, every load answers onError instead of onAdLoaded. */
    public static boolean failLoads;

    /**
     * Answers a load later on the main looper, never inside loadAd. The switch is read when the
     * answer is given.
     */
    static void answer(final Ad ad, final AdListener listener, final Runnable markLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failLoads) {
                    if (listener != null) {
                        listener.onError(ad, new AdError("No fill (stand-in ad network)"));
                    }
                    return;
                }
                markLoaded.run();
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
