/*
 * Handles the cargo-warning response for MineFragment by showing or hiding the warning row and
 * filling its text with the expiry date.
 */
package app.mine.callback;

import android.view.View;

import cn.com.selledex.module_mine.http.response.CargoWarnResponse;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import retrofit2.Call;

public class CargoWarnCallback extends ResultCallback<ApiResponse<CargoWarnResponse>>{

    public final MineFragment fragment;

    public CargoWarnCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Call<ApiResponse<CargoWarnResponse>> call, ApiResponse<CargoWarnResponse> response, String code) {
        // A non-success code leaves the row exactly as it was, neither shown nor hidden.
        if(ApiResponse.success(code)) {
            CargoWarnResponse data = response.getResult();
            if(data != null) {
                fragment.binding.cargoWarnLayout.setVisibility(View.VISIBLE);
                // An end date string E from the result is shown as "E到期".
                fragment.binding.cargoWarnText.setText(String.format("%s到期", data.getEndDate()));
            }else{
                fragment.binding.cargoWarnLayout.setVisibility(View.GONE);
            }

        }
    }

}
