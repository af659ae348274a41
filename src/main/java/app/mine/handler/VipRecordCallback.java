/*
 * Fills the VIP record list. On success it clears the activity's records, refreshes the adapter
 * and appends any returned entries. Failures go to the shared error handler and leave the list as
 * it was.
 */
package app.mine.handler;

import cn.com.selledex.module_mine.activity.VipRecordActivity;
import cn.com.selledex.module_mine.http.response.VipRecordInfo;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import retrofit2.Call;

import java.util.List;

public class VipRecordCallback extends ResultCallback<ApiResponse<List<VipRecordInfo>>> {
    public final VipRecordActivity activity;

    public VipRecordCallback(VipRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<List<VipRecordInfo>>> apiCall, ApiResponse<List<VipRecordInfo>> response, String resultCode) {
        if (ApiResponse.success(resultCode)) {
            // Clearing and notifying before adding means an empty or null result leaves the list
            // empty instead of keeping the old rows.
            activity.records.clear();
            activity.adapter.notifyDataSetChanged();
            List<VipRecordInfo> result = response.getResult();
            if (result != null && result.size() > 0) {
                activity.adapter.addData(result);
            }
        } else {
            CommonUtils.handleError(response);
        }
    }
}
