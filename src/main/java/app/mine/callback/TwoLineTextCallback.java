/*
 * Fills MineFragment's two tip lines from the list result, making each line visible only when it
 * receives text.
 */
package app.mine.callback;

import android.view.View;

import java.util.List;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;

import retrofit2.Call;

public class TwoLineTextCallback extends ResultCallback<ApiResponse<List<String>>>{

    public final MineFragment fragment;

    public TwoLineTextCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Call<ApiResponse<List<String>>> call, ApiResponse<List<String>> response, String code) {
        if(ApiResponse.success(code)) {
            List<String> list = response.getResult();
            // A null or empty list, like a non-success code, changes nothing; this callback only
            // ever makes the lines visible and never hides them.
            if(list != null && list.size() > 0){
                fragment.binding.tipLine1.setVisibility(View.VISIBLE);
                fragment.binding.tipLine1.setText(list.get(0));
                // A one-item list fills only tipLine1; with three items the third is ignored.
                if(list.size() >= 2) {
                    fragment.binding.tipLine2.setVisibility(View.VISIBLE);
                    fragment.binding.tipLine2.setText(list.get(1));
                }
            }

        }
    }
}
