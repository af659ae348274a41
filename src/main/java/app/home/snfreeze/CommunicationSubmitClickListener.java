/*
 * Sends the chosen collection method for the range the confirm screen carries. Nothing is sent
 * until a type has been picked. The request uses the activity's serial range and current policy
 * id, shows a loading text while it runs, and its reply goes to ConfirmSubmitCallback.
 */
package app.home.snfreeze;

import android.view.View;

import cn.com.selledex.module_home.http.response.CommunicationTypeResponse;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationConfirmActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.home.api.HomeApi;

public final class CommunicationSubmitClickListener implements View.OnClickListener {
    public final SetCommunicationConfirmActivity activity;

    public CommunicationSubmitClickListener(SetCommunicationConfirmActivity setCommunicationConfirmActivity) {
        this.activity = setCommunicationConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        CommunicationTypeResponse.CommunicationType selectedType = activity.selectedType;
        // selectedType stays null until CommunicationConfirmOptionListener sets it from a picker
        // choice.
        if (selectedType == null) {
            ToastUtils.showShort("请选择流量费收取方式");
        } else {
            activity.requestWithLoadingNow(
                    HomeApi.changeCommunication(selectedType.getCommunicationType(), activity.serialNumBegin,
                            activity.serialNumEnd, activity.currentPolicy.getId()),
                    new ConfirmSubmitCallback(activity), "正在提交");
        }
    }
}
