/*
 * Plain holder for the achievement page's views, filled once through its constructor with no
 * lookups or checks. It keeps one LineChart, one RadioGroup and one reference button for each of
 * the three charts, TransTotal, MchtTotal and SnActive. The stat rows pair a LinearLayout with a
 * TextView for each count or amount.
 */
package app.ui.tabs;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The achievement page's views. Each chart's period buttons are week ("0", checked at first) and
 * half year ("1"); rbTransTotal, rbMchtTotal and rbSnActive are the week buttons the change
 * listeners compare with.
 */
public final class AchievementBinding {
    public final LinearLayout root;
    public final LinearLayout llActiveCount;
    public final LinearLayout llLastActiveCount;
    public final LinearLayout llLastTransAmt;
    /**
     * llMtchCount is spelled differently from tvMchtCount, so code pairing the two must use the
     * names as written.
     */
    public final LinearLayout llMtchCount;
    public final LinearLayout llPartnerCount;
    public final LinearLayout llReachAmt;
    public final LinearLayout llReachCount;
    public final LinearLayout llTransAmt;
    /**
     * Each chart sits with the group of the same stem: mchtTotalLineChart with rgMchtTotal,
     * snActiveLineChart with rgSnActive and transTotalLineChart with rgTransTotal.
     */
    public final LineChart mchtTotalLineChart;
    public final RadioButton rbMchtTotal;
    public final RadioButton rbSnActive;
    public final RadioButton rbTransTotal;
    public final RadioGroup rgMchtTotal;
    public final RadioGroup rgSnActive;
    public final RadioGroup rgTransTotal;
    public final LineChart snActiveLineChart;
    public final LineChart transTotalLineChart;
    /**
     * The tv fields hold the values, and the ll fields with the same stem are their containers.
     */
    public final TextView tvActiveCount;
    public final TextView tvLastActiveCount;
    public final TextView tvLastTransAmt;
    public final TextView tvMchtCount;
    public final TextView tvPartnerCount;
    public final TextView tvReachAmt;
    public final TextView tvReachCount;
    public final TextView tvTransAmt;

    /**
     * Parameters follow the root and then the layout ids in alphabetical order, with each chart's
     * half-year and week buttons side by side. Most neighbours share a type, so callers must keep
     * this order.
     */
    public AchievementBinding(LinearLayout root, LinearLayout llActiveCount, LinearLayout llLastActiveCount,
            LinearLayout llLastTransAmt, LinearLayout llMtchCount, LinearLayout llPartnerCount,
            LinearLayout llReachAmt, LinearLayout llReachCount, LinearLayout llTransAmt,
            LineChart mchtTotalLineChart, RadioButton rbMchtTotalHalfYear, RadioButton rbMchtTotalWeek,
            RadioButton rbSnActiveHalfYear, RadioButton rbSnActiveWeek, RadioButton rbTransTotalHalfYear,
            RadioButton rbTransTotalWeek, RadioGroup rgMchtTotal, RadioGroup rgSnActive, RadioGroup rgTransTotal,
            LineChart snActiveLineChart, TextView title, LineChart transTotalLineChart, TextView tvActiveCount,
            TextView tvLastActiveCount, TextView tvLastTransAmt, TextView tvMchtCount, TextView tvPartnerCount,
            TextView tvReachAmt, TextView tvReachCount, TextView tvTransAmt) {
        this.root = root;
        this.llActiveCount = llActiveCount;
        this.llLastActiveCount = llLastActiveCount;
        this.llLastTransAmt = llLastTransAmt;
        this.llMtchCount = llMtchCount;
        this.llPartnerCount = llPartnerCount;
        this.llReachAmt = llReachAmt;
        this.llReachCount = llReachCount;
        this.llTransAmt = llTransAmt;
        this.mchtTotalLineChart = mchtTotalLineChart;
        // For example, if rgMchtTotal reports rbMchtTotal's id the week period ("0") is chosen,
        // and any other id from that group means half year ("1").
        this.rbMchtTotal = rbMchtTotalWeek;
        this.rbSnActive = rbSnActiveWeek;
        this.rbTransTotal = rbTransTotalWeek;
        this.rgMchtTotal = rgMchtTotal;
        this.rgSnActive = rgSnActive;
        this.rgTransTotal = rgTransTotal;
        this.snActiveLineChart = snActiveLineChart;
        this.transTotalLineChart = transTotalLineChart;
        this.tvActiveCount = tvActiveCount;
        this.tvLastActiveCount = tvLastActiveCount;
        this.tvLastTransAmt = tvLastTransAmt;
        this.tvMchtCount = tvMchtCount;
        this.tvPartnerCount = tvPartnerCount;
        this.tvReachAmt = tvReachAmt;
        this.tvReachCount = tvReachCount;
        this.tvTransAmt = tvTransAmt;
    }
}
