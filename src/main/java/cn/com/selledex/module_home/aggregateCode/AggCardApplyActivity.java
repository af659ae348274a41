/*
 * Collects a business area and a shop photo and submits them with a JhmApply request for the user.
 * The chosen values live on view tags. The area view's tag is read as a String array of province,
 * city and area codes. The photo view's tag holds the imageId returned by the upload in
 * onActivityResult. Tapping the area sends the area query with the last known version and hands
 * the result to AreaPickerCallback. The photo and next-step buttons open action sheets whose click
 * handlers receive this activity and the dialog.
 */
package cn.com.selledex.module_home.aggregateCode;

import android.content.Intent;
import android.os.Bundle;

import cn.com.selledex.module_home.http.response.AlipayAreaResponse;
import cn.com.selledex.zhanye.R;

import com.flyco.dialog.widget.ActionSheetDialog;

import app.account.listener.PhotoSourceItemListener;
import app.base.BaseActivity;
import app.base.RequestHelper;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.ApiConfig;
import app.common.api.service.AccountService;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.home.aggcard.action.ApplyMenuItemClick;
import app.home.aggcard.action.ApplyStatusCallback;
import app.home.aggcard.action.AreaPickerCallback;
import app.home.aggcard.action.PhotoSourcePermissionClick;
import app.home.api.HomeApi;
import app.home.databinding.AggCardBinding;

import java.io.File;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import support.util.CommonUtils;

/** Applies for an aggregate code: business area and shop photo; then offers the next steps. */
public class AggCardApplyActivity extends BaseActivity {

    public AggCardBinding binding;
    /**
     * Its version is sent with the next area query. While it is null, "0" is sent instead.
     */
    public AlipayAreaResponse areaResponse;
    public List<AlipayAreaResponse.Province> provinces;
    public File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new AggCardBinding(this, R.layout.activity_agg_card_apply);
        // The first query always sends version "0", because areaResponse starts as null.
        binding.tvArea.setOnClickListener(v -> requestWithLoadingNow(
                HomeApi.queryAlipayArea(areaResponse == null ? "0" : areaResponse.getVersion()), new AreaPickerCallback(this, v)));
        binding.ivPhoto.setOnClickListener(v -> {
            ActionSheetDialog dialog = new ActionSheetDialog(this, new String[] {"拍照", "从相册中取"}, null);
            // The listener receives the dialog as well, so it can act on the sheet that raised the
            // click.
            dialog.setOnOperItemClickL(new PhotoSourcePermissionClick(this, dialog));
            dialog.show();
        });
        binding.tvSubmit.setOnClickListener(v -> submit());
        binding.tvNext.setOnClickListener(v -> {
            ActionSheetDialog dialog = new ActionSheetDialog(this, new String[] {"绑定终端", "微信认证"}, null);
            dialog.setOnOperItemClickL(new ApplyMenuItemClick(this, dialog));
            dialog.show();
        });
    }

    public void submit() {
        // With no tag, an empty three-element array is used, so all three codes are sent as null.
        // Otherwise the tag must be a String array with at least three elements, or the cast or
        // the indexing fails.
        String[] area = binding.tvArea.getTag() == null ? new String[3] : (String[]) binding.tvArea.getTag();
        RequestParams params = RequestHelper.create("JhmApply");
        params.addParam("userId", ApiConfig.userInfo.getUserId());
        params.addParam("provinceCode", area[0]);
        params.addParam("cityCode", area[1]);
        params.addParam("areaCode", area[2]);
        // Stays null until an upload succeeds, so submitting earlier sends no image id.
        params.addParam("imageId", binding.ivPhoto.getTag());
        requestWithLoadingNow(ApiClient.create(AccountService.class).post(params), new ApplyStatusCallback(this), "正在提交");
    }

    /** A taken (1) or picked (2) photo is uploaded; its imageId is kept on the photo view. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1 and 2 with RESULT_OK lead to an upload. Cancelled results and other
        // codes are ignored.
        if (resultCode != RESULT_OK || (requestCode != 1 && requestCode != 2)) {
            return;
        }
        PhotoSourceItemListener.upload(this, requestCode, data, new ResultCallback<ApiResponse<Object>>() {
            @Override
            public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> response, String code) {
                if (ApiResponse.success(code)) {
                    // The result is cast to a Map and its imageId replaces any earlier tag, so the
                    // last successful upload is the one submitted.
                    binding.ivPhoto.setTag(((Map<?, ?>) response.getResult()).get("imageId"));
                } else {
                    CommonUtils.showError(response);
                }
            }
        });
    }
}
