/*
 * Fills the fast-charge screen's service fee field from the terminal returned by a query. A failed
 * code or a null result leaves the field as it was and shows no message.
 */
package app.home.terminal.listener;

import cn.com.selledex.module_home.http.response.QueryPosResponse.PosInfoEntity;
import cn.com.selledex.module_home.terminal.FastChargeSettingActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

public class FastChargeServiceFeeCallback extends ResultCallback<ApiResponse<PosInfoEntity>> {

    public final FastChargeSettingActivity activity;

    public FastChargeServiceFeeCallback(final FastChargeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<PosInfoEntity>> apiCall,
                         ApiResponse<PosInfoEntity> body, String msgCode) {
        if (ApiResponse.success(msgCode)) {
            PosInfoEntity posInfo = body.getResult();
            if (posInfo != null) {
                // Puts the terminal's current service fee into the editable field, so the user
                // starts from that value.
                activity.binding.etServiceFee.setText(posInfo.getSnServFee());
            }
        }
    }
}
