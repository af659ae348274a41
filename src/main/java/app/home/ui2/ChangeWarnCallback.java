/*
 * Serves as the callback for the change-warn-type request; it keeps no fragment reference and does
 * nothing with the reply.
 */
package app.home.ui2;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

public class ChangeWarnCallback extends ResultCallback<ApiResponse<Object>> {

    public ChangeWarnCallback(HomeFragment homeFragment) {
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<Object>> call, ApiResponse<Object> result, String msg) {
    }
}
