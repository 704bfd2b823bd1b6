// Stand-in for the Audience Network SDK (see README): no ad network is reached.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The ad's image; the layout gives it its colour. */
public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
