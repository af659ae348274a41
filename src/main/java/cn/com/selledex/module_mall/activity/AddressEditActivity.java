/*
 * Adds or edits a delivery address. If the route passes an "address" extra, the screen switches to
 * edit mode, fills in the form and shows a delete action; otherwise the form starts empty. The
 * area, save and delete listeners get this activity and read or set the binding and the province,
 * city and county fields, which hold the area that will be saved.
 */
package cn.com.selledex.module_mall.activity;

import android.os.Bundle;
import android.view.View;

import cn.com.selledex.module_mall.http.response.AddressInfo;
import cn.com.selledex.module_mall.http.response.AlipayAreaResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.mall.bindings.SendOutFormBinding;
import app.mall.ui.DeleteAddressClickListener;
import app.mall.ui.QueryAreaClickListener;
import app.mall.ui.SaveAddressClickListener;

import java.util.List;

public class AddressEditActivity extends BaseActivity {

    /** hintView is the area field, titleView the title. */
    public SendOutFormBinding binding;
    /**
     * Null when no address is passed, and that alone decides isEdit.
     */
    @Autowired(name = "address")
    public AddressInfo addressInfo;
    public boolean isEdit;
    /**
     * The loaded area data and province list. province, city and county hold the current choice,
     * and stay null in add mode until an area is picked.
     */
    public AlipayAreaResponse areaResponse;
    public List<AlipayAreaResponse.Province> provinceList;
    public AlipayAreaResponse.Province province;
    public AlipayAreaResponse.City city;
    public AlipayAreaResponse.Area county;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_address_edit);
        // The form views are looked up by id and handed to the binding; one slot is passed null
        // because this form has no view for it.
        binding = new SendOutFormBinding(findViewById(R.id.root), findViewById(R.id.tvTitle), findViewById(R.id.et_contact_name),
                findViewById(R.id.et_contact_phone), findViewById(R.id.et_detail_address), null, findViewById(R.id.switch_default),
                findViewById(R.id.tv_area));
        isEdit = addressInfo != null;
        binding.titleView.setText(isEdit ? "编辑收货地址" : "新增收货地址");
        binding.hintView.setOnClickListener(new QueryAreaClickListener(this));
        findViewById(R.id.tv_save).setOnClickListener(new SaveAddressClickListener(this));
        if (isEdit) {
            // The stored area stands until another is picked.
            province = new AlipayAreaResponse.Province();
            province.setName(addressInfo.getProCity());
            province.setCode(addressInfo.getProvinceId());
            city = new AlipayAreaResponse.City();
            city.setName(addressInfo.getCity());
            city.setCode(addressInfo.getCityId());
            county = new AlipayAreaResponse.Area();
            county.setName(addressInfo.getCounty());
            county.setCode(addressInfo.getCountyId());
            binding.contactNameInput.setText(addressInfo.getContactName());
            binding.contactPhoneInput.setText(addressInfo.getContactMobile());
            // The three names are joined with no separator, so "P", "C" and "A" show as "PCA".
            binding.hintView.setText(province.getName() + city.getName() + county.getName());
            binding.detailAddressInput.setText(addressInfo.getDetailedAddress());
            binding.defaultCheckBox.setChecked(addressInfo.isDefault());
            View delete = findViewById(R.id.tv_delete);
            // Delete appears only in edit mode, since a new address has nothing to delete.
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new DeleteAddressClickListener(this));
        }
    }
}
