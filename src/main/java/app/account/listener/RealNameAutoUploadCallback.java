/*
 * Runs after a photo is picked on RealNameAutoActivity. A successful upload stores the returned
 * imageId as the tag of currentImageView, where RealNameAutoSubmitListener later reads it. It then
 * sends an IdCardOcr request for that id and side straight away.
 */
package app.account.listener;

import cn.com.selledex.module_account.activity.RealNameAutoActivity;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.api.service.AccountService;
import app.common.net.ApiClient;
import retrofit2.Call;
import support.util.CommonUtils;

import java.util.Map;

/** Keeps the stored photo's id on its image view, then has the ID side read for RealNameAutoOcrCallback. */
public class RealNameAutoUploadCallback extends ResultCallback<ApiResponse<Object>> {
    public final RealNameAutoActivity activity;

    public RealNameAutoUploadCallback(RealNameAutoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String code) {
        if (ApiResponse.success(code)) {
            // The result is cast to a map. A missing imageId sets a null tag, which the submit
            // check treats as no photo and which is still sent for recognition.
            Object imageId = ((Map<?, ?>) response.getResult()).get("imageId");
            activity.currentImageView.setTag(imageId);
            String side = activity.currentImageView == activity.frontImageView ? "front" : "back";
            activity.requestWithLoadingNow(ApiClient.create(AccountService.class).readIdCard(CommonUtils.buildParams("IdCardOcr", "imageId", imageId, "side", side)),
                    new RealNameAutoOcrCallback(activity), "识别中...");
            return;
        }
        // On failure the previous tag is kept, so an earlier good photo of that side still counts.
        CommonUtils.showError(response);
    }
}
