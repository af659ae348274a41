/*
 * Handles the no-remind button of the cargo warning. It hides the warning layout at once, then
 * sends a change-warn-type request carrying the id of the warning it was built with, through the
 * fragment's sendRequest, with ChangeWarnCallback handling the reply.
 */
package app.home.ui2;

import android.view.View;

import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;

import cn.com.selledex.module_home.http.response.CargoWarnResponse;

public final class ChangeWarnTypeClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final CargoWarnResponse warnResponse;

    public ChangeWarnTypeClickListener(HomeFragment fragment, CargoWarnResponse warnResponse) {
        this.fragment = fragment;
        this.warnResponse = warnResponse;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment me = this.fragment;
        CargoWarnResponse warnResponse = this.warnResponse;
        // Hidden before the request is sent, so the banner closes whatever the reply turns out to
        // be.
        RequestHelper.hideView(me.binding.cargoWarnLayout);

        String id = warnResponse.getId();
        RequestParams requestParams = RequestHelper.createParams("ChangeWarnType");
        requestParams.addParam("id", id);
        me.sendRequest(ApiClient.create(AccountService.class).changeWarnType(requestParams), new ChangeWarnCallback(me));
    }
}
