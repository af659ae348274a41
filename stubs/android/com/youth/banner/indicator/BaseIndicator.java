/* Stand-in for youth Banner 2.x (com.youth.banner.indicator): only the members this app calls. */
package com.youth.banner.indicator;

import android.content.Context;
import android.view.View;

import com.youth.banner.config.IndicatorConfig;

/** Draws nothing; it only holds its config. */
public class BaseIndicator extends View implements Indicator {
    protected IndicatorConfig config = new IndicatorConfig();

    public BaseIndicator(Context context) {
        super(context);
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return config;
    }
}
