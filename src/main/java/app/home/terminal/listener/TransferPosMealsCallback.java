/*
 * Loads the meal list for the transfer next screen, stores it on the activity and opens the meal
 * picker when the list has entries. A null or empty list is still stored but opens nothing, and a
 * failed reply goes to CommonUtils.showError.
 */
package app.home.terminal.listener;

import cn.com.selledex.module_home.http.response.PosMealsInfo;
import cn.com.selledex.module_home.terminal.TransferPosNextActivity;

import java.util.List;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import support.util.CommonUtils;
import retrofit2.Call;

public class TransferPosMealsCallback extends ResultCallback<ApiResponse<List<PosMealsInfo>>> {

    public final TransferPosNextActivity activity;

    public TransferPosMealsCallback(TransferPosNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Call<ApiResponse<List<PosMealsInfo>>> apiCall,
                         ApiResponse<List<PosMealsInfo>> body, String msgCode) {
        if (ApiResponse.success(msgCode)) {
            // Stored before the size check, so mealsList always matches the latest successful
            // reply, including null.
            activity.mealsList = body.getResult();
            if (activity.mealsList != null && activity.mealsList.size() > 0) {
                activity.showMealPicker();
            }
        } else {
            CommonUtils.showError(body);
        }
    }
}
