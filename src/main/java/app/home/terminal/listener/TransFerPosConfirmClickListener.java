/*
 * Submits the transfer confirm screen according to activity.flag, with one request per case and
 * each answered by PosSetCallback. Flag 5 sets a batch service fee, 3 sets a batch frozen amount,
 * 1 calls transferPos with the chosen meal id, and 2 calls backPos. Validation failures show a
 * toast and send nothing; any other flag does nothing.
 */
package app.home.terminal.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.http.response.PosMealsInfo;
import cn.com.selledex.module_home.http.response.QueryPosResponse.PosInfoEntity;
import cn.com.selledex.module_home.terminal.TransFerPosConfirmActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.home.api.HomeApi;

public final class TransFerPosConfirmClickListener implements View.OnClickListener {

    public final TransFerPosConfirmActivity activity;

    public TransFerPosConfirmClickListener(TransFerPosConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String terminalNos;
        String info;
        // Each handled case returns on its own, so no case falls into the next.
        switch (activity.flag) {
            case 5:
                // getSerialNums supplies the terminals; an empty result stops the update before
                // the fee is read.
                terminalNos = activity.getSerialNums();
                if (TextUtils.isEmpty(terminalNos)) {
                    info = "没有可设置的终端";
                } else {
                    String serviceFee = activity.binding.etServiceFee.getText().toString();
                    if (TextUtils.isEmpty(serviceFee)) {
                        info = "请输入秒到服务费";
                    } else {
                        activity.requestWithLoadingNow(HomeApi.setServFeeBatch(terminalNos, serviceFee),
                                new PosSetCallback(activity));
                        return;
                    }
                }
                ToastUtils.showShort(info);
                return;

            case 3:
                String frozenAmount = activity.binding.etFrozenAmount.getText().toString();
                if (TextUtils.isEmpty(frozenAmount)) {
                    info = "请输入冻结金额";
                } else {
                    activity.requestWithLoadingNow(HomeApi.setSnFreezeBatch(activity.getSerialNums(), frozenAmount),
                            new PosSetCallback(activity));
                    return;
                }
                ToastUtils.showShort(info);
                return;

            case 1:
                PosMealsInfo selectedMeal = activity.posMeal;
                // The meal must exist and carry a non-empty id, because that id is sent as the
                // meal for the transfer.
                if (selectedMeal == null || TextUtils.isEmpty(selectedMeal.getId())) {
                    ToastUtils.showShort("请设置终端套餐");
                    return;
                }
                terminalNos = activity.getSerialNums();
                String mealId = activity.posMeal.getId();
                activity.requestWithLoadingNow(HomeApi.transferPos(activity.agentId, terminalNos, mealId),
                        new PosSetCallback(activity));
                return;

            case 2:
                // Joins the serials of posList with commas and cuts the trailing comma: serials A1
                // and B2 become "A1,B2," and then "A1,B2"; an empty list gives an empty string.
                StringBuilder querySb = new StringBuilder();
                for (PosInfoEntity pos : activity.posList) {
                    querySb.append(pos.getSerialNum());
                    querySb.append(",");
                }
                String querySN = querySb.length() > 0 ? querySb.substring(0, querySb.length() - 1) : "";
                activity.requestWithLoadingNow(HomeApi.backPos(querySN),
                        new PosSetCallback(activity));
                return;

            // Unknown flags leave the button without effect and show no toast.
            default:
                break;
        }
    }
}
