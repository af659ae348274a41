/* Stand-in for youth Banner 2.x (com.youth.banner.indicator): only the members this app calls. */
package com.youth.banner.indicator;

import android.content.Context;

public class CircleIndicator extends BaseIndicator {
    public CircleIndicator(Context context) {
        super(context);
    }
}
