/*
 * Handles the bind or unbind response for a merchant. On success it toasts the action followed by
 * a fixed suffix and reloads the merchants through loadMerchants.
 */
package app.mine.handler;

import cn.com.selledex.module_mine.activity.MyMerchantInfoActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

/** action is "绑定" or "解绑"; a success reloads the merchants. */
public class SwitchMerchantCallback extends ResultCallback<ApiResponse<Object>> {
    public final MyMerchantInfoActivity activity;
    public final String action;

    public SwitchMerchantCallback(MyMerchantInfoActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String code) {
        if (ApiResponse.success(code)) {
            // For example, action "绑定" gives the toast "绑定成功".
            ToastUtils.showShort(action + "成功");
            // The reload fetches the list again, so the shown state comes from the server.
            activity.loadMerchants();
        } else {
            CommonUtils.showError(response);
        }
    }
}
