/*
 * Holds the allocate and recall screen's views, passed in already found, so the caller owns the
 * lookup. Two views are stored under two names by chained assignment, so code using either name
 * reaches the same object. The terminal count input arrives as etTerminalNum and is stored as
 * etPosNum. No argument is checked, so a null view stays null until it is used.
 */
package app.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the terminal allocate / recall screen (activity_termialfenpei_first). The
 * listeners read two of them under a second name, set here to the same view.
 */
public final class TerminalFenpeiBinding {
    public final LinearLayout root;
    public final TextView btnNext;
    public final EditText etPosNum;
    public final LinearLayout llInputSn;
    public final LinearLayout llPosMeals;
    public final LinearLayout llSelect;
    public final LinearLayout llSelectMeals;
    public final LinearLayout llSelectTermial;
    public final LinearLayout llSetPosMeals;
    public final LinearLayout llSetPosMealsContainer;
    /**
     * snRangeContainer is the same layout object as llSnSectionContent.
     */
    public final LinearLayout llSnSectionContent, snRangeContainer;
    public final LinearLayout llTermNum;
    public final TextView tvAddSnSection;
    public final TextView tvAgentAccountTitle;
    public final TextView tvAgentName;
    public final TextView tvAgentNameTitle;
    public final TextView tvAgentNo;
    public final TextView tvInputSn;
    public final TextView tvSelectMeals;
    public final TextView tvSelectSn;
    public final TextView tvSelectTermial;
    /**
     * tvMealName is the same text view as tvSetMeals.
     */
    public final TextView tvSetMeals, tvMealName;
    public final TextView tvTips;
    public final View view1;
    public final View view2;

    /**
     * The count input arrives as etTerminalNum but is kept only under the name etPosNum.
     */
    public TerminalFenpeiBinding(LinearLayout root, TextView btnNext, EditText etTerminalNum, LinearLayout llInputSn,
            LinearLayout llPosMeals, LinearLayout llSelect, LinearLayout llSelectMeals, LinearLayout llSelectTermial,
            LinearLayout llSetPosMeals, LinearLayout llSetPosMealsContainer, LinearLayout llSnSectionContent,
            LinearLayout llTermNum, TextView tvAddSnSection, TextView tvAgentAccountTitle, TextView tvAgentName,
            TextView tvAgentNameTitle, TextView tvAgentNo, TextView tvInputSn, TextView tvSelectMeals, TextView tvSelectSn,
            TextView tvSelectTermial, TextView tvSetMeals, TextView tvTips, View view1, View view2) {
        this.root = root;
        this.btnNext = btnNext;
        this.etPosNum = etTerminalNum;
        this.llInputSn = llInputSn;
        this.llPosMeals = llPosMeals;
        this.llSelect = llSelect;
        this.llSelectMeals = llSelectMeals;
        this.llSelectTermial = llSelectTermial;
        this.llSetPosMeals = llSetPosMeals;
        this.llSetPosMealsContainer = llSetPosMealsContainer;
        // Because of the chained assignment, children added through either name land in the same
        // container.
        this.llSnSectionContent = this.snRangeContainer = llSnSectionContent;
        this.llTermNum = llTermNum;
        this.tvAddSnSection = tvAddSnSection;
        this.tvAgentAccountTitle = tvAgentAccountTitle;
        this.tvAgentName = tvAgentName;
        this.tvAgentNameTitle = tvAgentNameTitle;
        this.tvAgentNo = tvAgentNo;
        this.tvInputSn = tvInputSn;
        this.tvSelectMeals = tvSelectMeals;
        this.tvSelectSn = tvSelectSn;
        this.tvSelectTermial = tvSelectTermial;
        // Text set through either name shows in the same view.
        this.tvSetMeals = this.tvMealName = tvSetMeals;
        this.tvTips = tvTips;
        this.view1 = view1;
        this.view2 = view2;
    }
}
