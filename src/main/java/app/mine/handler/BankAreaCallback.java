/*
 * Handles the bank-area reply for AddBankCardActivity. On result code "0000" it stores the area
 * data and its province list, then builds each province's city list in the same order as the
 * provinces. It then opens selector 1, titled for choosing a province and city.
 */
package app.mine.handler;

import android.text.TextUtils;

import cn.com.selledex.lib_base.http.response.BankAreaResponse;
import cn.com.selledex.module_mine.activity.AddBankCardActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import retrofit2.Call;

import java.util.ArrayList;

public class BankAreaCallback extends ResultCallback<ApiResponse<BankAreaResponse>> {
    public final AddBankCardActivity activity;

    public BankAreaCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<BankAreaResponse>> apiCall, ApiResponse<BankAreaResponse> apiResponse, String resultCode) {
        if (TextUtils.equals(resultCode, "0000")) {
            activity.bankArea = apiResponse.getResult();
            activity.provinceList = activity.bankArea.getDataList();
            activity.cityLists = new ArrayList<>();
            for (BankAreaResponse.Province province : activity.provinceList) {
                activity.cityLists.add(province.getSonList());
            }
        } else if (!TextUtils.equals(resultCode, "6000")) {
            // Only codes other than "0000" and "6000" reach the shared error handler; "6000" is
            // passed over without a message.
            CommonUtils.handleError(apiResponse);
        }
        // The selector also opens after a failed reply if lists from an earlier successful load
        // are still on the activity.
        if (activity.provinceList != null && activity.cityLists != null) {
            activity.showSelector(1, "选择省市");
        }
    }
}
