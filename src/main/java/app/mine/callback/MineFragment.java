/*
 * Builds the "mine" profile screen and routes its taps. onCreateView inflates the layout, looks up
 * each view, wraps them in the shared binding and registers this fragment as the click listener.
 * updateUserInfo fills those views from the inherited user, or resets them when no user is set,
 * and then starts requests whose callbacks update the views again. onClick compares the tapped
 * view with binding fields in a fixed order, and its early returns act as gates: no login, then
 * login, then certification. The binding is assigned only in onCreateView, so updateUserInfo and
 * onClick must not run before the view exists.
 */
package app.mine.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.common.ApiConfig;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.base.callback.ResultCallback;
import app.core.request.RequestParams;
import app.base.response.ApiResponse;
import app.mine.api.MineApi;
import app.mine.databinding.FragmentMineBinding;
import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.module_mine.http.response.AddressInfo;
import cn.com.selledex.module_mine.http.response.MealInfo;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import lib.helper.ClipboardHelper;
import support.util.CommonUtils;
import shared.config.AppConfig;
import retrofit2.Call;

import java.util.List;
import java.util.Locale;

/**
 * ARouter registers this fragment under the path, so other modules can create it through the
 * router without a compile-time reference.
 */
@Route(path = "/module_mine/mine")
public class MineFragment extends BaseFragment implements View.OnClickListener {

    public static final int DEFAULT_STATUS = 0;
    /**
     * Null until onCreateView runs; every method below reads views through it, so calling them
     * earlier throws NullPointerException.
     */
    public FragmentMineBinding binding;

