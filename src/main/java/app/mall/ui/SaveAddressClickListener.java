/*
 * Validates the address form and saves it. The checks run in a fixed order, and the first one that
 * fails shows its toast and stops. When all pass, it builds an UpdateAddress request (edit mode,
 * with the address id) or a SaveAddress request from the form and region codes. The request is
 * then sent under a "正在保存" loading message, and AddressSaveCallback handles the reply.
 */
package app.mall.ui;

import android.text.TextUtils;
import android.view.View;

import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;
import support.util.CommonUtils;

import cn.com.selledex.module_mall.activity.AddressEditActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;

public final class SaveAddressClickListener implements View.OnClickListener {

    public final AddressEditActivity activity;

    public SaveAddressClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddressEditActivity self = activity;
        String contactName = self.binding.contactNameInput.getText().toString();
        String contactPhone = self.binding.contactPhoneInput.getText().toString();
        String address = self.binding.detailAddressInput.getText().toString();
        // The default flag goes to the server as the string "1" when the box is checked and "0"
        // otherwise.
        String isDefault = "0";
        if (self.binding.defaultCheckBox.isChecked()) {
            isDefault = "1";
        }
        // The order decides which message appears: a form missing both name and phone reports only
        // the name.
        if (TextUtils.isEmpty(contactName)) {
            ToastUtils.showShort("请填写收货人姓名");
        } else if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.showShort("请填写手机号");
        } else if (!RegexUtils.isMobileExact(contactPhone)) {
            ToastUtils.showShort("手机号不正确");
        } else if (self.province == null || self.city == null || self.county == null) {
            ToastUtils.showShort("请选择所在地区");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请填写详细地址");
        } else {
            retrofit2.Call call;
            // Edit mode reads addressInfo.getId(), so addressInfo must be set whenever isEdit is
            // true.
            if (self.isEdit) {
                String id = self.addressInfo.getId();
                String province = self.province.getName();
                String provinceId = self.province.getCode();
                String city = self.city.getName();
                String cityId = self.city.getCode();
                String county = self.county.getName();
                String countyId = self.county.getCode();
                // Both branches send the same contact, region and default fields; only the request
                // name and the presence of the id differ.
                RequestParams params = CommonUtils.buildParams("UpdateAddress",
                                                      "id", id,
                                                      "contactName", contactName);
                params.addParam("contactMobile", contactPhone);
                params.addParam("contactPrvince", province);
                params.addParam("city", city);
                params.addParam("county", county);
                params.addParam("provinceId", provinceId);
                params.addParam("cityId", cityId);
                params.addParam("countyId", countyId);
                params.addParam("contactAddress", address);
                params.addParam("defaultFlag", isDefault);
                call = ApiClient.create(AccountService.class).request(params);
            } else {
                String province = self.province.getName();
                String provinceId = self.province.getCode();
                String city = self.city.getName();
                String cityId = self.city.getCode();
                String county = self.county.getName();
                String countyId = self.county.getCode();
                RequestParams params = CommonUtils.buildParams("SaveAddress",
                                                      "contactName", contactName,
                                                      "contactMobile", contactPhone);
                params.addParam("contactPrvince", province);
                params.addParam("city", city);
                params.addParam("county", county);
                params.addParam("provinceId", provinceId);
                params.addParam("cityId", cityId);
                params.addParam("countyId", countyId);
                params.addParam("contactAddress", address);
                params.addParam("defaultFlag", isDefault);
                call = ApiClient.create(AccountService.class).request(params);
            }
            // Both branches build their call through AccountService.request, so one loading call
            // and one callback cover both.
            self.requestWithLoadingNow(call, new AddressSaveCallback(self), "正在保存");
        }
    }
}
