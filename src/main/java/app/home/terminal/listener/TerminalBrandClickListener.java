/*
 * Opens the model picker for the brand chosen on the terminal query screen. If brandModelMap
 * already holds models for that brand, the picker opens at once. Otherwise a QueryPosName request
 * for the brand is sent, and the reply goes to PosNameQueryCallback along with the clicked view
 * and brand.
 */
package app.home.terminal.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.http.response.PosBrandEntity;
import cn.com.selledex.module_home.terminal.TerminalQueryActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.home.service.UserApi;

public final class TerminalBrandClickListener implements View.OnClickListener {

    public final TerminalQueryActivity activity;

    public TerminalBrandClickListener(TerminalQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The chosen brand lives in the brand view's tag and must be a String or this cast throws;
        // no tag means no brand has been chosen yet.
        String brand = (String) activity.binding.tvBrand.getTag();
        if (TextUtils.isEmpty(brand)) {
            ToastUtils.showShort("请选择品牌");
        } else {
            List<PosBrandEntity> list = activity.brandModelMap.get(brand);
            if (list != null) {
                activity.showOptionsPicker(v, list, "选择型号");
            } else {
                RequestParams params = RequestHelper.createParams("QueryPosName");
                params.addParam("posBrand", brand);
                activity.requestWithLoadingNow(ApiClient.create(UserApi.class).queryPosName(params),
                        new PosNameQueryCallback(activity, v, brand));
            }
        }
    }
}
