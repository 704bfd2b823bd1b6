// Stand-in for the Audience Network SDK (see README): no ad network is reached.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A container of native ad views; appended views stack. */
public class NativeAdLayout extends LinearLayout {

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
