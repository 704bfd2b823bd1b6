// Stand-in for the Audience Network SDK (see README): no ad network is reached.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a bar of the ad size's height that shows a placeholder text once loaded. */
public class AdView extends TextView implements Ad {

    private AdListener listener;
    private boolean loaded;

    /**
     * placementId is ignored here; the SDK requests ads for it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setHeight(Math.round(adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                setText("Stand-in banner ad");
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Releases the banner: it is no longer loaded, and its listener is dropped. */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
