/*
 * Receives the fee list for the selected policy and stores it in the activity's termFees. When the
 * list has entries, it opens the option list anchored to the clicked view. An empty or null list
 * ends in a toast with fixed text, and a failed code ends in a toast with the server message.
 */
package app.home.feechange;

import android.view.View;

import cn.com.selledex.module_home.http.response.TermFeeInfo;
import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import retrofit2.Call;

import java.util.List;

public class TermFeeQueryCallback extends ResultCallback<ApiResponse<List<TermFeeInfo>>> {
    public final TerminalFeeChangeActivity activity;

    /**
     * Kept only so that showOptions can anchor the list to it.
     */
    public final View view;

    public TermFeeQueryCallback(TerminalFeeChangeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResponse(Call<ApiResponse<List<TermFeeInfo>>> call, ApiResponse<List<TermFeeInfo>> response, String code) {

        String message;

        if (ApiResponse.success(code)) {
            // A null or empty result still replaces any list stored earlier.
            activity.termFees = response.getResult();
            if (activity.termFees != null && activity.termFees.size() > 0) {
                activity.showOptions(view);
                return;
            } else {
                message = "未查询到可切换的费率";
            }
        } else {
            message = response.getMessage().getMessage();
        }

        ToastUtils.showShort(message);
    }
}
