// Stand-in for the Audience Network SDK (see README): no ad network is reached.
package com.facebook.ads;

/** Any ad; listeners receive the ad that answers. */
public interface Ad {
}
