/*
 * Shows one goods item and lets the user choose among its options. onCreate injects the routed
 * goods, inflates the binding and sends QueryGoodsDetail with the goods id, and
 * GoodsDetailsCallback receives the reply together with this activity. The selected fields hold
 * the current choice in each option list. The three static adapters and the inner meal adapter
 * draw those lists, each marking the entries whose checked flag is set. refreshPrice turns the
 * selected meal into goodsNum and the total line, and refreshSelection only calls refreshPrice.
 */
package cn.com.selledex.module_mall.activity;

import android.os.Bundle;
import android.view.animation.Animation;

import cn.com.selledex.module_mall.http.response.GoodsInfo;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.mall.api.MallApi;
import app.mall.bindings.GoodsDetailsBinding;
import app.mall.ui.GoodsDetailsCallback;

import java.util.List;
import java.util.Locale;

public class GoodsDetailsActivity extends BaseActivity {

    public GoodsDetailsBinding binding;
    @Autowired(name = "goods")
    public GoodsInfo goodsInfo;
    /**
     * Holds the current choice in each option list; refreshPrice treats a null meal as nothing
     * chosen.
     */
    public GoodsInfo.PolicyInfo selectedPolicy;
    public GoodsInfo.policyType selectedPolicyType;
    public GoodsInfo.MealInfo selectedMeal;
    public GoodsInfo.CameraType selectedCamera;
    public PolicyAdapter policyAdapter;
    public PolicyTypeAdapter policyTypeAdapter;
    public MealAdapter mealAdapter;
    public CameraAdapter cameraAdapter;
    public Animation openAnimation;
    public Animation closeAnimation;
    /** Packs added or taken per tap on + and -. */
    public int buyStep = 1;
    /** Devices in the chosen meal at its quantity. */
    public int goodsNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before goodsInfo is read below; without it goodsInfo stays null and
        // getId throws.
        ARouter.getInstance().inject(this);
        binding = GoodsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // The request carries only the goods id; the detail that comes back is handled by
        // GoodsDetailsCallback, which is given this activity.
        RequestParams params = RequestHelper.create("QueryGoodsDetail");
        params.addParam("id", goodsInfo.getId());
        requestWithLoadingNow(ApiClient.create(MallApi.class).queryGoodsDetail(params), new GoodsDetailsCallback(this));
    }

    /** Shows what the chosen meal costs at its quantity. */
    public void refreshPrice() {
        // With no meal the count drops to 0, so no earlier meal's count remains.
        goodsNum = selectedMeal == null ? 0 : selectedMeal.getGoodsNum();
        // With no meal the text is empty; otherwise a price of 199.5 for 3 devices gives
        // "合计：199.50元，共3台". The default locale decides the decimal separator.
        binding.panelPriceText.setText(selectedMeal == null ? ""
                : String.format(Locale.getDefault(), "合计：%.2f元，共%d台", selectedMeal.getPriceAmt(), goodsNum));
    }

    public void refreshSelection() {
        refreshPrice();
    }

    public static class PolicyAdapter extends BaseQuickAdapter<GoodsInfo.PolicyInfo, BaseViewHolder> {
        public PolicyAdapter(List<GoodsInfo.PolicyInfo> data) {
            super(R.layout.item_goods_option, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsInfo.PolicyInfo item) {
            // The option text is registered as a child click target, so taps reach the item-child
            // listener rather than the item listener. setSelected mirrors the item's checked flag
            // so the row can draw its selected state.
            helper.setText(R.id.tv_option, item.getPolicyName()).addOnClickListener(R.id.tv_option);
            helper.getView(R.id.tv_option).setSelected(item.isChecked());
        }
    }

    public static class PolicyTypeAdapter extends BaseQuickAdapter<GoodsInfo.policyType, BaseViewHolder> {
        public PolicyTypeAdapter(List<GoodsInfo.policyType> data) {
            super(R.layout.item_goods_option, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsInfo.policyType item) {
            // Bound the same way as a policy row, using the policy type's name.
            helper.setText(R.id.tv_option, item.getPolicyTypeName()).addOnClickListener(R.id.tv_option);
            helper.getView(R.id.tv_option).setSelected(item.isChecked());
        }
    }

    public static class CameraAdapter extends BaseQuickAdapter<GoodsInfo.CameraType, BaseViewHolder> {
        public CameraAdapter(List<GoodsInfo.CameraType> data) {
            super(R.layout.item_goods_option, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsInfo.CameraType item) {
            // Bound the same way as a policy row, using the camera type's name.
            helper.setText(R.id.tv_option, item.getCameraTypeName()).addOnClickListener(R.id.tv_option);
            helper.getView(R.id.tv_option).setSelected(item.isChecked());
        }
    }

    /** The quantity buttons show on the checked meal only, as they change selectedMeal. */
    public class MealAdapter extends BaseQuickAdapter<GoodsInfo.MealInfo, BaseViewHolder> {
        public MealAdapter(List<GoodsInfo.MealInfo> data) {
            super(R.layout.item_goods_meal, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsInfo.MealInfo item) {
            // The radio label joins the level name and its money, so "标准" with 99 reads "标准 99元".
            // The count shows buyNum, and the radio, minus and plus views are all child click
            // targets.
            helper.setText(R.id.rb_meals, item.getMealLevelName() + " " + item.getMealLevelMoney() + "元")
                    .setChecked(R.id.rb_meals, item.isChecked())
                    .setGone(R.id.ll_count, item.isChecked())
                    .setText(R.id.tv_num, String.valueOf(item.getBuyNum()))
                    .addOnClickListener(R.id.rb_meals, R.id.tv_sub, R.id.tv_add);
        }
    }
}
