// Stand-in for the Audience Network SDK (see README): no ad network is reached.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The ad's icon; the layout gives it its colour. */
public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
