/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        LINE
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    private LegendForm mShape;
    private LegendHorizontalAlignment mHorizontalAlignment;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }
}
