/*
 * Loads the area data for the region picker. It hides the keyboard, asks for the QueryAlipayArea
 * data at the version the activity already holds, and hands the reply to AreaPickerCallback along
 * with the tapped view.
 */
package app.mall.ui;

import android.view.View;

import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.mobile.core.mall.api.AlipayAreaApi;

import cn.com.selledex.module_mall.activity.AddressEditActivity;

import com.blankj.utilcode.util.KeyboardUtils;

public final class QueryAreaClickListener implements View.OnClickListener {

    public final AddressEditActivity activity;

    public QueryAreaClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddressEditActivity self = activity;
        KeyboardUtils.hideSoftInput(self);
        // Sends "0" when no area data is cached yet; otherwise it sends the cached response's
        // version.
        String version = "0";
        if (self.areaResponse != null) {
            version = self.areaResponse.getVersion();
        }
        RequestParams params = RequestHelper.createParams("QueryAlipayArea");
        params.addParam("areaVersion", version);
        self.requestWithLoadingNow(ApiClient.create(AlipayAreaApi.class).query(params),
                                   new AreaPickerCallback(self, view));
    }
}
