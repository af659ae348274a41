/*
 * Shows the mall home screen: an advert banner, menu entries and a two-column goods grid filtered
 * by a category tab. onCreateView looks up every view, builds the binding, and wires the grid
 * adapter, the menu listener, the banner and two tabs. initData, when canLoadData is set, asks for
 * adverts, handled by AdvertLoadCallback, and for goods. loadGoods sends payType, which
 * CategoryTabListener sets from the chosen tab's tag, and refills goodsList in place; the listener
 * classes read the public binding, goodsList, payType and user fields.
 */
package app.mall.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.mall.api.MallApi;
import app.mall.bindings.MallFragmentBinding;
import app.base.callback.ResultCallback;
import app.core.request.RequestParams;
import app.base.response.ApiResponse;
import cn.com.selledex.module_mall.http.response.GoodsInfo;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import support.util.CommonUtils;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registered with ARouter under /module_mall/mall so it can be obtained by path.
 */
@Route(path = "/module_mall/mall")
public class MallFragment extends BaseFragment {
    public static final int DEFAULT_TAB_INDEX = 0;

    public MallFragmentBinding binding;
    /**
     * Handed to the adapter in the constructor and never reassigned; loadGoods swaps its contents
     * and GoodsItemClickListener reads it by position.
     */
    public List<GoodsInfo> goodsList = new ArrayList();
    public BaseQuickAdapter<GoodsInfo, BaseViewHolder> goodsAdapter;

    /**
     * Starts as "1", the tag of the first tab, so the first load matches the tab shown as chosen.
     */
    public String payType = "1";

