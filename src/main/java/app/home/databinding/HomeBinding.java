/*
 * Holds the home page views, which the caller has already found and passes in, so no lookup
 * happens here. The constructor copies each view into a field. Where listeners reach a view by a
 * second name, it fills both fields from the same argument, so either name refers to one object.
 * The guide steps, statistic tiles, cargo warning bar and banners are all read from this one
 * instance.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * The views of the home page (fragment_home). The listeners read some of them under a second
 * name, set here to the same view.
 */
public final class HomeBinding {
    public final RelativeLayout root;
    public final Banner banner;
    public final Banner bannerCenter;
    public final RecyclerView gvHome;
    public final ImageView ivApplyCard;
    public final ImageView ivBreathStep1;
    public final ImageView ivBreathStep2;
    public final ImageView ivBreathStep3;
    public final ImageView ivBreathStep4;
    public final ImageView ivPartnerShowOrHide;
    public final ImageView ivProfitShowOrHide;
    public final ImageView ivStep1;
    public final ImageView ivStep2;
    public final ImageView ivStep3;
    public final ImageView ivStep4;
    public final ImageView ivTermActiveShowOrHide;
    public final ImageView ivTransShowOrHide;
    public final LinearLayout llBgStep;
    public final LinearLayout llMainGuide;
    public final LinearLayout llPartnerTotal;
    public final LinearLayout llProfit;
    public final LinearLayout llStep1;
    public final LinearLayout llStep2;
    public final LinearLayout llStep3;
    public final LinearLayout llStep4;
    public final LinearLayout llTopTip;
    public final LinearLayout llTrans;
    public final LinearLayout llTremActive;
    public final TextView tvPartnerTotal;
    public final TextView tvProfit;
    public final TextView tvStep1;
    public final TextView tvStep2;
    public final TextView tvStep3;
    public final TextView tvStep4;
    public final TextView tvTermActive;
    public final TextView tvTopCloseForever;
    public final TextView tvTopMessage;
    public final TextView tvTrans;
    /**
     * Each of these text views is the same object as a field above: tvCargoWarn is tvTopMessage,
     * tvEarningTotal is tvProfit, tvTransAmtTotal is tvTrans and tvActivateTotal is tvTermActive.
     */
    public final TextView tvCargoWarn, tvEarningTotal, tvTransAmtTotal, tvActivateTotal;
    /**
     * cargoWarnLayout and cargoWarnNoRemind share their objects with llTopTip and
     * tvTopCloseForever. cargoWarnClose and cargoWarnTip are the only fields that hold the
     * tvTopClose and tvTopShowRule arguments.
     */
    public final View cargoWarnClose, cargoWarnNoRemind, cargoWarnTip, cargoWarnLayout;
    /**
     * The toggles are the four show-or-hide image views, typed here as plain View, so code using
     * these names needs a cast to reach ImageView methods.
     */
    public final View showProfitToggle, showTransToggle, showActiveTermToggle, showPartnerNumToggle;
    /**
     * The entries are the four statistic row layouts for profit, transactions, active terminals
     * and partners, typed as View.
     */
    public final View profitEntry, transEntry, activeTermEntry, partnerEntry;

    /**
     * Takes every view already resolved. None is checked for null, so a missing view shows up only
     * when a listener touches its field.
     */
    public HomeBinding(RelativeLayout root, Banner banner, Banner bannerCenter, RecyclerView gvHome, ImageView ivApplyCard,
            ImageView ivBreathStep1, ImageView ivBreathStep2, ImageView ivBreathStep3, ImageView ivBreathStep4,
            ImageView ivPartnerShowOrHide, ImageView ivProfitShowOrHide, ImageView ivStep1, ImageView ivStep2,
            ImageView ivStep3, ImageView ivStep4, ImageView ivTermActiveShowOrHide, ImageView ivTransShowOrHide,
            LinearLayout llBgStep, LinearLayout llMainGuide, LinearLayout llPartnerTotal, LinearLayout llProfit,
            LinearLayout llStep1, LinearLayout llStep2, LinearLayout llStep3, LinearLayout llStep4, LinearLayout llTopTip,
            LinearLayout llTrans, LinearLayout llTremActive, TextView tvPartnerTotal, TextView tvProfit, TextView tvStep1,
            TextView tvStep2, TextView tvStep3, TextView tvStep4, TextView tvTermActive, TextView tvTopClose,
            TextView tvTopCloseForever, TextView tvTopMessage, TextView tvTopShowRule, TextView tvTrans) {
        this.root = root;
        this.banner = banner;
        this.bannerCenter = bannerCenter;
        this.gvHome = gvHome;
        this.ivApplyCard = ivApplyCard;
        this.ivBreathStep1 = ivBreathStep1;
        this.ivBreathStep2 = ivBreathStep2;
        this.ivBreathStep3 = ivBreathStep3;
        this.ivBreathStep4 = ivBreathStep4;
        // This is a chained assignment: the right-hand value fills both fields, so the two names
        // never diverge, and a null argument makes both null.
        this.showPartnerNumToggle = this.ivPartnerShowOrHide = ivPartnerShowOrHide;
        this.showProfitToggle = this.ivProfitShowOrHide = ivProfitShowOrHide;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStep4 = ivStep4;
        this.showActiveTermToggle = this.ivTermActiveShowOrHide = ivTermActiveShowOrHide;
        this.showTransToggle = this.ivTransShowOrHide = ivTransShowOrHide;
        this.llBgStep = llBgStep;
        this.llMainGuide = llMainGuide;
        this.partnerEntry = this.llPartnerTotal = llPartnerTotal;
        this.profitEntry = this.llProfit = llProfit;
        this.llStep1 = llStep1;
        this.llStep2 = llStep2;
        this.llStep3 = llStep3;
        this.llStep4 = llStep4;
        this.cargoWarnLayout = this.llTopTip = llTopTip;
        this.transEntry = this.llTrans = llTrans;
        this.activeTermEntry = this.llTremActive = llTremActive;
        this.tvPartnerTotal = tvPartnerTotal;
        this.tvEarningTotal = this.tvProfit = tvProfit;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvActivateTotal = this.tvTermActive = tvTermActive;
        // tvTopClose is kept only under this name; the class has no tvTopClose field.
        this.cargoWarnClose = tvTopClose;
        this.cargoWarnNoRemind = this.tvTopCloseForever = tvTopCloseForever;
        this.tvCargoWarn = this.tvTopMessage = tvTopMessage;
        // tvTopShowRule is likewise stored only as cargoWarnTip.
        this.cargoWarnTip = tvTopShowRule;
        this.tvTransAmtTotal = this.tvTrans = tvTrans;
    }
}
