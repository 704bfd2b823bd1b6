// Stand-in for the Audience Network SDK (see README): no ad network is reached.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
