/*
 * Sends the bind or unbind request for one merchant when the confirmation dialog calls it. It
 * builds SwitchMerchantInfo parameters from the merchant code, the target status and the
 * merchant's xwFlag. It then calls AccountService.switchMerchant with a loading indicator and
 * passes the action verb on to SwitchMerchantCallback for the reply.
 */
package app.mine.handler;

import android.content.DialogInterface;

import cn.com.selledex.module_mine.activity.MyMerchantInfoActivity;
import cn.com.selledex.module_mine.http.response.MyMerchantInfo;

import app.core.request.RequestParams;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import support.util.CommonUtils;

public final class MerchantSwitchDialogListener implements DialogInterface.OnClickListener {
    public final MyMerchantInfoActivity activity;
    public final MyMerchantInfo info;
    /**
     * The verb chosen by MerchantBindClickListener, kept so the reply handler receives it.
     */
    public final String action;

    public MerchantSwitchDialogListener(MyMerchantInfoActivity activity, MyMerchantInfo merchantInfo, String action) {
        this.activity = activity;
        this.info = merchantInfo;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyMerchantInfoActivity target = this.activity;
        MyMerchantInfo merchantInfo = this.info;
        String mchtCd = merchantInfo.getMchtCd();
        // "0" unbinds a bound merchant, "1" binds it
        String switchStatus = merchantInfo.isBinding() ? "0" : "1";
        String xwFlag = merchantInfo.getXwFlag();
        // xwFlag is added through addParam, after the two key/value pairs passed to buildParams.
        RequestParams params = CommonUtils.buildParams("SwitchMerchantInfo", "mchtCd", mchtCd, "status", switchStatus);
        params.addParam("xwFlag", xwFlag);
        target.requestWithLoadingNow(ApiClient.create(AccountService.class).switchMerchant(params),
                new SwitchMerchantCallback(target, action));
    }
}
