/*
 * Plain holder for a count screen's views, so callers reach the period group, its three buttons
 * and the four count texts through one object instead of separate lookups.
 */
package app.ui.tabs;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * A count screen: three period options and four counts (all, in the period, direct, indirect).
 */
public final class OptionCountViews {
    public final LinearLayout rootLayout;
    public final RadioGroup radioGroup;
    public final RadioButton firstOption;
    public final RadioButton secondOption;
    public final RadioButton thirdOption;
    public final TextView totalView;
    public final TextView countView;
    public final TextView zsView;
    public final TextView fzsView;

    /**
     * Arguments are stored without checks. The three options share a type and the four texts share
     * a type, so swapping any two compiles and silently mixes them up.
     */
    public OptionCountViews(LinearLayout rootLayout, RadioGroup radioGroup, RadioButton firstOption, RadioButton secondOption,
            RadioButton thirdOption, TextView totalView, TextView countView, TextView zsView, TextView fzsView) {
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.totalView = totalView;
        this.countView = countView;
        this.zsView = zsView;
        this.fzsView = fzsView;
    }
}
