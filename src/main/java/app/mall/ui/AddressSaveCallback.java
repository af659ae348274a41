package app.mall.ui;

import cn.com.selledex.module_mall.activity.AddressEditActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.client.core.net.callback.ResultCallback;
import app.client.core.net.response.ApiResponse;
import e.b.a.a.a_2;
import j.d_2;

/**
 * Toasts "保存成功" before closing the editor. A failed save keeps the screen open.
 */
public class AddressSaveCallback extends ResultCallback<ApiResponse<Object>> {

    public final AddressEditActivity activity;

    public AddressSaveCallback(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(d_2<ApiResponse<Object>> call, ApiResponse<Object> response, String raw) {
        if (ApiResponse.success(raw)) {
            ToastUtils.b("保存成功");
            activity.finish();
        } else {
            a_2.R(response);
        }
    }
}
