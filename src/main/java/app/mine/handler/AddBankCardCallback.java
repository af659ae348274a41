/*
 * Handles the add bank card response. On success it toasts, returns RESULT_OK to the screen that
 * started this one and closes it; on failure CommonUtils.showError shows the error.
 */
package app.mine.handler;

import android.app.Activity;

import cn.com.selledex.module_mine.activity.AddBankCardActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

public class AddBankCardCallback extends ResultCallback<ApiResponse<Object>> {
    public final AddBankCardActivity activity;

    public AddBankCardCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String code) {
        if (ApiResponse.success(code)) {
            ToastUtils.showShort("银行卡添加成功");
            // The result is set before finish so the starting screen receives RESULT_OK rather
            // than the default.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            CommonUtils.showError(response);
        }
    }
}
