/*
 * Handles the count reply for the communication form that CommunicationSaveClickListener sends,
 * and picks the next step from the number of unbound terminals. With a positive count and the
 * range box checked, it opens the confirm screen with the result, the policy and the range. With
 * the box unchecked, it asks for confirmation and then sends the change for all unbound terminals.
 * A zero count shows a tip dialog, while a failed code or a null result ends in a toast.
 */
package app.home.snfreeze;

import android.content.DialogInterface;

import cn.com.selledex.module_home.http.response.QueryCommunicationResponse;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.home.api.HomeApi;
import retrofit2.Call;

public class NotBindQueryCallback extends ResultCallback<ApiResponse<QueryCommunicationResponse>> {

    public final SetCommunicationActivity activity;
    /**
     * The range values the query was sent with, kept so the confirm screen and the change request
     * use the same ones. All of them are empty in all-unbound mode.
     */
    public final String serialNumBegin;
    public final String serialNumEnd;
    public final String posNum;

    public NotBindQueryCallback(SetCommunicationActivity activity, String serialNumBegin, String serialNumEnd, String posNum) {
        super();
        this.activity = activity;
        this.serialNumBegin = serialNumBegin;
        this.serialNumEnd = serialNumEnd;
        this.posNum = posNum;
    }

    @Override
    public void onResponse(Call<ApiResponse<QueryCommunicationResponse>> call, ApiResponse<QueryCommunicationResponse> response, String resCode) {
        String errMsg;
        if (ApiResponse.success(resCode)) {
            QueryCommunicationResponse result = response.getResult();
            if (result != null) {
                // A count of zero or less falls through to the tip dialog.
                if (result.getNotBind() > 0) {
                    // The box is read when the reply arrives, not when the query was sent.
                    if (activity.binding.confirmModeBox.isChecked()) {
                        // Request code 1 lets the communication screen receive the RESULT_OK that
                        // ConfirmSubmitCallback sets.
                        ARouter.getInstance().build("/module_home/set_communicate_confirm")
                                .withObject("countData", result)
                                .withObject("currentPolicy", activity.selectedPolicy)
                                .withString("serialNumBegin", serialNumBegin)
                                .withString("serialNumEnd", serialNumEnd)
                                .withString("posNum", posNum)
                                .navigation(activity, 1);
                    } else {
                        // For example, a count of 25 gives a prompt that ends in 共25台.
                        String dialogTip = "确定切换全部未绑定终端？\n共" + result.getNotBind() + "台";
                        activity.showActionDialog(dialogTip, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Needs a type already picked through
                                // CommunicationOptionSelectListener, because selectedCommunication
                                // is read only when the dialog is confirmed.
                                activity.requestWithLoadingNow(HomeApi.changeCommunication(activity.selectedCommunication.getCommunicationType(), serialNumBegin, serialNumEnd, activity.selectedPolicy.getId()),
                                        new SetCommunicationCallback(activity), "正在提交");
                            }
                        }, null);
                    }
                    // Both dialog paths return, so the toast at the end appears only in the error
                    // cases.
                    return;
                } else {
                    activity.showTipDialog("未查询到符合条件的终端");
                    return;
                }
            } else {
                errMsg = "发生未知错误";
            }
        } else {
            errMsg = response.getMessage().getMessage();
        }
        ToastUtils.showShort(errMsg);
    }
}
