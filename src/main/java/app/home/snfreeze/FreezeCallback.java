package app.home.snfreeze;

import android.text.TextUtils;

import cn.com.selledex.module_home.terminalCommunication.SetSnFreezeActivity;

import app.common.callback.ResultCallback;
import app.common.model.ApiResponse;
import j.d_2;

/**
 * Reply to the freeze-amount request.
 */
public class FreezeCallback extends ResultCallback<ApiResponse<Object>> {

    public final SetSnFreezeActivity activity;

    public FreezeCallback(SetSnFreezeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(d_2<ApiResponse<Object>> call, ApiResponse<Object> response, String resCode) {
        // Success is a reply code equal to "0000", compared directly rather than through
        // ApiResponse.success.
        if (TextUtils.equals(resCode, "0000")) {
            activity.showTipDialog(response.getMessage().getMessage(), true);
        } else {
            e.b.a.a.a_2.R(response);
        }
    }
}