    public MallFragment() {
        goodsAdapter = new BaseQuickAdapter(R.layout.item_goods_list, goodsList) {
            @Override
            public void convert(BaseViewHolder helper, Object item) {
                GoodsInfo goodsInfo = (GoodsInfo) item;
                // Each item is clipped to the outline GoodsOutlineProvider supplies.
                helper.itemView.setOutlineProvider(new GoodsOutlineProvider(this));
                helper.itemView.setClipToOutline(true);
                ImageView image = helper.getView(R.id.image);
                // Integer.MIN_VALUE in both dimensions is Glide's Target.SIZE_ORIGINAL, so images
                // load at their source size rather than scaled to the view.
                Glide.with(MallFragment.this.getContext()).setDefaultRequestOptions(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .load(goodsInfo.getImageUrl1()).into(image);
                helper.setText(R.id.tv_goods_name, goodsInfo.getGoodsName());

                int point = goodsInfo.getIntegralPrice();
                String price;
                // Goods with points show both parts: 200 points and amount "9.90" give
                // "200积分+9.90元"; zero or negative points give just "9.90元".
                if (point > 0) {
                    price = String.format(Locale.getDefault(), "%d积分+%s元",
                            point, goodsInfo.getGoodAmount());
                } else {
                    price = String.format("%s元", goodsInfo.getGoodAmount());
                }
                helper.setText(R.id.tv_price, price);

                TextView tvMarketPrice = helper.getView(R.id.tv_market_price);
                // Strike-through is added to the Paint's other flags.
                tvMarketPrice.getPaint().setFlags(tvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                helper.setText(R.id.tv_market_price, String.format("市场价：%s", goodsInfo.getMarketPrice()));


                TextView tvPrice = helper.getView(R.id.tv_price);
                // Coupon goods hide the price line and show the struck-through market price; all
                // other goods show the price and hide the market price.
                if (goodsInfo.payWithCoupons()) {
                    tvPrice.setVisibility(View.GONE);
                    tvMarketPrice.setVisibility(View.VISIBLE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvMarketPrice.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public void initData() {
        // canLoadData comes from BaseFragment; when false neither request is sent. The advert
        // request and loadGoods run independently, with no order between their replies.
        if (canLoadData) {

            //获取广告
            RequestParams params = RequestHelper.buildParams("", "StoreAdvert");
            // The reply goes to AdvertLoadCallback, which writes into binding.banner.
            ApiClient.create(MallApi.class).queryAdvert(params)
                    .enqueue(new AdvertLoadCallback(this));
            //获取商品信息
            loadGoods();
        }
    }

    public final void loadGoods() {
        // Captured once, so the filter sent and the check in onResponse use the same value even if
        // a tab change overwrites the field meanwhile.
        String payType = this.payType;
        RequestParams params = RequestHelper.buildParams("", "QueryGoods");
        // payType is the only parameter that varies; hotSign and newGoodsFlag are fixed for every
        // load.
        params.addParam("payType", payType);
        params.addParam("hotSign", "0");
        params.addParam("newGoodsFlag", "Y");
        request(ApiClient.create(MallApi.class).queryGoods(params), new ResultCallback<ApiResponse<List<GoodsInfo>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<GoodsInfo>>> call, ApiResponse<List<GoodsInfo>> response, String body) {
                if (ApiResponse.success(body)) {
                    List<GoodsInfo> goodsList = response.getResult();
                    // A null result, or the reply for a tab no longer chosen, keeps the current
                    // grid. An empty list clears it.
                    if (goodsList != null && TextUtils.equals(payType, MallFragment.this.payType)) {
                        MallFragment mallFragment = MallFragment.this;

                        // Clearing and refilling keeps the list object the adapter was built with;
                        // notifyDataSetChanged then redraws the whole grid.
                        mallFragment.goodsList.clear();
                        mallFragment.goodsList.addAll(goodsList);
                        mallFragment.goodsAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed reply is reported through CommonUtils.showError and leaves the grid
                    // as it was.
                    CommonUtils.showError(response);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        refreshView();
        // Inflated without attaching; the fragment framework adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_mall, container, false);

        // id tracks the view being sought, so the exception at the end names the first missing
        // one; a layout without ll_trans_record fails with that name.
        int id = R.id.banner;
        Banner banner = (Banner) view.findViewById(id);
        if (banner != null) {

            id = R.id.ll_coupons;
            LinearLayout couponsLayout = (LinearLayout) view.findViewById(id);
            if (couponsLayout != null) {

                id = R.id.ll_my_send_out_goods;
                RelativeLayout sendOutGoodsLayout = (RelativeLayout) view.findViewById(id);
                if (sendOutGoodsLayout != null) {

                    id = R.id.ll_point;
                    RelativeLayout pointLayout = (RelativeLayout) view.findViewById(id);
                    if (pointLayout != null) {

                        id = R.id.ll_trans_record;
                        LinearLayout transRecordLayout = (LinearLayout) view.findViewById(id);
                        if (transRecordLayout != null) {


                            id = R.id.rv_goods;
                            RecyclerView goodsRecycler = (RecyclerView) view.findViewById(id);
                            if (goodsRecycler != null) {

                                id = R.id.tab_layout;
                                TabLayout tabLayout = (TabLayout) view.findViewById(id);
                                if (tabLayout != null) {

                                    // The title is looked up by an id from the banner library's R
                                    // class, not the app's.
                                    id = com.youth.banner.R.id.title;
                                    TextView titleView = (TextView) view.findViewById(id);
                                    if (titleView != null) {

                                        // Set before any listener is created, since every listener
                                        // class reads binding when it fires.
                                        binding = new MallFragmentBinding((LinearLayout) view,
                                                banner, couponsLayout, sendOutGoodsLayout,
                                                pointLayout, transRecordLayout, goodsRecycler,
                                                tabLayout, titleView);

                                        // Both tests compare fixed literals, so the outcome never
                                        // changes: the two strings differ, the inner test is
                                        // equal, and pointLayout is always hidden.
                                        if (!TextUtils.equals("fzm", "yxbhznk01")) {
                                            if (TextUtils.equals("fzm", "fzm")) {
                                                binding.pointLayout.setVisibility(View.GONE);
                                            }
                                        } else {
                                            binding.pointLayout.setVisibility(View.GONE);
                                        }
                                        // Equal literals again, so sendOutGoodsLayout is always
                                        // made visible.
                                        if (TextUtils.equals("fzm", "fzm")) {
                                            binding.sendOutGoodsLayout.setVisibility(View.VISIBLE);
                                        }

                                        // Two columns, scrolling vertically, not reversed.
                                        binding.goodsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
                                        binding.goodsRecycler.setAdapter(goodsAdapter);
                                        goodsAdapter.setOnItemClickListener(new GoodsItemClickListener(this));


                                        // One listener class serves all four menu entries and
                                        // tells them apart by comparing the clicked view with the
                                        // binding fields.
                                        binding.transRecordLayout.setOnClickListener(new MallMenuClickListener(this));
                                        binding.pointLayout.setOnClickListener(new MallMenuClickListener(this));
                                        binding.couponsLayout.setOnClickListener(new MallMenuClickListener(this));
                                        binding.sendOutGoodsLayout.setOnClickListener(new MallMenuClickListener(this));


                                        // Starts with an empty list; images arrive later through
                                        // AdvertLoadCallback's setDatas. Corners are rounded by 20
                                        // and pages loop automatically.
                                        binding.banner.setAdapter(new MallBannerAdapter(this, new ArrayList()))
                                                .setIndicator(new CircleIndicator(getContext()))
                                                .setBannerRound2(20.0f)
                                                .isAutoLoop(true);

                                        // 购机
                                        TabLayout buyTabLayout = binding.tabLayout;
                                        // Tag "1" is what CategoryTabListener copies into payType
                                        // for this tab, matching payType's initial value.
                                        TabLayout.Tab buyTab = buyTabLayout.newTab();
                                        buyTab.setText("购机");
                                        buyTab.setTag("1");
                                        buyTabLayout.addTab(buyTab);
                                        // 兑换
                                        TabLayout exchangeTabLayout = binding.tabLayout;
                                        TabLayout.Tab exchangeTab = exchangeTabLayout.newTab();
                                        exchangeTab.setText("兑换");
                                        // Choosing this tab reloads goods with payType "4".
                                        exchangeTab.setTag("4");
                                        exchangeTabLayout.addTab(exchangeTab);

                                        // TabLayout selects the first tab added while no listener
                                        // is attached yet, so no reload fires then; the first
                                        // goods come from initData with the default payType.
                                        TabLayout listenerTabLayout = binding.tabLayout;
                                        CategoryTabListener tabListener = new CategoryTabListener(this);
                                        listenerTabLayout.addOnTabSelectedListener(tabListener);
                                        return binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name.
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
    }

    public final void refreshView() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshView();
    }
}
