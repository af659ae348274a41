/*
 * Merges a fetched address list into the goods-by-meal screen, settles which address is selected
 * and then redraws the address view. A previous selection is swapped for the list entry with the
 * same id, or cleared when no entry matches. With no previous selection, the first default address
 * is chosen. The selection step runs even when the request failed, using the addresses the
 * activity already holds.
 */
package app.mall.ui;

import android.text.TextUtils;

import cn.com.selledex.module_mall.activity.GoodsByMealActivity;
import cn.com.selledex.module_mall.http.response.AddressInfo;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import java.util.List;

public class GoodsByMealAddressCallback extends ResultCallback<ApiResponse<List<AddressInfo>>> {
    public final GoodsByMealActivity activity;

    public GoodsByMealAddressCallback(GoodsByMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(retrofit2.Call<ApiResponse<List<AddressInfo>>> call, ApiResponse<List<AddressInfo>> response,
                         String rawJson) {
        if (ApiResponse.success(rawJson)) {
            List<AddressInfo> addressList = response.getResult();
            if (addressList != null && addressList.size() > 0) {
                // Entries are appended to the activity's list; a failed or empty response adds
                // nothing.
                activity.addressList.addAll(addressList);
            }
        }
        if (activity.addressList.size() > 0) {
            if (activity.selectedAddress != null) {
                // Keep the selected address only if it is still in the list
                for (int i = 0; i < activity.addressList.size(); i++) {
                    if (TextUtils.equals(activity.selectedAddress.getId(), activity.addressList.get(i).getId())) {
                        // The list's own object replaces the old selection, so later reads see the
                        // fetched data for that id.
                        activity.selectedAddress = activity.addressList.get(i);
                        break;
                    } else if (i == activity.addressList.size() - 1) {
                        activity.selectedAddress = null;
                    }
                }
            } else {
                for (AddressInfo ai : activity.addressList) {
                    if (ai.isDefault()) {
                        // If no entry is default, selectedAddress stays null.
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
