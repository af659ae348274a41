/*
 * Keeps final references to a root layout, a RadioGroup with two RadioButtons, and four TextViews,
 * all set once in the constructor.
 */
package app.ui.tabs;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class RadioGroupViews {
    public final LinearLayout rootLayout;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;

    /**
     * Fields take their arguments by position. The two RadioButtons and the four TextViews each
     * form a run of the same type, so a swap inside a run compiles yet binds the wrong view.
     */
    public RadioGroupViews(LinearLayout rootLayout, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup,
            TextView firstView, TextView secondView, TextView thirdView, TextView fourthView) {
        this.rootLayout = rootLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
}