    /**
     * Redraws the profile from the inherited user field. A null user is the logged-out case, and
     * the else branch resets every user-specific view.
     */
    @Override
    public void updateUserInfo() {
        // These defaults are what the logged-out branch shows in tvRealNameStatus; status itself
        // only picks a label and is not read after the second switch.
        int status = 4;
        String statusStr = "未实名";
        if (user != null) {
            binding.llLogout.setVisibility(View.VISIBLE);
            String accountNo = user.getAccountNo();
            // The regex masks only a string of exactly 11 digits, e.g. 13812345678 becomes
            // 138****5678. A longer or non-digit value fails the match, so replaceAll returns it
            // whole; a shorter one is not written at all, and the previous text stays.
            if (accountNo.length() >= 11) {
                binding.tvAccountNo.setText(accountNo.replaceAll("^(\\d{3})\\d{4}(\\d{4})$", "$1****$2"));
            }
            binding.tvBalance.setText(user.getSumWithdrawBalance());
            // Maps the server status code to a number and a label. "07" becomes 6, and any
            // unlisted code becomes -1 and keeps the default label "未实名" set above.
            switch (user.getStatus()) {
                case "00":
                    status = 0;
                    statusStr = "已实名";
                    break;
                case "01":
                    status = 1;
                    statusStr = "未实名";
                    break;
                case "02":
                    status = 2;
                    statusStr = "审核中";
                    break;
                case "03":
                    status = 3;
                    statusStr = "已驳回";
                    break;
                case "04":
                    status = 4;
                    statusStr = "未实名";
                    break;
                case "05":
                    status = 5;
                    statusStr = "待绑卡";
                    break;
                case "07":
                    status = 6;
                    statusStr = "未实名";
                    break;
                default:
                    status = -1;
                    break;
            }
            // Re-derives the label from the number for 0 to 5; 6 and -1 match no case and keep the
            // label from the first switch.
            switch (status) {
                case 0:
                    statusStr = "已实名";
                    break;
                case 1:
                case 4:
                    statusStr = "未实名";
                    break;
                case 2:
                    statusStr = "审核中";
                    break;
                case 3:
                    statusStr = "已驳回";
                    break;
                case 5:
                    statusStr = "待绑卡";
                    break;
            }
            binding.tvRealNameStatus.setText(statusStr);
            // The badge needs status "00", and for agents also couldDoAdvanceCert(). A finished
            // certification shows gold text on black, otherwise a prompt on yellow.
            if (TextUtils.equals(user.getStatus(), "00") && (!user.isAgent() || user.couldDoAdvanceCert())) {
                binding.tvAdvanceCert.setVisibility(View.VISIBLE);
                if (user.isDoneAdvanceCert()) {
                    binding.tvAdvanceCert.setText("已高级认证");
                    binding.tvAdvanceCert.setBackground(getResources().getDrawable(R.drawable.black_rounded_rectangle, null));
                    binding.tvAdvanceCert.setTextColor(getResources().getColor(R.color.gold));
                } else {
                    binding.tvAdvanceCert.setText("您还未进行高级认证");
                    binding.tvAdvanceCert.setBackground(getResources().getDrawable(R.drawable.yellow_rounded_rectangle, null));
                    binding.tvAdvanceCert.setTextColor(getResources().getColor(R.color.text_black));
                }
            } else {
                binding.tvAdvanceCert.setVisibility(View.GONE);
            }

            // Shown only for agents who finished real-name checks. There is no else here, so the
            // row is hidden only by the logged-out branch.
            if (user.isAgent() && user.isDoneRealName()) {
                binding.llRecommendCode.setVisibility(View.VISIBLE);
                binding.tvRecommendCode.setText(user.getRecommendCode());
            }

            if (!TextUtils.isEmpty(user.getMemberShipGrade())) {
                // The grade is parsed so that "03" displays as "3", while the drawable lookup
                // below uses the raw string, giving "ic_lv03". A non-numeric grade throws
                // NumberFormatException.
                binding.tvLevel.setText("" + Integer.parseInt(user.getMemberShipGrade()));
                binding.llLevel.setVisibility(View.VISIBLE);
                // getIdentifier returns 0 when no drawable of that name exists in the activity's
                // package.
                int id = getResources()
                        .getIdentifier(
                                "ic_lv" + user.getMemberShipGrade(),
                                "drawable", getActivity().getPackageName());
                binding.ivAvatar.setImageResource(id);
            } else {
                binding.tvLevel.setText("");
                binding.llLevel.setVisibility(View.GONE);
                binding.ivAvatar.setImageResource(R.drawable.icon_mine_head);
            }

            binding.llUserInfo.setVisibility(View.VISIBLE);
            binding.llVoiceSwitch.setVisibility(View.VISIBLE);
            // The sign button follows isBindSn() on each refresh, so it can appear or disappear
            // between calls.
            if (user.isBindSn()) {
                binding.tvSign.setVisibility(View.VISIBLE);
            } else {
                binding.tvSign.setVisibility(View.GONE);
            }
            // Flavour check, constant in this build
            if (TextUtils.equals("fzm", "fzm") && !user.isDaji()) {
                // The VIP row gets its listener only here, not in onCreateView, so it responds to
                // taps only after a refresh with a logged-in user whose isDaji() is false.
                binding.llVip.setVisibility(View.VISIBLE);
                binding.llVip.setOnClickListener(this);
            } else {
                binding.llVip.setVisibility(View.GONE);
            }
        } else {
            // INVISIBLE on the user-info and team views keeps their layout space while hidden; the
            // other rows collapse with GONE.
            binding.tvAccountNo.setText("登录/注册");
            binding.tvBalance.setText("--");
            binding.tvRealNameStatus.setText(statusStr);
            binding.tvRecommendCode.setText("");
            binding.llRecommendCode.setVisibility(View.GONE);
            binding.tvLevel.setText("");
            binding.llLevel.setVisibility(View.GONE);
            binding.ivAvatar.setImageResource(R.drawable.icon_mine_head);
            binding.tvAddAddressTip.setVisibility(View.GONE);
            binding.llLogout.setVisibility(View.GONE);
            binding.llUserInfo.setVisibility(View.INVISIBLE);
            binding.tvSign.setVisibility(View.GONE);
            binding.tvTeam.setVisibility(View.INVISIBLE);
            binding.tvSubTeam.setVisibility(View.INVISIBLE);
            binding.llVip.setVisibility(View.GONE);
            binding.llVoiceSwitch.setVisibility(View.GONE);
        }
        // These three run in both branches. checkLogin sends a logged-out user to login, and the
        // two loaders return without a request when user is null.
        checkLogin();
        loadAddressTip();
        loadMeals();

        if (user != null) {
            // Both requests are sent only with a user. They differ in the key name passed to
            // createService ("userId" here, "agentId" below), and each callback is given this
            // fragment.
            RequestParams requestParams = RequestHelper.createParams("QueryTeamName");
            request(CommonUtils.createService(ApiConfig.instance, requestParams, "userId", MineApi.class)
                            .getTipLines(requestParams),
                    new TwoLineTextCallback(this));
        }
        if (user != null) {
            RequestParams requestParams = RequestHelper.createParams("CargoWarn");
            sendRequest(CommonUtils.createService(ApiConfig.instance, requestParams, "agentId", MineApi.class)
                            .getCargoWarn(requestParams),
                    new CargoWarnCallback(this));
        }
    }

