/*
 * Handles the reply to the terminal-count query for a fee change and reads totalNum from the
 * result map on success. A positive count opens a confirmation dialog, and its positive action
 * routes to the confirm screen with these values: the total, bound and unbound counts, the
 * selected policy, the chosen fee and the serial range. A count of zero shows a tip dialog
 * instead. A failed code or a null map ends in a short toast. The serial range is kept from the
 * click that sent the query, because the reply is not read for it and it must be forwarded
 * unchanged.
 */
package app.home.feechange;

import android.text.TextUtils;

import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import retrofit2.Call;

import java.util.HashMap;

public class ChangeCountCallback extends ResultCallback<ApiResponse<HashMap<String, String>>> {
    public final TerminalFeeChangeActivity activity;

    /**
     * The serial range the count was queried for, passed as is to the confirm screen.
     */
    public final String serialBegin;
    public final String serialEnd;

    public ChangeCountCallback(TerminalFeeChangeActivity activity, String begin, String end) {
        this.activity = activity;
        this.serialBegin = begin;
        this.serialEnd = end;
    }

    @Override
    public void onResponse(Call<ApiResponse<HashMap<String, String>>> call, ApiResponse<HashMap<String, String>> response, String code) {
        String message;

        if (ApiResponse.success(code)) {
            HashMap<String, String> map = response.getResult();
            if (map != null) {
                String totalNum = map.get("totalNum");
                // A null or empty totalNum counts as zero, and a non-numeric value makes parseInt
                // throw NumberFormatException. For example, "35" gives 35 and opens the dialog,
                // while "0" leads to the tip dialog.
                int count = (!TextUtils.isEmpty(totalNum) ? Integer.parseInt(totalNum) : 0);
                if (count > 0) {
                    // On confirmation the confirm screen is opened for a result.
                    activity.showActionDialog(String.format("确定切换当前政策的终端？\n共%s台", totalNum), (dialog, which) ->
                                    ARouter.getInstance().build("/module_home/term_fee_change_confirm")
                                            .withString("totalNum", totalNum)
                                            .withString("bindNum", map.get("bind"))
                                            .withString("notBindNum", map.get("notBind"))
                                            .withObject("currentPolicy", activity.selectedPolicy)
                                            .withObject("changeFee", activity.changeFee)
                                            .withString("serialNumBegin", serialBegin)
                                            .withString("serialNumEnd", serialEnd)
                                            .navigation(activity, 1)
                            , null);
                    // Returning here keeps the toast below from appearing alongside a dialog.
                    return;
                } else {
                    activity.showTipDialog("未查询到符合条件的终端");
                    return;
                }
            } else {
                message = "发生未知错误";
            }
        } else {
            // For a failed code the toast shows the server's own message.
            message = response.getMessage().getMessage();
        }

        ToastUtils.showShort(message);
    }
}
