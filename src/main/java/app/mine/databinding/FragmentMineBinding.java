/*
 * Plain holder for the views of the mine fragment, filled once through its constructor and read by
 * the fragment and its callbacks. It does no lookups or checks itself: whatever the caller passes,
 * including null, is stored as is. The role-named fields are second references to views already
 * held under their layout names, so code may use either name and reach the same view instance.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The views of fragment_mine. The callbacks name some of them by their role: cargoWarnLayout and
 * cargoWarnText are llWarn and tvWarn, tipLine1 and tipLine2 are tvTeam and tvSubTeam, and
 * punchCardButton is tvSign.
 */
public final class FragmentMineBinding {
    /**
     * Typed as ScrollView, so the layout's top element must be one.
     */
    public final ScrollView rootView;
    public final ImageView ivAvatar, ivCopy, ivVoiceFlag;
    /**
     * The fields are final, so a new binding is needed whenever the layout is inflated again.
     */
    public final LinearLayout llAbout, llAddress, llAuth, llBindCard, llCustomerService, llGasCard, llLeft, llLevel,
            llLogout, llMyDocument, llMyMerchant, llMyPolicy, llMyPromotionInfo, llMyTask, llProfitDetails,
            llProfitSummary, llRecommendCode, llSetPwd, llUserInfo, llUserManual, llVip, llVoiceSwitch, llWarn;
    public final TextView title, tvAccountNo, tvAddAddressTip, tvAdvanceCert, tvBalance, tvCashOut, tvLevel, tvMealNum,
            tvRealNameStatus, tvRecommendCode, tvShowCoupon, tvSign, tvSubTeam, tvTeam, tvWarn;
    /**
     * These are typed as View rather than LinearLayout and TextView, so callers that need layout
     * or text methods use llWarn or tvSign instead.
     */
    public final View cargoWarnLayout, punchCardButton;
    /**
     * Typed as TextView, so they can be written to directly without a cast.
     */
    public final TextView cargoWarnText, tipLine1, tipLine2;

    /**
     * Parameters come in a fixed order that follows the field groups: root, image views, linear
     * layouts, then text views. Many share a type, so a swapped pair would still compile, and the
     * caller must keep this order.
     */
    public FragmentMineBinding(ScrollView rootView, ImageView ivAvatar, ImageView ivCopy, ImageView ivVoiceFlag,
            LinearLayout llAbout, LinearLayout llAddress, LinearLayout llAuth, LinearLayout llBindCard,
            LinearLayout llCustomerService, LinearLayout llGasCard, LinearLayout llLeft, LinearLayout llLevel,
            LinearLayout llLogout, LinearLayout llMyDocument, LinearLayout llMyMerchant, LinearLayout llMyPolicy,
            LinearLayout llMyPromotionInfo, LinearLayout llMyTask, LinearLayout llProfitDetails,
            LinearLayout llProfitSummary, LinearLayout llRecommendCode, LinearLayout llSetPwd, LinearLayout llUserInfo,
            LinearLayout llUserManual, LinearLayout llVip, LinearLayout llVoiceSwitch, LinearLayout llWarn,
            TextView title, TextView tvAccountNo, TextView tvAddAddressTip, TextView tvAdvanceCert, TextView tvBalance,
            TextView tvCashOut, TextView tvLevel, TextView tvMealNum, TextView tvRealNameStatus,
            TextView tvRecommendCode, TextView tvShowCoupon, TextView tvSign, TextView tvSubTeam, TextView tvTeam,
            TextView tvWarn) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCopy = ivCopy;
        this.ivVoiceFlag = ivVoiceFlag;
        this.llAbout = llAbout;
        this.llAddress = llAddress;
        this.llAuth = llAuth;
        this.llBindCard = llBindCard;
        this.llCustomerService = llCustomerService;
        this.llGasCard = llGasCard;
        this.llLeft = llLeft;
        this.llLevel = llLevel;
        this.llLogout = llLogout;
        this.llMyDocument = llMyDocument;
        this.llMyMerchant = llMyMerchant;
        this.llMyPolicy = llMyPolicy;
        this.llMyPromotionInfo = llMyPromotionInfo;
        this.llMyTask = llMyTask;
        this.llProfitDetails = llProfitDetails;
        this.llProfitSummary = llProfitSummary;
        this.llRecommendCode = llRecommendCode;
        this.llSetPwd = llSetPwd;
        this.llUserInfo = llUserInfo;
        this.llUserManual = llUserManual;
        this.llVip = llVip;
        this.llVoiceSwitch = llVoiceSwitch;
        this.llWarn = llWarn;
        this.title = title;
        this.tvAccountNo = tvAccountNo;
        this.tvAddAddressTip = tvAddAddressTip;
        this.tvAdvanceCert = tvAdvanceCert;
        this.tvBalance = tvBalance;
        this.tvCashOut = tvCashOut;
        this.tvLevel = tvLevel;
        this.tvMealNum = tvMealNum;
        this.tvRealNameStatus = tvRealNameStatus;
        this.tvRecommendCode = tvRecommendCode;
        this.tvShowCoupon = tvShowCoupon;
        this.tvSign = tvSign;
        this.tvSubTeam = tvSubTeam;
        this.tvTeam = tvTeam;
        this.tvWarn = tvWarn;
        // The aliases are assigned last, from the same parameters, so they always equal their
        // layout-named fields.
        this.cargoWarnLayout = llWarn;
        this.cargoWarnText = tvWarn;
        this.tipLine1 = tvTeam;
        this.tipLine2 = tvSubTeam;
        this.punchCardButton = tvSign;
    }
}
