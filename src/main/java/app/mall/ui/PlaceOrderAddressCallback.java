/*
 * Merges a fetched address list into the place-order screen, settles which address is selected and
 * then redraws the address view. A previous selection is replaced by the entry with the same id,
 * or cleared when none matches. Without a previous selection, the first default address is taken.
 * The selection step runs on failure too, over the addresses already held.
 */
package app.mall.ui;

import android.text.TextUtils;

import cn.com.selledex.module_mall.activity.PlaceOrderActivity;
import cn.com.selledex.module_mall.http.response.AddressInfo;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import java.util.List;

public class PlaceOrderAddressCallback extends ResultCallback<ApiResponse<List<AddressInfo>>> {
    public final PlaceOrderActivity activity;

    public PlaceOrderAddressCallback(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<List<AddressInfo>>> call, ApiResponse<List<AddressInfo>> response,
                         String rawJson) {
        if (ApiResponse.success(rawJson)) {
            List<AddressInfo> addressList = response.getResult();
            if (addressList != null && addressList.size() > 0) {
                // Fetched entries are appended to the activity's list; a failed or empty response
                // leaves it unchanged.
                activity.addressList.addAll(addressList);
            }
        }
        if (activity.addressList.size() > 0) {
            if (activity.selectedAddress != null) {
                // Keep the selected address only if it is still in the list
                for (int i = 0; i < activity.addressList.size(); i++) {
                    if (TextUtils.equals(activity.selectedAddress.getId(), activity.addressList.get(i).getId())) {
                        // The selection now points at the list's own object for that id.
                        activity.selectedAddress = activity.addressList.get(i);
                        break;
                    } else if (i == activity.addressList.size() - 1) {
                        activity.selectedAddress = null;
                    }
                }
            } else {
                for (AddressInfo ai : activity.addressList) {
                    if (ai.isDefault()) {
                        // When no entry is default, selectedAddress remains null.
                        activity.selectedAddress = ai;
                        break;
                    }
                }
            }
        } else {
            activity.selectedAddress = null;
        }
        activity.updateAddressView();
    }
}
