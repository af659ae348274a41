/*
 * Drives the button of the two-step freeze screen, branching on the activity's step. In step 1 it
 * needs both a start and an end serial number, and it queries the matching terminals with
 * PosListCallback handling the reply. In any other step it needs selected terminal ids and an
 * amount, then sends the batch freeze to FreezeCallback. Each missing input ends in a toast
 * instead of a request.
 */
package app.home.snfreeze;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.terminalCommunication.SetSnFreezeActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.home.api.HomeApi;

public final class FreezeSubmitClickListener implements View.OnClickListener {
    public final SetSnFreezeActivity activity;

    public FreezeSubmitClickListener(SetSnFreezeActivity setSnFreezeActivity) {
        this.activity = setSnFreezeActivity;
    }

    @Override
    public final void onClick(View view) {
        String message;
        // FreezeTabSelectListener sets step from the selected tab's tag.
        if (activity.step == 1) {
            String startSn = activity.binding.startSnInput.getText().toString();
            String endSn = activity.binding.endSnInput.getText().toString();
            if (!TextUtils.isEmpty(startSn) && !TextUtils.isEmpty(endSn)) {
                activity.requestWithLoading(
                        HomeApi.queryPosByNum(activity.getLoginUser().getUserId(), startSn, endSn, null, Boolean.FALSE, "02", ""),
                        new PosListCallback(activity, startSn, endSn));
                return;
            }
            // The same prompt is used whether the start number, the end number or both are empty.
            message = "请输入起始的SN";
        } else if (TextUtils.isEmpty(activity.selectedPosIds)) {
            message = "请选择需要设置的终端";
        } else {
            String amount = activity.binding.freezeAmountInput.getText().toString();
            if (!TextUtils.isEmpty(amount)) {
                // The amount is sent exactly as typed, with no numeric check beyond being
                // non-empty.
                activity.requestWithLoadingNow(HomeApi.setSnFreezeBatch(activity.selectedPosIds, amount),
                        new FreezeCallback(activity));
                return;
            }
            message = "请输入冻结金额";
        }
        ToastUtils.showShort(message);
    }
}
