// Stand-in for the Audience Network SDK (see README): no ad network is reached.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad's options mark. */
public class AdOptionsView extends TextView {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout) {
        super(context);
        setText("AdChoices");
    }
}