    /**
     * @description 检查当前用户是否已经登录
     */
    public final void checkLogin() {
        // Shows a toast and routes to the login screen, but returns nothing, so callers carry on
        // whether or not a user exists.
        if (user == null) {
            ToastUtils.showShort("您当前未登录，请先登录！");
            ARouter.getInstance().build("/module_account/login_before").navigation();
        }
    }

    /**
     * @description 收货地址提示
     */
    public final void loadAddressTip() {
        // Flavour check, constant in this build
        if (TextUtils.equals("fzm", "fzm") && user != null) {
            // On a success code, the "add address" tip is hidden if the list has entries and shown
            // if it is null or empty. A failed code leaves the tip as it was.
            RequestParams requestParams = RequestHelper.createParams("QueryAddress");
            request(ApiClient.create(MineApi.class).getAddressList(requestParams),
                    new ResultCallback<ApiResponse<List<AddressInfo>>>() {
                        @Override
                        public void onResult(Call<ApiResponse<List<AddressInfo>>> call,
                                             ApiResponse<List<AddressInfo>> body, String code) {
                            if (ApiResponse.success(code)) {
                                List<AddressInfo> addressInfo = body.getResult();
                                if (addressInfo != null && addressInfo.size() > 0) {
                                    binding.tvAddAddressTip.setVisibility(View.GONE);
                                } else {
                                    binding.tvAddAddressTip.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * @description 优惠券提示
     */
    public final void loadMeals() {
        if (user != null) {
            // On success, the text shows the sum of getGiveBalance() over all meals; for example,
            // meals with 2 and 3 give "赠机券剩余可使用5张". A null or empty list, or a failed code, leaves
            // the text unchanged.
            RequestParams requestParams = RequestHelper.createParams("QueryAllMeals");
            request(ApiClient.create(MineApi.class).getMealList(requestParams),
                    new ResultCallback<ApiResponse<List<MealInfo>>>() {
                        @Override
                        public void onResult(Call<ApiResponse<List<MealInfo>>> call,
                                             ApiResponse<List<MealInfo>> body, String code) {
                            if (ApiResponse.success(code)) {
                                List<MealInfo> mealInfo = body.getResult();
                                if (mealInfo != null && mealInfo.size() > 0) {
                                    int count = 0;
                                    for (MealInfo meal : mealInfo) {
                                        count += meal.getGiveBalance();
                                    }
                                    binding.tvMealNum.setText(String
                                            .format(Locale.getDefault(),
                                                    "赠机券剩余可使用%d张",
                                                    count));
                                }
                            }
                        }
                    });
        }
    }


    @Override
    public void onClick(View view) {
        // The order of these checks matters: About and the user manual work without login, and
        // every entry after the null-user gate needs a logged-in user.
        if (view == binding.llAbout) {
            ARouter.getInstance().build("/module_mine/about").navigation();
            return;
        }
        if (view == binding.llUserManual) {
            RequestHelper.openDocument("05");
            return;
        }
        // Any other tap without a user goes to the login route, so the branches below may
        // dereference user.
        if (user == null) {
            ARouter.getInstance().build("/module_account/login_before").navigation();
            return;
        }
        if (view == binding.llLogout) {
            ((BaseActivity) getActivity()).showActionDialog("是否退出登录", new LogoutClickListener(this), null);
            return;
        }
        if (view == binding.llUserInfo) {
            RequestHelper.openUserInfo(user);
            return;
        }
        if (view == binding.tvAdvanceCert) {
            // Mirrors the badge rules in updateUserInfo: agents without permission and users
            // already certified get no reaction.
            if (user.isAgent() && !user.couldDoAdvanceCert()) {
                return;
            }
            if (user.isDoneAdvanceCert()) {
                return;
            }
            // Navigates only if checkCertification returns true for this user and activity.
            if (RequestHelper.checkCertification(user, (BaseActivity) getActivity())) {
                ARouter.getInstance().build("/module_account/advance_cert").navigation();
            }
            return;
        }
        if (view == binding.ivCopy) {
            ClipboardHelper.copy(user.getRecommendCode());
            ToastUtils.showShort("邀请码复制成功");
            return;
        }
        // The tap is consumed on purpose, so that it doesn't fall through to the certification
        // check further down.
        if (view == binding.tvAccountNo) {
            return;
        }
        if (view == binding.llSetPwd) {
            ARouter.getInstance().build("/module_account/update_pwd").navigation();
            return;
        }
        if (view == binding.llCustomerService) {
            ARouter.getInstance().build("/module_customer_service/choose_staff").navigation();
            return;
        }

        //查看分润明细
        if (view == binding.llMyDocument) {
            ARouter.getInstance().build("/module_mine/profit_mine_info").navigation();
            return;
        }
        if (view == binding.tvCashOut) {
            // Withdrawal opens for status "00" and "05"; every other code, unknown ones included,
            // gets a dialog whose listener receives this fragment.
            switch (user.getStatus()) {
                case "00":
                case "05":
                    ARouter.getInstance().build("/module_mine/withdrawal").navigation();
                    return;
                default:
                    ((BaseActivity) getActivity()).showActionDialog("请完成实名认证", "前往认证",
                            new RealNameAuthDialogListener(this), null);
                    return;
            }
        }
        // Every branch from here on (sign, auth, cards, profit pages, policies, merchants,
        // promotion, gas card, VIP, address, coupons, tasks, voice flag) also needs
        // checkCertification to return true.
        if (!RequestHelper.checkCertification(user, (BaseActivity) getActivity())) {
            return;
        }
        // Signing needs a cached location; without one, a toast is shown and nothing is sent.
        if (view == binding.tvSign) {
            if (AppConfig.location == null) {
                ToastUtils.showShort("未获取到定位信息");
                return;
            }
            // Disabled before the request, so further taps can't send duplicate sign requests.
            binding.tvSign.setEnabled(false);
            // The listed area codes are sent as they are; others are rounded to their city code
            String cityCode = AppConfig.location.cityCode;
            // A position without a city code is sent as it is: the prefix checks below would throw.
            if (cityCode != null && !(TextUtils.equals("429006", cityCode)
                    || TextUtils.equals("429021", cityCode)
                    || TextUtils.equals("429004", cityCode)
                    || TextUtils.equals("429005", cityCode))) {
                // A six-character code has its last two characters replaced with "00", e.g.
                // "420106" becomes "420100". An empty code skips this step and fails every prefix
                // check below, so it is sent as an empty string.
                if (!TextUtils.isEmpty(cityCode) && cityCode.length() == 6) {
                    cityCode = cityCode.substring(0, cityCode.length() - 2) + "00";
                }

                // Codes with these four prefixes are then raised to a fixed six-digit value, e.g.
                // "110105" becomes "110100" and then "110000".
                if (cityCode.startsWith("50")) {
                    cityCode = "500000";
                }
                if (cityCode.startsWith("11")) {
                    cityCode = "110000";
                }
                if (cityCode.startsWith("12")) {
                    cityCode = "120000";
                }
                if (cityCode.startsWith("31")) {
                    cityCode = "310000";
                }
            }

            // The adjusted code is sent together with the location's city name, which is not
            // changed; the callback is given this fragment.
            RequestParams params = CommonUtils.buildParams("MchtSign",
                    "locationCityCd", cityCode,
                    "locationCityName", AppConfig.location.cityName);
            sendRequest(ApiClient.create(AccountService.class).signMerchant(params),
                    new PunchCardCallback(this));
            return;
        }
        if (view == binding.llAuth) {
            ARouter.getInstance().build("/module_mine/my_auth").navigation();
            return;
        }
        if (view == binding.llBindCard) {
            ARouter.getInstance().build("/module_mine/my_card").navigation();
            return;
        }
        if (view == binding.llProfitDetails) {
            ARouter.getInstance().build("/module_mine/fenrun_detail").navigation();
            return;
        }
        if (view == binding.llProfitSummary) {
            ARouter.getInstance().build("/module_mine/profit_summary").navigation();
            return;
        }
        if (view == binding.llMyPolicy) {
            ARouter.getInstance().build("/module_mine/my_policy_list").navigation();
            return;
        }
        if (view == binding.llMyMerchant) {
            ARouter.getInstance().build("/module_mine/my_merchant").navigation();
            return;
        }
        if (view == binding.llMyPromotionInfo) {
            ARouter.getInstance().build("/module_mine/my_promotion_onfo").navigation();
            return;
        }

        if (view == binding.llGasCard) {
            ARouter.getInstance().build("/module_gascard/gas_card").navigation();
            return;
        }
        if (view == binding.llVip) {
            ARouter.getInstance().build("/module_mine/vip").navigation();
            return;
        }
        //收货地址管理
        if (view == binding.llAddress) {
            // Passes chooseAddress=false as an extra to the address manager route.
            ARouter.getInstance().build("/module_mall/address_manager")
                    .withBoolean("chooseAddress", false)
                    .navigation();
            return;
        }

        //我的优惠券
        if (view == binding.tvShowCoupon) {
            ARouter.getInstance().build("/module_mall/my_coupons").navigation();
            return;
        }
        if (view == binding.llMyTask) {
            ARouter.getInstance().build("/module_mine/my_task").navigation();
            return;
        }
        if (view == binding.ivVoiceFlag) {
            // Only the local selected state flips; no request or stored setting is touched here,
            // and the toggle is still behind the certification gate above.
            binding.ivVoiceFlag.setSelected(!binding.ivVoiceFlag.isSelected());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment hands the view back and the framework
        // attaches it.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Each lookup throws at creation if the layout lacks that ID, so a layout change fails
        // fast with the resource name instead of failing later in a click.
        ImageView ivAvatar = findRequiredView(view, R.id.iv_avatar);
        ImageView ivCopy = findRequiredView(view, R.id.iv_copy);
        ImageView ivVoiceFlag = findRequiredView(view, R.id.iv_voice_flag);
        LinearLayout llAbout = findRequiredView(view, R.id.ll_about);
        LinearLayout llAddress = findRequiredView(view, R.id.ll_address);
        LinearLayout llAuth = findRequiredView(view, R.id.ll_auth);
        LinearLayout llBindCard = findRequiredView(view, R.id.ll_bind_card);
        LinearLayout llCustomerService = findRequiredView(view, R.id.ll_customer_service);
        LinearLayout llGasCard = findRequiredView(view, R.id.ll_gas_card);
        LinearLayout llLeft = findRequiredView(view, R.id.ll_left);
        LinearLayout llLevel = findRequiredView(view, R.id.ll_level);
        LinearLayout llLogout = findRequiredView(view, R.id.ll_logout);
        LinearLayout llMyDocument = findRequiredView(view, R.id.ll_my_document);
        LinearLayout llMyMerchant = findRequiredView(view, R.id.ll_my_merchant);
        LinearLayout llMyPolicy = findRequiredView(view, R.id.ll_my_policy);
        LinearLayout llMyPromotionInfo = findRequiredView(view, R.id.ll_my_promotion_info);
        LinearLayout llMyTask = findRequiredView(view, R.id.ll_my_task);
        LinearLayout llProfitDetails = findRequiredView(view, R.id.ll_profit_details);
        LinearLayout llProfitSummary = findRequiredView(view, R.id.ll_profit_summary);
        LinearLayout llRecommendCode = findRequiredView(view, R.id.ll_recommend_code);
        LinearLayout llSetPwd = findRequiredView(view, R.id.ll_set_pwd);
        LinearLayout llUserInfo = findRequiredView(view, R.id.ll_user_info);
        LinearLayout llUserManual = findRequiredView(view, R.id.ll_user_manual);
        LinearLayout llVip = findRequiredView(view, R.id.ll_vip);
        LinearLayout llVoiceSwitch = findRequiredView(view, R.id.ll_voice_switch);
        LinearLayout llWarn = findRequiredView(view, R.id.ll_warn);
        // This ID comes from a different library's R class, so the fragment_mine layout must
        // contain a view with that library's title ID.
        TextView title = findRequiredView(view, com.youth.banner.R.id.title);
        TextView tvAccountNo = findRequiredView(view, R.id.tv_account_No);
        TextView tvAddAddressTip = findRequiredView(view, R.id.tv_add_address_tip);
        TextView tvAdvanceCert = findRequiredView(view, R.id.tv_advance_cert);
        TextView tvBalance = findRequiredView(view, R.id.tv_balance);
        TextView tvCashOut = findRequiredView(view, R.id.tv_cash_out);
        TextView tvLevel = findRequiredView(view, R.id.tv_level);
        TextView tvMealNum = findRequiredView(view, R.id.tv_meal_num);
        TextView tvRealNameStatus = findRequiredView(view, R.id.tv_real_name_status);
        TextView tvRecommendCode = findRequiredView(view, R.id.tv_recommend_code);
        TextView tvShowCoupon = findRequiredView(view, R.id.tv_show_coupon);
        TextView tvSign = findRequiredView(view, R.id.tv_sign);
        TextView tvSubTeam = findRequiredView(view, R.id.tv_sub_team);
        TextView tvTeam = findRequiredView(view, R.id.tv_team);
        TextView tvWarn = findRequiredView(view, R.id.tv_warn);
        // The root is cast to ScrollView, so the layout's root element must be a ScrollView or
        // creation throws ClassCastException.
        binding = new FragmentMineBinding((ScrollView) view, ivAvatar, ivCopy, ivVoiceFlag,
                llAbout, llAddress, llAuth, llBindCard, llCustomerService, llGasCard, llLeft,
                llLevel, llLogout, llMyDocument, llMyMerchant, llMyPolicy, llMyPromotionInfo,
                llMyTask, llProfitDetails, llProfitSummary, llRecommendCode, llSetPwd,
                llUserInfo, llUserManual, llVip, llVoiceSwitch, llWarn,
                title, tvAccountNo, tvAddAddressTip, tvAdvanceCert, tvBalance, tvCashOut,
                tvLevel, tvMealNum, tvRealNameStatus, tvRecommendCode, tvShowCoupon,
                tvSign, tvSubTeam, tvTeam, tvWarn);
        // Flavour check, constant in this build
        if (TextUtils.equals("fzm", "fzm")) {
            // The address row gets a listener only in this branch, unlike the rows registered
            // below.
            binding.llAddress.setVisibility(View.VISIBLE);
            binding.llAddress.setOnClickListener(this);
        } else {
            binding.llAddress.setVisibility(View.GONE);
        }
        // Hidden at creation; the listener added below stays but can't fire while the view is
        // GONE.
        llAuth.setVisibility(View.GONE);

        // Rows not listed here (the level, recommend-code, voice-switch and warning rows, among
        // others) get no listener from this method, and the VIP row gets one only in
        // updateUserInfo.
        binding.llUserInfo.setOnClickListener(this);
        binding.tvAccountNo.setOnClickListener(this);
        binding.tvSign.setOnClickListener(this);
        binding.tvCashOut.setOnClickListener(this);
        binding.llAuth.setOnClickListener(this);
        binding.tvAdvanceCert.setOnClickListener(this);
        binding.llBindCard.setOnClickListener(this);
        binding.llProfitDetails.setOnClickListener(this);
        binding.llProfitSummary.setOnClickListener(this);
        binding.llMyDocument.setOnClickListener(this);
        binding.llMyPolicy.setOnClickListener(this);
        binding.llMyMerchant.setOnClickListener(this);
        binding.llSetPwd.setOnClickListener(this);
        binding.llMyPromotionInfo.setOnClickListener(this);
        binding.llAbout.setOnClickListener(this);
        binding.ivCopy.setOnClickListener(this);
        binding.llGasCard.setOnClickListener(this);
        binding.llLogout.setOnClickListener(this);
        binding.llMyTask.setOnClickListener(this);
        binding.tvShowCoupon.setOnClickListener(this);
        binding.llUserManual.setOnClickListener(this);
        binding.llCustomerService.setOnClickListener(this);
        binding.ivVoiceFlag.setOnClickListener(this);
        return binding.rootView;
    }

    // Finds a view the layout must contain, failing with the missing resource name otherwise
    private static <T extends View> T findRequiredView(View root, int id) {
        T child = root.findViewById(id);
        if (child == null) {
            // Builds the message from the resource name, so the failure names which view the
            // layout is missing.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    public final void onReady() {
    }

    /**
     * Calls onReady after the superclass setup has run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onReady();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onReady runs whether the fragment is hidden or shown; BaseFragment reloads on a show.
        onReady();
    }
}
