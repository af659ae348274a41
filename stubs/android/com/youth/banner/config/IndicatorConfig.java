/* Stand-in for youth Banner 2.x (com.youth.banner.config): only the members this app calls. */
package com.youth.banner.config;

public class IndicatorConfig {
    private int normalColor;
    private int selectedColor;

    public IndicatorConfig setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public IndicatorConfig setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }
}
