/*
 * Validates the fast-charge screen and starts one of two requests. In mode 1 it queries terminals
 * by the typed serial range and leaves the reply to FastChargeSerialRangeCallback. In any other
 * mode it sends the chosen serials and typed fee as a batch service-fee update. Each validation
 * failure stores a message in info and falls through to a single toast, while each started request
 * returns first, so no toast follows it.
 */
package app.home.terminal.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.terminal.FastChargeSettingActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.home.api.HomeApi;

public final class FastChargeSubmitListener implements View.OnClickListener {

    public final FastChargeSettingActivity activity;

    public FastChargeSubmitListener(FastChargeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String info;
        if (activity.mode == 1) {
            String startSerial = activity.binding.etStartSn.getText().toString();
            String endSerial = activity.binding.etEndSn.getText().toString();
            if (TextUtils.isEmpty(startSerial) || TextUtils.isEmpty(endSerial)) {
                info = "请输入起始的SN";
            } else {
                activity.requestWithLoading(HomeApi.queryPosByNum(activity.getLoginUser().getUserId(),
                        startSerial, endSerial,
                        null, null, "", ""),
                        new FastChargeSerialRangeCallback(activity, startSerial, endSerial));
                return;
            }
        } else {
            // selectedSerials is filled elsewhere on the activity; an empty value blocks the
            // update before the fee is read.
            if (TextUtils.isEmpty(activity.selectedSerials)) {
                info = "请选择需要设置的终端";
            } else {
                String serviceFee = activity.binding.etServiceFee.getText().toString();
                if (TextUtils.isEmpty(serviceFee)) {
                    info = "请输入服务费";
                } else {
                    activity.requestWithLoadingNow(HomeApi.setServFeeBatch(activity.selectedSerials, serviceFee),
                            new PosSetCallback(activity));
                    return;
                }
            }
        }
        ToastUtils.showShort(info);
    }
}
