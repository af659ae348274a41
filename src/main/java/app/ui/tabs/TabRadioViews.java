/*
 * Holds final references to a root layout, a two-button RadioGroup, a Material TabLayout and a
 * title TextView, assigned once in the constructor.
 */
package app.ui.tabs;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class TabRadioViews {
    public final LinearLayout rootLayout;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;
    public final TabLayout tabLayout;
    public final TextView titleView;

    /**
     * firstRadio and secondRadio share a type and sit next to each other, so only their position
     * in the call tells them apart.
     */
    public TabRadioViews(LinearLayout rootLayout, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup,
            TabLayout tabLayout, TextView titleView) {
        this.rootLayout = rootLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }
}
