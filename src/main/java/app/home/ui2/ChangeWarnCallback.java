package app.home.ui2;

import app.core.callback.ResultCallback;
import app.core.response.ApiResponse;

/**
 * Ignores the reply, since the caller has already hidden the layout.
 */
public class ChangeWarnCallback extends ResultCallback<ApiResponse<Object>> {

    public ChangeWarnCallback(HomeFragment homeFragment) {
    }

    @Override
    public void onResult(j.d_2<ApiResponse<Object>> call, ApiResponse<Object> result, String msg) {
    }
}
