/*
 * Handles the punch-card response for MineFragment: code "0000" opens a titled tip dialog naming
 * the current city, any other code shows the server error, and both paths re-enable the punch
 * button.
 */
package app.mine.callback;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import support.util.CommonUtils;

import retrofit2.Call;

import java.util.Objects;

public class PunchCardCallback extends ResultCallback<ApiResponse<Object>>{

    public final MineFragment fragment;

    public PunchCardCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String code) {
        if (TextUtils.equals(code, "0000")) {
            // The location text is read from AppConfig.location at the moment the result arrives.
            String message = CommonUtils.newBuilder("恭喜您，今日打卡成功！\n当前位置：")
                    .append(shared.config.AppConfig.location.cityName).toString();
            FragmentActivity activity = fragment.getActivity();
            // Throws NullPointerException if the fragment is no longer attached when the response
            // arrives; the cast on the next line also requires the host activity to be a
            // BaseActivity.
            Objects.requireNonNull(activity);
            ((BaseActivity) activity).showTipDialogWithTitle("打卡成功", message);
        } else {
            CommonUtils.showError(response);
        }
        // Placed after both branches so the button becomes usable again on success and on failure
        // alike.
        fragment.binding.punchCardButton.setEnabled(true);
    }
}
