// Stand-in for the Audience Network SDK (see README): no ad network is reached.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** What NativeAd and NativeBannerAd share: loading, the ad's texts and click binding. */
public abstract class NativeAdBase implements Ad {

    private NativeAdListener listener;
    private boolean loaded;
    private List<View> boundViews;

    NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false here, unlike the SDK, where an expired ad reports true.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * Fixed text here; the SDK gives the loaded ad's own.
     */
    public String getAdvertiserName() {
        return "Stand-in ad";
    }

    public String getAdSocialContext() {
        return "No ad network is reached";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /** Taps on the given views report a click to the listener. */
    void bind(List<View> clickableViews) {
        boundViews = clickableViews;
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAdBase.this);
                    }
                }
            });
        }
        if (listener != null) {
            listener.onLoggingImpression(this);
        }
    }

    /** Releases the ad: it is no longer loaded, and its listener and click binding are dropped. */
    public void destroy() {
        unregisterView();
        listener = null;
        loaded = false;
    }

    public void unregisterView() {
        if (boundViews != null) {
            for (View view : boundViews) {
                view.setOnClickListener(null);
            }
            boundViews = null;
        }
    }
}
