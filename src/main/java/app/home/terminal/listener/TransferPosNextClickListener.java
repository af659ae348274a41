/*
 * Drives the two steps of the transfer next screen from the button's current text. With the
 * next-step text, it checks the meal and the typed serial ranges, then queries the matching
 * terminals and passes the reply to TransferPosConfirmCallback. With the operation label, it sends
 * transferPos or backPos for the selected terminals at once. Any other button text does nothing.
 * The type-1 meal is read from selectedMeals in the first step and from pickedMeal, set by
 * TransferPosMealPickerListener, in the second.
 */
package app.home.terminal.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.http.response.PosMealsInfo;
import cn.com.selledex.module_home.terminal.TransferPosNextActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.base.callback.ResultCallback;
import app.core.request.RequestParams;
import app.base.response.ApiResponse;
import app.home.api.HomeApi;
import app.home.service.UserApi;
import app.home.databinding.SerialRangeRow;
import support.util.CommonUtils;
import retrofit2.Call;

public class TransferPosNextClickListener implements View.OnClickListener {

    public final TransferPosNextActivity activity;

    public TransferPosNextClickListener(TransferPosNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.binding.btnNext.getText().toString();
        // The step is decided by comparing the visible text, so it depends on exactly this string
        // being on the button.
        if (TextUtils.equals(text, "下一步")) {
            if (activity.operationType == 1) {
                PosMealsInfo selectMeals = activity.selectedMeals;
                if (selectMeals == null || TextUtils.isEmpty(selectMeals.getId())) {
                    ToastUtils.showShort("请选择终端套餐");
                    return;
                }
            }
            // Each row becomes one map with serialNumBegin and serialNumEnd, so rows 100-199 and
            // 300-350 give two maps in row order. One incomplete row stops the whole step with a
            // toast.
            ArrayList<Map<String, String>> serialRanges = new ArrayList<>();
            for (SerialRangeRow serialRangeRow : activity.snSections) {
                String snBegin = serialRangeRow.etSerialBegin.getText().toString();
                String snEnd = serialRangeRow.etSerialEnd.getText().toString();
                if (TextUtils.isEmpty(snBegin) | TextUtils.isEmpty(snEnd)) {
                    ToastUtils.showShort("请输入终端号区间");
                    return;
                }
                HashMap<String, String> item = new HashMap<>();
                item.put("serialNumBegin", snBegin);
                item.put("serialNumEnd", snEnd);
                serialRanges.add(item);
            }
            String posNum = activity.binding.etPosNum.getText().toString();
            // The device count is required only for type 1; for other types it is sent only if
            // typed.
            if (activity.operationType == 1
                    && TextUtils.isEmpty(posNum)) {
                ToastUtils.showShort("请输入终端数量");
                return;
            }
            String meals = "";
            if (activity.operationType == 1) {
                PosMealsInfo selectMeals = activity.selectedMeals;
                // Cannot be null here, because the type-1 check at the top already returned for a
                // missing meal.
                meals = selectMeals.getId();
            }

            Boolean isBind = null;
            String agentId = "";
            // Type 1 queries under the current user's id. Type 2 queries under agentUserId and
            // sends isBind as "N". Any other type sends an empty agentId and no isBind.
            if (activity.operationType == 1) {
                agentId = activity.getLoginUser().getUserId();
            } else if (activity.operationType == 2) {
                agentId = activity.agentUserId;
                isBind = false;
            }

            // zsFlag is always sent as Y, while depositType, meals and posNum are added only when
            // non-empty.
            RequestParams params = RequestHelper.createParams("QueryAppPosByNum");
            params.addParam("agentId", agentId);
            params.addParam("serialNum", serialRanges);
            params.addParam("zsFlag", "Y");
            if (isBind != null) {
                params.addParam("isBind", isBind ? "Y" : "N");
            }
            String depositType = "";
            if (!TextUtils.isEmpty(depositType)) {
                params.addParam("depositType", depositType);
            }
            if (!TextUtils.isEmpty(meals)) {
                params.addParam("meals", meals);
            }
            if (!TextUtils.isEmpty(posNum)) {
                params.addParam("posNum", posNum);
            }

            // The ranges also go to the callback, which forwards them to the confirm route.
            activity.requestWithLoading(ApiClient.create(UserApi.class).queryAppPosByNum(params),
                    new TransferPosConfirmCallback(activity, serialRanges));
        } else if (TextUtils.equals(text, activity.operationLabel)) {
            // selectedSerialNums is set elsewhere on the activity; an empty value means nothing is
            // chosen, and the toast names the operation.
            if (TextUtils.isEmpty(activity.selectedSerialNums)) {
                ToastUtils.showShort(String.format("请选择需要%s的终端", activity.operationLabel));
                return;
            }
            Call<ApiResponse<Object>> request;
            // Type 1 calls transferPos to agentUserId with the picked meal; every other type sends
            // backPos.
            if (activity.operationType == 1) {
                PosMealsInfo selectedMeal = activity.pickedMeal;
                if (selectedMeal == null || TextUtils.isEmpty(selectedMeal.getId())) {
                    ToastUtils.showShort("请设置终端套餐");
                    return;
                }
                request = HomeApi.transferPos(activity.agentUserId, activity.selectedSerialNums, activity.pickedMeal.getId());
            } else {
                request = HomeApi.backPos(activity.selectedSerialNums);
            }
            // Success shows the server's message in a tip dialog with true as its second argument;
            // any other code goes to CommonUtils.showError.
            activity.requestWithLoadingNow(request, new ResultCallback<ApiResponse<Object>>() {
                @Override
                public void onResult(Call<ApiResponse<Object>> apiCall, ApiResponse<Object> body, String msgCode) {
                    if (TextUtils.equals(msgCode, "0000")) {
                        activity.showTipDialog(body.getMessage().getMessage(),
                                true);
                    } else {
                        CommonUtils.showError(body);
                    }
                }
            });
        }
    }
}
