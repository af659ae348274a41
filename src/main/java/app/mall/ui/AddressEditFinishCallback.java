package app.mall.ui;

import cn.com.selledex.module_mall.activity.AddressEditActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import retrofit2.Call;

/**
 * Closes the address editor once the server accepts. On failure the screen stays open and the
 * response goes to CommonUtils.showError.
 */
public class AddressEditFinishCallback extends ResultCallback<ApiResponse<Object>> {

    public final AddressEditActivity activity;

    public AddressEditFinishCallback(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String raw) {
        if (ApiResponse.success(raw)) {
            activity.finish();
        } else {
            CommonUtils.showError(response);
        }
    }
}
