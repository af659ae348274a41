/*
 * Fills the four home totals from a successful reply's string map, one text view per key; a failed
 * reply changes nothing. These are the same views whose masking MaskToggleClickListener controls,
 * and setting their text leaves the current mask in place.
 */
package app.home.ui2;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import java.util.HashMap;

public class TotalsCallback extends ResultCallback<ApiResponse<HashMap<String, String>>> {

    public final HomeFragment fragment;

    public TotalsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<HashMap<String, String>>> call, ApiResponse<HashMap<String, String>> result, String msg) {
        if (!ApiResponse.success(msg)) {
            return;
        }
        HashMap<String, String> homeTotal = result.getResult();
        fragment.binding.tvEarningTotal.setText(homeTotal.get("earningTotal"));
        fragment.binding.tvTransAmtTotal.setText(homeTotal.get("transAmtTotal"));
        fragment.binding.tvActivateTotal.setText(homeTotal.get("activateTotal"));
        fragment.binding.tvPartnerTotal.setText(homeTotal.get("partnerTotal"));

    }
}
