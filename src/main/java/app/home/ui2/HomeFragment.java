/*
 * Drives the app's home screen. onCreateView looks up every required view, wraps them in a
 * HomeBinding, sets up the top banner and wires the click handlers, so it must run before any
 * method that touches binding. refreshHomeData reads the inherited user to request the menu and
 * statistics, pick a stage for the four-step guide through updateStepView, rebuild the center
 * banner, and put placeholders in the figures when no user is present. The menu grid shares state
 * with HomeMenuHolder.visibleMenus, and menuItems set to null marks that no fetched list has
 * arrived yet. The fragment is registered with EventBus from onCreate to onDestroy, so a
 * ConfigChangedEvent rebuilds the grid from that shared list.
 */
package app.home.ui2;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.lib_db.entity.User;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.blankj.utilcode.util.SPUtils;

import app.common.ApiConfig;
import app.base.BaseFragment;
import app.base.RequestHelper;
import app.core.request.RequestParams;
import app.main.ui.MenuConfig;
import app.home.databinding.HomeBinding;
import app.home.service.UserApi;
import app.main.ui.menu.MenuItem;
import support.util.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation registers this fragment with ARouter under the given path, so ARouter can create
 * it from that path.
 */
@Route(path = "/module_home/home")
public class HomeFragment extends BaseFragment {

