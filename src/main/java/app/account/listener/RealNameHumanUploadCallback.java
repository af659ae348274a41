/*
 * Records a photo upload on RealNameHumanActivity. Success sets the returned imageId as the tag of
 * selectedImageView, and no recognition step follows. Other codes show the server error and keep
 * the old tag.
 */
package app.account.listener;

import cn.com.selledex.module_account.activity.RealNameHumanActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;
import support.util.CommonUtils;

import java.util.Map;

/** Keeps the stored photo's id on the selected slot, where RealNameHumanSubmitListener reads it. */
public class RealNameHumanUploadCallback extends ResultCallback<ApiResponse<Object>> {
    public final RealNameHumanActivity activity;

    public RealNameHumanUploadCallback(RealNameHumanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String code) {
        if (ApiResponse.success(code)) {
            // selectedImageView must still be the slot tapped before the upload, and a missing
            // imageId leaves a null tag.
            activity.selectedImageView.setTag(((Map<?, ?>) response.getResult()).get("imageId"));
            return;
        }
        CommonUtils.showError(response);
    }
}
