/*
 * Handles the advert reply for MallFragment by handing the banner its image URLs.
 */
package app.mall.home;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import cn.com.selledex.module_mall.http.response.AdResponse;

import retrofit2.Call;

import java.util.ArrayList;

public class AdvertLoadCallback extends ResultCallback<ApiResponse<AdResponse>> {
    public final MallFragment fragment;

    public AdvertLoadCallback(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse<AdResponse>> call, ApiResponse<AdResponse> response, String body) {
        // Success is judged from the raw body; on failure nothing is shown and the banner keeps
        // the images it had.
        if (ApiResponse.success(body)) {
            AdResponse data = response.getResult();
            if (data == null) {
                return;
            }
            // Always three entries in the fixed order 1, 2, 3, whatever each getter returns;
            // setDatas replaces the empty list the banner was created with.
            ArrayList<String> images = new ArrayList<>();
            images.add(data.getAdvertisingUrl1());
            images.add(data.getAdvertisingUrl2());
            images.add(data.getAdvertisingUrl3());

            fragment.binding.banner.setDatas(images);
        }
    }
}
