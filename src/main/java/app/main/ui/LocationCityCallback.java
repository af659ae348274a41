/*
 * Reads the reply to an area query by walking every province and each province's cities, comparing
 * names exactly with the city given at construction. On a match it writes that entry's code and
 * the city name into the shared LocationInfo.
 */
package app.main.ui;

import cn.com.selledex.module_mall.http.response.AlipayAreaResponse;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.LocationInfo;

import retrofit2.Call;

/** Finds the city that Android's Geocoder named in the area tree and keeps its name and code. */
public class LocationCityCallback extends ResultCallback<ApiResponse<AlipayAreaResponse>> {
    public final LocationInfo location;
    public final String city;

    public LocationCityCallback(LocationInfo location, String city) {
        this.location = location;
        this.city = city;
    }

    @Override
    public void onResult(Call<ApiResponse<AlipayAreaResponse>> call, ApiResponse<AlipayAreaResponse> response, String code) {
        // The code is checked first, so getResult is only reached on a successful reply; failure
        // or a null list leaves location as it was.
        if (!ApiResponse.success(code) || response.getResult().getDataList() == null) {
            return;
        }
        // The loop never stops early, so if several entries carry the name, the last one visited
        // wins. With no match, cityCode and cityName keep their earlier values.
        for (AlipayAreaResponse.Province province : response.getResult().getDataList()) {
            // A city under the central government is a province of its own.
            if (city.equals(province.getName())) {
                location.cityCode = province.getCode();
                location.cityName = city;
            }
            for (AlipayAreaResponse.City item : province.getSonList()) {
                if (city.equals(item.getName())) {
                    location.cityCode = item.getCode();
                    location.cityName = city;
                }
            }
        }
    }
}
