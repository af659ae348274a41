/* Stand-in for youth Banner 2.x (com.youth.banner.indicator): only the members this app calls. */
package com.youth.banner.indicator;

import com.youth.banner.config.IndicatorConfig;

public interface Indicator {
    IndicatorConfig getIndicatorConfig();
}
