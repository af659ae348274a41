/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /** Size in dp, as the library takes it. */
    public void setTextSize(float size) {
        mTextSize = size;
    }
}
