/*
 * Handles the reply to saving an address: on success it shows a short toast and closes the editor,
 * otherwise it passes the response to CommonUtils.showError and the editor stays open.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.AddressEditActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import retrofit2.Call;

public class AddressSaveCallback extends ResultCallback<ApiResponse<Object>> {

    public final AddressEditActivity activity;

    public AddressSaveCallback(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String raw) {
        // The raw reply text, not the parsed response, decides success.
        if (ApiResponse.success(raw)) {
            ToastUtils.showShort("保存成功");
            activity.finish();
        } else {
            CommonUtils.showError(response);
        }
    }
}
