/*
 * Opens the POS meal picker on the transfer screen, fetching the meal list from the server first
 * when the activity has none cached. The fetch goes through requestWithLoadingNow, and a
 * TransferPosMealsCallback receives the response.
 */
package app.home.terminal.listener;

import android.view.View;

import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.home.service.UserApi;

import cn.com.selledex.module_home.http.response.PosMealsInfo;
import cn.com.selledex.module_home.terminal.TransferPosNextActivity;

import java.util.List;

public final class LoadMealsClickListener implements View.OnClickListener {

    public final TransferPosNextActivity activity;

    public LoadMealsClickListener(TransferPosNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List<PosMealsInfo> list = activity.mealsList;
        // Meals already loaded: show the picker, otherwise query them first
        if (list != null && list.size() > 0) {
            activity.showMealPicker();
        } else {
            // A null mealsList and an empty one both lead here, and the parameters are built for
            // the QueryPosMeals call.
            RequestParams rp = RequestHelper.buildParams("QueryPosMeals");
            activity.requestWithLoadingNow(ApiClient.create(UserApi.class).queryPosMeals(rp), new TransferPosMealsCallback(activity));
        }
    }

}
