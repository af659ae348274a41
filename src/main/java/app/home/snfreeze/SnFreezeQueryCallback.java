/*
 * Fills the freeze amount field of the freeze screen from a POS info query. Only a successful
 * reply with a non-null result changes the field. A failed code or a null result leaves the field
 * unchanged and shows no message.
 */
package app.home.snfreeze;

import cn.com.selledex.module_home.http.response.QueryPosResponse;
import cn.com.selledex.module_home.terminalCommunication.SetSnFreezeActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import retrofit2.Call;

public class SnFreezeQueryCallback extends ResultCallback<ApiResponse<QueryPosResponse.PosInfoEntity>> {
    public final SetSnFreezeActivity freezeActivity;

    public SnFreezeQueryCallback(SetSnFreezeActivity freezeActivity) {
        this.freezeActivity = freezeActivity;
    }

    @Override
    public void onResponse(Call<ApiResponse<QueryPosResponse.PosInfoEntity>> call, ApiResponse<QueryPosResponse.PosInfoEntity> response, String code) {
        if (ApiResponse.success(code)) {
            QueryPosResponse.PosInfoEntity posInfo = response.getResult();
            if (posInfo != null)
                freezeActivity.binding.freezeAmountText.setText(posInfo.getFreezeAmt());
        }
    }
}
