/*
 * Refills the address manager's list from a server reply and redraws it through the activity's
 * adapter. It writes straight into the activity's addressList and addressAdapter fields, so both
 * must exist before a request completes.
 */
package app.mall.ui;

import cn.com.selledex.module_mall.activity.AddressManagerActivity;
import cn.com.selledex.module_mall.http.response.AddressInfo;

import java.util.List;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

public class AddressListCallback extends ResultCallback<ApiResponse<List<AddressInfo>>> {

    public final AddressManagerActivity activity;

    public AddressListCallback(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<List<AddressInfo>>> call, ApiResponse<List<AddressInfo>> response, String raw) {
        if (ApiResponse.success(raw)) {
            // Clearing first means a successful reply with a null or empty result leaves an empty
            // list, not the old addresses.
            activity.addressList.clear();
            if (response.getResult() != null && response.getResult().size() > 0) {
                activity.addressList.addAll(response.getResult());
            }
            activity.addressAdapter.notifyDataSetChanged();
        }
    }
}
