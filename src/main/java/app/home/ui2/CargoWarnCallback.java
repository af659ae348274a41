/*
 * Receives the cargo warning reply for the home fragment. When the server asks for a warning, it
 * fills in the end date, wires the close, no-remind and tip buttons, then shows the warning
 * layout; a failed reply leaves the fragment untouched.
 */
package app.home.ui2;

import app.base.RequestHelper;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import cn.com.selledex.module_home.http.response.CargoWarnResponse;

public class CargoWarnCallback extends ResultCallback<ApiResponse<CargoWarnResponse>> {

    public final HomeFragment fragment;

    public CargoWarnCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<CargoWarnResponse>> call, ApiResponse<CargoWarnResponse> result, String msg) {
        if (!ApiResponse.success(msg)) {
            return;
        }
        HomeFragment homeFragment = fragment;
        // Set on every successful reply, before the needWarn check, so it records that the request
        // succeeded, not that a warning is shown.
        homeFragment.cargoWarnRequested = true;

        final CargoWarnResponse warnResponse = result.getResult();
        if (warnResponse == null || !warnResponse.needWarn()) {
            return;
        }

        homeFragment.binding.tvCargoWarn.setText(
                String.format(
                        " \t您的采购奖励级别将于%s到期。您可通过续购产品延长时间及维持等级哦。",
                        warnResponse.getEndDate()
                )
        );
        // The listeners are attached before the layout becomes visible; the no-remind listener
        // keeps this response so it can send its id.
        homeFragment.binding.cargoWarnClose.setOnClickListener(new CargoWarnClickListener(homeFragment));
        homeFragment.binding.cargoWarnNoRemind.setOnClickListener(new ChangeWarnTypeClickListener(homeFragment, warnResponse));
        homeFragment.binding.cargoWarnTip.setOnClickListener(new TipDialogClickListener(homeFragment));

        RequestHelper.showView(homeFragment.binding.cargoWarnLayout);
    }
}
