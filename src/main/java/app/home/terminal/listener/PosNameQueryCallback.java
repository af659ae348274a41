/*
 * Reply handler for a brand's model list. On success it stores the list in the activity's
 * brandModelMap under the brand and opens the picker on the view that was tapped; otherwise it
 * shows the error.
 */
package app.home.terminal.listener;

import android.view.View;

import cn.com.selledex.module_home.http.response.PosBrandEntity;
import cn.com.selledex.module_home.terminal.TerminalQueryActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import java.util.List;

import retrofit2.Call;
import support.util.CommonUtils;

/** Keeps the brand's models for the next time and offers them. */
public class PosNameQueryCallback extends ResultCallback<ApiResponse<List<PosBrandEntity>>> {

    public final TerminalQueryActivity activity;
    public final View view;
    public final String brand;

    public PosNameQueryCallback(TerminalQueryActivity activity, View view, String brand) {
        this.activity = activity;
        this.view = view;
        this.brand = brand;
    }

    @Override
    public void onResult(Call<ApiResponse<List<PosBrandEntity>>> call, ApiResponse<List<PosBrandEntity>> body, String code) {
        if (ApiResponse.success(code)) {
            // The list is stored before the picker opens, and a repeated brand key replaces the
            // earlier list.
            activity.brandModelMap.put(brand, body.getResult());
            activity.showOptionsPicker(view, body.getResult(), "选择型号");
        } else {
            // On failure nothing is cached and no picker opens.
            CommonUtils.showError(body);
        }
    }
}