    /**
     * refreshHomeData sends the CargoWarn request only while this is false, and sets it back to
     * false whenever there is no user.
     */
    public boolean cargoWarnRequested = false;
    /**
     * Assigned in onCreateView only after every required view was found. updateStepView, setupMenu
     * and refreshHomeData all read it, so they depend on onCreateView having run.
     */
    public HomeBinding binding;
    /**
     * Holds the top banner, taken from binding.banner in onCreateView.
     */
    public Banner banner;
    /**
     * Backs the menu grid. refreshHomeData sets it to null before it requests menus, and
     * onConfigChange returns early while it is null. After setupMenu it ends with the "全部" entry.
     */
    public ArrayList<MenuItem> menuItems;
    /**
     * Shows one grid cell per MenuItem using the pro_desc_item layout. It starts with no data, and
     * setupMenu gives it the list.
     */
    public BaseQuickAdapter<MenuItem, BaseViewHolder> adapter = new BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.pro_desc_item, null) {
        @Override
        public void convert(BaseViewHolder helper, MenuItem item) {
            TextView tvName = (TextView) helper.getView(R.id.tv_desc);
            ImageView ivIcon = (ImageView) helper.getView(R.id.iv_icon);
            // MenuItem.icon holds a drawable resource name rather than an id. An empty name skips
            // the lookup, so the ImageView keeps whatever drawable it already has.
            if (!TextUtils.isEmpty(item.icon)) {
                // Resolves the name in this app's package at runtime. For example, the "全部" entry
                // added by setupMenu names "icon_more".
                int imgId = HomeFragment.this.getResources().getIdentifier(item.icon, "drawable", HomeFragment.this.getContext().getPackageName());
                ivIcon.setImageResource(imgId);
            }
            tvName.setText(item.title);
        }
    };

    public static final int DEFAULT_STATE = 0;


    public final void resetState() {

    }

    /**
     * Used as the fallback by the three navigate methods below whenever there is no user.
     */
    public final void navigateToLogin() {
        ARouter.getInstance().build("/module_account/login_before").navigation();
    }

    /**
     * With no user it goes to login instead of the target route. navigateToBindTerminal and
     * navigateToAdvanceCert use the same check.
     */
    public final void navigateToBindCard() {
        if (user == null) {
            navigateToLogin();

        } else {
            ARouter.getInstance().build("/module_account/bindcard").navigation();

        }
    }

    public final void navigateToBindTerminal() {
        if (user == null) {
            navigateToLogin();

        } else {
            ARouter.getInstance().build("/module_home/bind_terminal").navigation();

        }
    }

    public final void navigateToAdvanceCert() {
        if (user == null) {
            navigateToLogin();

        } else {
            ARouter.getInstance().build("/module_account/advance_cert").navigation();

        }
    }


    // 更新页面流程，根据用户信息进行
    public final void updateStepView(int step) {
        // Steps 1 to 5 each set the icon, text style, enabled state and breathing indicator for
        // all four steps, so the result does not depend on the previous call. Step 6 only hides
        // the guide. Any other value leaves every view as it was.
        switch (step) {
            // Step one is marked done and step two becomes the only active, clickable step.
            case 2:
                // 绑卡
                binding.llMainGuide.setVisibility(View.VISIBLE);
                binding.llBgStep.setBackgroundResource(R.drawable.bg_main_step2);

                binding.ivStep1.setImageResource(R.drawable.ic_step_over);
                binding.ivStep2.setImageResource(R.drawable.ic_main_step2);
                binding.ivStep3.setImageResource(R.drawable.ic_main_step3);
                binding.ivStep4.setImageResource(R.drawable.ic_main_step4);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep1);
                // A null background removes the button look. Only the active step gets the
                // btn_main_step background with white text.
                binding.tvStep1.setBackgroundDrawable(null);
                binding.tvStep1.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.white, binding.tvStep2);
                binding.tvStep2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_main_step));
                binding.tvStep2.setEnabled(true);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep3);
                binding.tvStep3.setBackgroundDrawable(null);
                binding.tvStep3.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep4);
                binding.tvStep4.setBackgroundDrawable(null);
                binding.tvStep4.setEnabled(false);


                binding.ivBreathStep1.setVisibility(View.GONE);
                binding.ivBreathStep2.setVisibility(View.VISIBLE);
                binding.ivBreathStep3.setVisibility(View.GONE);
                binding.ivBreathStep4.setVisibility(View.GONE);
                // Only the visible breathing indicator is animated, and it pulses without end (see
                // blinkView).
                blinkView(binding.ivBreathStep2);


                // A disabled row does not fire its click listener, so only the current step's row
                // can start its route.
                binding.llStep1.setEnabled(false);
                binding.llStep2.setEnabled(true);
                binding.llStep3.setEnabled(false);
                binding.llStep4.setEnabled(false);

                break;
            // Steps one and two are done, and steps three and four are both active, each with its
            // own breathing indicator.
            case 3:

                binding.llMainGuide.setVisibility(View.VISIBLE);
                binding.llBgStep.setBackgroundResource(R.drawable.bg_main_step3);

                binding.ivStep1.setImageResource(R.drawable.ic_step_over);
                binding.ivStep2.setImageResource(R.drawable.ic_step_over);
                binding.ivStep3.setImageResource(R.drawable.ic_main_step3);
                binding.ivStep4.setImageResource(R.drawable.ic_main_step4);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep1);
                binding.tvStep1.setBackgroundDrawable(null);
                binding.tvStep1.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep2);
                binding.tvStep2.setBackgroundDrawable(null);
                binding.tvStep2.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.white, binding.tvStep3);
                binding.tvStep3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_main_step));
                binding.tvStep3.setEnabled(true);
                CommonUtils.setTextColorRes(this, R.color.white, binding.tvStep4);
                binding.tvStep4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_main_step));
                binding.tvStep4.setEnabled(true);

                binding.ivBreathStep1.setVisibility(View.GONE);
                binding.ivBreathStep2.setVisibility(View.GONE);
                binding.ivBreathStep3.setVisibility(View.VISIBLE);
                binding.ivBreathStep4.setVisibility(View.VISIBLE);
                blinkView(binding.ivBreathStep3);
                blinkView(binding.ivBreathStep4);


                binding.llStep1.setEnabled(false);
                binding.llStep2.setEnabled(false);
                binding.llStep3.setEnabled(true);
                binding.llStep4.setEnabled(true);

                break;
            // Step four shows the done icon, but step three stays the single active step. The
            // background stays bg_main_step3, the same as in step 3.
            case 4:

                binding.llMainGuide.setVisibility(View.VISIBLE);
                binding.llBgStep.setBackgroundResource(R.drawable.bg_main_step3);

                binding.ivStep1.setImageResource(R.drawable.ic_step_over);
                binding.ivStep2.setImageResource(R.drawable.ic_step_over);
                binding.ivStep3.setImageResource(R.drawable.ic_main_step3);
                binding.ivStep4.setImageResource(R.drawable.ic_step_over);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep1);
                binding.tvStep1.setBackgroundDrawable(null);
                binding.tvStep1.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep2);
                binding.tvStep2.setBackgroundDrawable(null);
                binding.tvStep2.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.white, binding.tvStep3);
                binding.tvStep3.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_main_step));
                binding.tvStep3.setEnabled(true);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep4);
                binding.tvStep4.setBackgroundDrawable(null);
                binding.tvStep4.setEnabled(false);

                binding.ivBreathStep1.setVisibility(View.GONE);
                binding.ivBreathStep2.setVisibility(View.GONE);
                binding.ivBreathStep3.setVisibility(View.VISIBLE);
                binding.ivBreathStep4.setVisibility(View.GONE);
                blinkView(binding.ivBreathStep3);


                binding.llStep1.setEnabled(false);
                binding.llStep2.setEnabled(false);
                binding.llStep3.setEnabled(true);
                binding.llStep4.setEnabled(false);

                break;
            // Steps one to three are done and only step four is active.
            case 5: // 待认证提升
                binding.llMainGuide.setVisibility(View.VISIBLE);
                binding.llBgStep.setBackgroundResource(R.drawable.bg_main_step4);

                binding.ivStep1.setImageResource(R.drawable.ic_step_over);
                binding.ivStep2.setImageResource(R.drawable.ic_step_over);
                binding.ivStep3.setImageResource(R.drawable.ic_step_over);
                binding.ivStep4.setImageResource(R.drawable.ic_main_step4);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep1);
                binding.tvStep1.setBackgroundDrawable(null);
                binding.tvStep1.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep2);
                binding.tvStep2.setBackgroundDrawable(null);
                binding.tvStep2.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep3);
                binding.tvStep3.setBackgroundDrawable(null);
                binding.tvStep3.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.white, binding.tvStep4);
                binding.tvStep4.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_main_step));
                binding.tvStep4.setEnabled(true);

                binding.ivBreathStep1.setVisibility(View.GONE);
                binding.ivBreathStep2.setVisibility(View.GONE);
                binding.ivBreathStep3.setVisibility(View.GONE);
                binding.ivBreathStep4.setVisibility(View.VISIBLE);
                blinkView(binding.ivBreathStep4);


                binding.llStep1.setEnabled(false);
                binding.llStep2.setEnabled(false);
                binding.llStep3.setEnabled(false);
                binding.llStep4.setEnabled(true);

                break;
            // Only the container is hidden. The inner step views keep whatever state an earlier
            // call gave them.
            case 6: // 完成所有
                binding.llMainGuide.setVisibility(View.GONE);

                break;
            // Nothing is done yet. Step one is active, and the other three keep their plain icons
            // and cannot be clicked.
            case 1:
                // 申请账号
                binding.llMainGuide.setVisibility(View.VISIBLE);
                binding.llBgStep.setBackgroundResource(R.drawable.bg_main_step1);

                binding.ivStep1.setImageResource(R.drawable.ic_main_step1);
                binding.ivStep2.setImageResource(R.drawable.ic_main_step2);
                binding.ivStep3.setImageResource(R.drawable.ic_main_step3);
                binding.ivStep4.setImageResource(R.drawable.ic_main_step4);

                CommonUtils.setTextColorRes(this, R.color.white, binding.tvStep1);
                binding.tvStep1.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_main_step));
                binding.tvStep1.setEnabled(true);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep2);
                binding.tvStep2.setBackgroundDrawable(null);
                binding.tvStep2.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep3);
                binding.tvStep3.setBackgroundDrawable(null);
                binding.tvStep3.setEnabled(false);

                CommonUtils.setTextColorRes(this, R.color.text_black, binding.tvStep4);
                binding.tvStep4.setBackgroundDrawable(null);
                binding.tvStep4.setEnabled(false);

                binding.ivBreathStep1.setVisibility(View.VISIBLE);
                binding.ivBreathStep2.setVisibility(View.GONE);
                binding.ivBreathStep3.setVisibility(View.GONE);
                binding.ivBreathStep4.setVisibility(View.GONE);
                blinkView(binding.ivBreathStep1);


                binding.llStep1.setEnabled(true);
                binding.llStep2.setEnabled(false);
                binding.llStep3.setEnabled(false);
                binding.llStep4.setEnabled(false);

                break;
        }
    }

    /**
     * Runs three parts in order: the menu, then the guide stage, then the center banner and
     * statistics. Each part branches on whether the inherited user is null.
     */
    @Override

    public void refreshHomeData() {
        // 更新菜单
        menuItems = null;
        // With a user, the menu reply goes to MenuCallback. Without one, setupMenu runs at once
        // while menuItems is still null, so it falls back to the default HomeMenuHolder items.
        if (user != null) {
            RequestParams params = RequestHelper.createParams("QueryHomePageMenus");
            UserApi userApi = CommonUtils.createApi(ApiConfig.BASE_URL, params, "userId", UserApi.class);
            fetch(userApi.queryHomePageMenus(params), new MenuCallback(this));
        } else {
            setupMenu();
        }


        // 更新流程
        if (user != null) {
            // Stage choice, traced: a bound SN or activation code gives 6 with advance
            // certification done and 5 without it. No bound card gives 2 when the status is "05"
            // or "00", and 1 otherwise. A bound card gives 6 when couldBindSn is false, and
            // otherwise 4 with certification or 3 without it.
            if (user.isBindSnOrJhm()) {
                if (user.isDoneAdvanceCert()) {
                    // 完成
                    updateStepView(6);
                } else {
                    updateStepView(5);
                }
            } else {
                if (!user.isBindCard()) {         // 未绑定卡
                    if (TextUtils.equals("05", user.getStatus()) || TextUtils.equals("00", user.getStatus())) {
                        updateStepView(2);
                    } else {
                        updateStepView(1);
                    }

                } else {                // 已经绑定
                    if (user.couldBindSn()) {
                        if (user.isDoneAdvanceCert()) {
                            updateStepView(4);
                        } else {
                            updateStepView(3);
                        }

                    } else {
                        updateStepView(6);
                    }
                }
            }


        } else {
            // A missing user is shown the same way as a new user: step one active.
            updateStepView(1);
        }


        // 轮播图
        ArrayList<MenuEntry> menus = new ArrayList<>();
        // The VIP entry is added only when there is no user or isDaji is false. The
        // anti-telemarketing entry is always added, so the banner holds one entry or two.
        User currentUser = user;
        if (currentUser == null || !currentUser.isDaji()) {
            menus.add(new MenuEntry(R.drawable.icon_banner_center_1, "/module_mine/vip"));

        }
        menus.add(new MenuEntry(R.drawable.icon_banner_center_2, "/module_mine/anti_telemarketing"));


        Banner bannerCenter = binding.bannerCenter;
        // A new adapter and indicator are built on every refresh, replacing the ones the previous
        // call set on bannerCenter.
        BaseIndicator indicator = new RoundLinesIndicator(getContext());
        bannerCenter.setAdapter(new MenuBannerAdapter(this, menus))
                .isAutoLoop(true)
                .setBannerRound2(20)
                .setIndicator(indicator);
        // These are ARGB colors: normal dots are white with 0x50 alpha, and the selected dot is
        // opaque white.
        indicator.getIndicatorConfig()
                .setNormalColor(0x50ffffff)
                .setSelectedColor(0xffffffff);
        // Taps are handled by BannerItemClickListener, given this fragment.
        bannerCenter.setOnBannerListener(new BannerItemClickListener(this));


        // 切换用户，如果用户不存在就不用请求了
        if (user != null) {
            // The statistics reply is handled by TotalsCallback. It is built with the "userId"
            // key, while the CargoWarn request below uses "agentId".
            RequestParams params = RequestHelper.createParams("QueryAppHomeStat");
            UserApi userApi = CommonUtils.createApi(ApiConfig.BASE_URL, params, "userId", UserApi.class);
            request(userApi.queryAppHomeStat(params), new TotalsCallback(this));
            // Guarded by cargoWarnRequested, so a refresh skips this request while the flag is
            // true.
            if (!cargoWarnRequested) {
                // 请求发货通知
                RequestParams warnParams = RequestHelper.createParams("CargoWarn");
                UserApi warnApi = CommonUtils.createApi(ApiConfig.BASE_URL, warnParams, "agentId", UserApi.class);
                request(warnApi.cargoWarn(warnParams), new CargoWarnCallback(this));
            }

        } else {
            // 业绩
            cargoWarnRequested = false;
            // These exact placeholder strings are the only texts maskTransformation leaves
            // unchanged. A logged-out user therefore sees dashes even when a figure is set to
            // hidden.
            binding.tvProfit.setText("----.--");
            binding.tvTrans.setText("----.--");
            binding.tvTermActive.setText("----");
            binding.tvPartnerTotal.setText("----");

        }


    }

    /**
     * Fills the grid from menuItems and publishes what is shown to HomeMenuHolder.visibleMenus,
     * which onConfigChange reads later.
     */
    public final void setupMenu() {
        // Null means no fetched list is present. In that case the default items are used and also
        // published as the shared home list. A non-null list is filtered first and only then
        // copied into HomeMenuHolder.visibleMenus.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
            menuItems.addAll(HomeMenuHolder.menuItems);
            HomeMenuHolder.visibleMenus.clear();
            HomeMenuHolder.visibleMenus.addAll(HomeMenuHolder.menuItems);
        } else {
            // Removing at i and then decrementing i keeps the loop from skipping an element. For
            // [A, calculator, B] and a non-V10 user, the calculator at index 1 is removed, i goes
            // back to 0, and the next pass checks B at index 1.
            for (int i = 0; i < menuItems.size(); i++) {
                // 补贴计算器只对V10用户显示；不属于任何分组的菜单也移除
                MenuItem item = menuItems.get(i);
                // The calculator entry is kept only for a user whose isV10 is true. With no user
                // it is always removed.
                if (TextUtils.equals(item.route, "/module_home/subsidy_calculator")) {
                    if (user == null || !user.isV10()) {
                        menuItems.remove(i);
                        i--;
                        continue;
                    }
                }
                // An item is removed only on the inner loop's last pass if no group contained it.
                // contains relies on MenuItem's equals. When MenuConfig.groups is empty the inner
                // loop does not run, and the item stays.
                boolean shouldRemove = true;
                for (int j = 0; j < MenuConfig.groups.size(); j++) {
                    if (MenuConfig.groups.get(j).items.contains(item)) {
                        shouldRemove = false;
                        break;
                    }

                    if (j == MenuConfig.groups.size() - 1 && shouldRemove) {
                        menuItems.remove(i);
                        i--;
                    }
                }
            }

            // The published list reflects filtering for the current user.
            HomeMenuHolder.visibleMenus.clear();
            HomeMenuHolder.visibleMenus.addAll(menuItems);
        }

        // The "全部" entry is appended after visibleMenus has been copied, so HomeMenuHolder.visibleMenus
        // never holds it. onConfigChange relies on this and appends it again itself.
        menuItems.add(new MenuItem("全部", "icon_more", "/module_home/all_pro"));


        // Builds a four-column grid. The layout manager, data, adapter and click listener are all
        // set again on every call.
        binding.gvHome.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter.setNewData(menuItems);
        binding.gvHome.setAdapter(adapter);

        // Grid taps go to MenuItemClickListener, given this fragment.
        adapter.setOnItemClickListener(new MenuItemClickListener(this));

    }


    /**
     * The labeled block exits at the first missing view. The binding is built, and the view
     * returned, only when every lookup succeeded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container,false);
        // Each lookup stores its id here first, so after a break it names the view that was
        // missing.
        int id;
        // 逐个查找必需的控件，缺失时跳出并抛出异常
        missingView:
        {
            // The top banner and the center banner are separate views. refreshHomeData uses
            // banner_center.
            id = R.id.banner;
            Banner topBanner = (Banner) rootView.findViewById(id);
            if (topBanner == null) {
                break missingView;
            }
            id = R.id.banner_center;
            Banner bannerCenter = (Banner) rootView.findViewById(id);
            if (bannerCenter == null) {
                break missingView;
            }
            id = R.id.gv_home;
            RecyclerView gvHome = (RecyclerView) rootView.findViewById(id);
            if (gvHome == null) {
                break missingView;
            }
            id = R.id.iv_apply_card;
            ImageView ivApplyCard = (ImageView) rootView.findViewById(id);
            if (ivApplyCard == null) {
                break missingView;
            }
            id = R.id.iv_breath_step1;
            ImageView ivBreathStep1 = (ImageView) rootView.findViewById(id);
            if (ivBreathStep1 == null) {
                break missingView;
            }
            id = R.id.iv_breath_step2;
            ImageView ivBreathStep2 = (ImageView) rootView.findViewById(id);
            if (ivBreathStep2 == null) {
                break missingView;
            }
            id = R.id.iv_breath_step3;
            ImageView ivBreathStep3 = (ImageView) rootView.findViewById(id);
            if (ivBreathStep3 == null) {
                break missingView;
            }
            id = R.id.iv_breath_step4;
            ImageView ivBreathStep4 = (ImageView) rootView.findViewById(id);
            if (ivBreathStep4 == null) {
                break missingView;
            }
            id = R.id.iv_partner_show_or_hide;
            ImageView ivPartnerShowOrHide = (ImageView) rootView.findViewById(id);
            if (ivPartnerShowOrHide == null) {
                break missingView;
            }
            id = R.id.iv_profit_show_or_hide;
            ImageView ivProfitShowOrHide = (ImageView) rootView.findViewById(id);
            if (ivProfitShowOrHide == null) {
                break missingView;
            }
            id = R.id.iv_step1;
            ImageView ivStep1 = (ImageView) rootView.findViewById(id);
            if (ivStep1 == null) {
                break missingView;
            }
            id = R.id.iv_step2;
            ImageView ivStep2 = (ImageView) rootView.findViewById(id);
            if (ivStep2 == null) {
                break missingView;
            }
            id = R.id.iv_step3;
            ImageView ivStep3 = (ImageView) rootView.findViewById(id);
            if (ivStep3 == null) {
                break missingView;
            }
            id = R.id.iv_step4;
            ImageView ivStep4 = (ImageView) rootView.findViewById(id);
            if (ivStep4 == null) {
                break missingView;
            }
            id = R.id.iv_term_active_show_or_hide;
            ImageView ivTermActiveShowOrHide = (ImageView) rootView.findViewById(id);
            if (ivTermActiveShowOrHide == null) {
                break missingView;
            }
            id = R.id.iv_trans_show_or_hide;
            ImageView ivTransShowOrHide = (ImageView) rootView.findViewById(id);
            if (ivTransShowOrHide == null) {
                break missingView;
            }
            id = R.id.ll_bg_step;
            LinearLayout llBgStep = (LinearLayout) rootView.findViewById(id);
            if (llBgStep == null) {
                break missingView;
            }
            id = R.id.ll_main_guide;
            LinearLayout llMainGuide = (LinearLayout) rootView.findViewById(id);
            if (llMainGuide == null) {
                break missingView;
            }
            id = R.id.ll_partner_total;
            LinearLayout llPartnerTotal = (LinearLayout) rootView.findViewById(id);
            if (llPartnerTotal == null) {
                break missingView;
            }
            id = R.id.ll_profit;
            LinearLayout llProfit = (LinearLayout) rootView.findViewById(id);
            if (llProfit == null) {
                break missingView;
            }
            id = R.id.ll_step1;
            LinearLayout llStep1 = (LinearLayout) rootView.findViewById(id);
            if (llStep1 == null) {
                break missingView;
            }
            id = R.id.ll_step2;
            LinearLayout llStep2 = (LinearLayout) rootView.findViewById(id);
            if (llStep2 == null) {
                break missingView;
            }
            id = R.id.ll_step3;
            LinearLayout llStep3 = (LinearLayout) rootView.findViewById(id);
            if (llStep3 == null) {
                break missingView;
            }
            id = R.id.ll_step4;
            LinearLayout llStep4 = (LinearLayout) rootView.findViewById(id);
            if (llStep4 == null) {
                break missingView;
            }
            id = R.id.ll_top_tip;
            LinearLayout llTopTip = (LinearLayout) rootView.findViewById(id);
            if (llTopTip == null) {
                break missingView;
            }
            id = R.id.ll_trans;
            LinearLayout llTrans = (LinearLayout) rootView.findViewById(id);
            if (llTrans == null) {
                break missingView;
            }
            id = R.id.ll_trem_active;
            LinearLayout llTremActive = (LinearLayout) rootView.findViewById(id);
            if (llTremActive == null) {
                break missingView;
            }
            id = R.id.tv_partner_total;
            TextView tvPartnerTotal = (TextView) rootView.findViewById(id);
            if (tvPartnerTotal == null) {
                break missingView;
            }
            id = R.id.tv_profit;
            TextView tvProfit = (TextView) rootView.findViewById(id);
            if (tvProfit == null) {
                break missingView;
            }
            id = R.id.tv_step1;
            TextView tvStep1 = (TextView) rootView.findViewById(id);
            if (tvStep1 == null) {
                break missingView;
            }
            id = R.id.tv_step2;
            TextView tvStep2 = (TextView) rootView.findViewById(id);
            if (tvStep2 == null) {
                break missingView;
            }
            id = R.id.tv_step3;
            TextView tvStep3 = (TextView) rootView.findViewById(id);
            if (tvStep3 == null) {
                break missingView;
            }
            id = R.id.tv_step4;
            TextView tvStep4 = (TextView) rootView.findViewById(id);
            if (tvStep4 == null) {
                break missingView;
            }
            id = R.id.tv_term_active;
            TextView tvTermActive = (TextView) rootView.findViewById(id);
            if (tvTermActive == null) {
                break missingView;
            }
            id = R.id.tv_top_close;
            TextView tvTopClose = (TextView) rootView.findViewById(id);
            if (tvTopClose == null) {
                break missingView;
            }
            id = R.id.tv_top_close_forever;
            TextView tvTopCloseForever = (TextView) rootView.findViewById(id);
            if (tvTopCloseForever == null) {
                break missingView;
            }
            id = R.id.tv_top_message;
            TextView tvTopMessage = (TextView) rootView.findViewById(id);
            if (tvTopMessage == null) {
                break missingView;
            }
            id = R.id.tv_top_show_rule;
            TextView tvTopShowRule = (TextView) rootView.findViewById(id);
            if (tvTopShowRule == null) {
                break missingView;
            }
            id = R.id.tv_trans;
            TextView tvTrans = (TextView) rootView.findViewById(id);
            if (tvTrans == null) {
                break missingView;
            }

            // The inflated root is cast to RelativeLayout and kept as binding.root, which this
            // method returns.
            binding = new HomeBinding((RelativeLayout) rootView, topBanner, bannerCenter, gvHome, ivApplyCard,
                    ivBreathStep1, ivBreathStep2, ivBreathStep3, ivBreathStep4, ivPartnerShowOrHide,
                    ivProfitShowOrHide, ivStep1, ivStep2, ivStep3, ivStep4, ivTermActiveShowOrHide,
                    ivTransShowOrHide, llBgStep, llMainGuide, llPartnerTotal, llProfit, llStep1, llStep2,
                    llStep3, llStep4, llTopTip, llTrans, llTremActive, tvPartnerTotal, tvProfit, tvStep1,
                    tvStep2, tvStep3, tvStep4, tvTermActive, tvTopClose, tvTopCloseForever, tvTopMessage,
                    tvTopShowRule, tvTrans);
            resetState();

            // 顶部轮播图
            ArrayList<Integer> bannerImages = new ArrayList<>();
            // The top banner gets a single fixed image, auto-loops, has rounded corners of 20 and
            // uses a circle indicator. It is also stored in the banner field.
            bannerImages.add(Integer.valueOf(R.drawable.icon_banner));
            (this.banner = binding.banner).setAdapter(new HomeBannerAdapter(this, bannerImages))
                    .isAutoLoop(true)
                    .setBannerRound2(20.0F)
                    .setIndicator(new CircleIndicator(getContext()));

            // 流程步骤点击
            binding.llStep1.setOnClickListener(new LoginClickListener(this));
            // The step-one button uses ProfileClickListener, while its row uses
            // LoginClickListener. Steps two to four use the same listener type for both row and
            // button.
            binding.tvStep1.setOnClickListener(new ProfileClickListener(this));
            binding.llStep2.setOnClickListener(new BindCardClickListener(this));
            binding.tvStep2.setOnClickListener(new BindCardClickListener(this));
            binding.llStep3.setOnClickListener(new BindTerminalClickListener(this));
            binding.tvStep3.setOnClickListener(new BindTerminalClickListener(this));
            binding.llStep4.setOnClickListener(new AdvanceCertClickListener(this));
            binding.tvStep4.setOnClickListener(new AdvanceCertClickListener(this));

            // 小眼睛状态
            binding.ivProfitShowOrHide.setSelected(SPUtils.getInstance("SP_SHOW_DATA").getBoolean("showProfit", true));
            // Visibility flags come from the "SP_SHOW_DATA" preferences, one key per figure. Each
            // defaults to true, so figures are shown until the user hides them.
            binding.ivTransShowOrHide.setSelected(SPUtils.getInstance("SP_SHOW_DATA").getBoolean("showTrans", true));
            binding.ivTermActiveShowOrHide.setSelected(SPUtils.getInstance("SP_SHOW_DATA").getBoolean("showActiveTerm", true));
            binding.ivPartnerShowOrHide.setSelected(SPUtils.getInstance("SP_SHOW_DATA").getBoolean("showPartnerNUm", true));
            // A selected eye icon means shown: the text goes through
            // HideReturnsTransformationMethod and its digits stay readable. Otherwise
            // maskTransformation replaces them.
            binding.tvProfit.setTransformationMethod(binding.ivProfitShowOrHide.isSelected() ? HideReturnsTransformationMethod.getInstance() : maskTransformation);
            binding.tvTrans.setTransformationMethod(binding.ivTransShowOrHide.isSelected() ? HideReturnsTransformationMethod.getInstance() : maskTransformation);
            binding.tvTermActive.setTransformationMethod(binding.ivTermActiveShowOrHide.isSelected() ? HideReturnsTransformationMethod.getInstance() : maskTransformation);
            binding.tvPartnerTotal.setTransformationMethod(binding.ivPartnerShowOrHide.isSelected() ? HideReturnsTransformationMethod.getInstance() : maskTransformation);
            // One listener type serves all four eye icons, and each icon gets its own instance.
            binding.ivProfitShowOrHide.setOnClickListener(new MaskToggleClickListener(this));
            binding.ivTransShowOrHide.setOnClickListener(new MaskToggleClickListener(this));
            binding.ivTermActiveShowOrHide.setOnClickListener(new MaskToggleClickListener(this));
            binding.ivPartnerShowOrHide.setOnClickListener(new MaskToggleClickListener(this));

            // 统计数据点击
            binding.llProfit.setOnClickListener(new StatisticsClickListener(this));
            // All four statistic rows open through StatisticsClickListener.
            binding.llTrans.setOnClickListener(new StatisticsClickListener(this));
            binding.llTremActive.setOnClickListener(new StatisticsClickListener(this));
            binding.llPartnerTotal.setOnClickListener(new StatisticsClickListener(this));

            // Rounds the apply-card image to a corner radius of 20 pixels at its current size.
            binding.ivApplyCard.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20.0F);
                }
            });
            // Without clipping, the outline would shape only the shadow and the image corners
            // would stay square.
            binding.ivApplyCard.setClipToOutline(true);
            binding.ivApplyCard.setOnClickListener(new ApplyWebClickListener(this));
            return binding.root;
        }
        // Reached only through a break. getResourceName gives the full "package:type/entry" name
        // of the missing id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate pairs with unregistration in onDestroy. It lets onConfigChange
        // receive events for the fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called on every hide and show change of the fragment.
        resetState();
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, which is needed because the adapter
     * is updated here. While the menu request that refreshHomeData started is pending, menuItems
     * is null and the reply rebuilds the menu, so the event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigChange(ConfigChangedEvent event) {
        if (menuItems == null) {
            return;
        }
        // The list is rebuilt from visibleMenus as it stands, without running setupMenu's V10 or
        // group filtering again.
        menuItems.clear();
        menuItems.addAll(HomeMenuHolder.visibleMenus);
        menuItems.add(new MenuItem("全部", "icon_more", "/module_home/all_pro"));
        adapter.notifyDataSetChanged();
    }

    // 轮播图项
    public static class MenuEntry {
        /**
         * Drawable shown for this center-banner page.
         */
        public int iconRes;
        /**
         * ARouter path paired with the image, for example "/module_mine/vip" for the first entry.
         */
        public String route;

        public MenuEntry(int iconRes, String route) {
            this.iconRes = iconRes;
            this.route = route;
        }
    }

    // 隐藏数据时显示为星号，占位文本除外
    public TransformationMethod maskTransformation = new TransformationMethod() {
        @Override
        public CharSequence getTransformation(CharSequence charSequence, View view) {
            // Any text other than the two placeholders becomes six asterisks, whatever its length.
            // For example, "1234.56" shows as "******", while "----" stays "----".
            if (!TextUtils.equals("----.--", charSequence) && !TextUtils.equals("----", charSequence)) {
                return "******";
            }
            return charSequence;
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

        }
    };


    /**
     * Loops a pulse with no end: each 1000 ms fade starts the opposite fade when it ends, moving
     * between alpha 1.0 and 0.1.
     */
    public final void blinkView(View view) {
        AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(1000);
        AlphaAnimation animation2 = new AlphaAnimation(1.0f, 0.1f);
        animation2.setDuration(1000);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                // Fade-in finished, so fade out again.
                view.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {

            }
        });

        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                // Fade-out finished, so fade back in.
                view.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {

            }
        });


        // Starts with the fade-out, so the view begins fully opaque and dims first.
        view.startAnimation(animation2);
    }

    //菜单项更新
    public static class ConfigChangedEvent {

    }
}
