/* Stand-in for youth Banner 2.x (com.youth.banner.indicator): only the members this app calls. */
package com.youth.banner.indicator;

import android.content.Context;

public class RoundLinesIndicator extends BaseIndicator {
    public RoundLinesIndicator(Context context) {
        super(context);
    }
}
