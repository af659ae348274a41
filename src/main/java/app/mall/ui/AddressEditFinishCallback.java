package app.mall.ui;

import cn.com.selledex.module_mall.activity.AddressEditActivity;

import app.client.core.net.callback.ResultCallback;
import app.client.core.net.response.ApiResponse;
import e.b.a.a.a_2;
import j.d_2;

/**
 * Closes the address editor once the server accepts. On failure the screen stays open and the
 * response goes to a_2.R.
 */
public class AddressEditFinishCallback extends ResultCallback<ApiResponse<Object>> {

    public final AddressEditActivity activity;

    public AddressEditFinishCallback(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(d_2<ApiResponse<Object>> call, ApiResponse<Object> response, String raw) {
        if (ApiResponse.success(raw)) {
            activity.finish();
        } else {
            a_2.R(response);
        }
    }
}
