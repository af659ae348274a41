/*
 * Collects the fields for a new bank card. At start it loads the bank list into bankInfo. Tapping
 * the area field loads the areas, which BankAreaCallback handles. showSelector builds a province
 * and city picker in mode 1, or a bank picker in mode 2, and writes the chosen codes into the id
 * fields. The branch comes back through onActivityResult as bankCode. The click listeners receive
 * this activity and read the fields it holds.
 */
package cn.com.selledex.module_mine.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.com.selledex.lib_base.http.response.BankAreaResponse;
import cn.com.selledex.zhanye.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.common.net.ApiClient;
import app.core.request.RequestParams;
import app.mine.api.MineApi;
import app.mine.databinding.BankCardFormBinding;
import app.mine.handler.AddBankSubmitClickListener;
import app.mine.handler.BankAreaCallback;
import app.mine.handler.BankNameClickListener;
import app.mine.handler.SelectBankClickListener;
import app.mine.handler.SendCodeClickListener;
import retrofit2.Call;
import support.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adds a bank card: the bank (bankId) and the province and city come from pickers, the branch
 * (bankCode) from the branch screen.
 */
public class AddBankCardActivity extends BaseActivity {

    public BankCardFormBinding views;
    /** "00" a private account, "01" a corporate one. */
    public String accountType = "00";
    public boolean needLoginPhone;
    public String bankCode;
    public String bankId;
    public String provinceId;
    public String cityId;
    public List<Map<String, String>> bankInfo;
    public BankAreaResponse bankArea;
    public List<BankAreaResponse.Province> provinceList;
    public List<List<BankAreaResponse.City>> cityLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        views = new BankCardFormBinding(findViewById(R.id.root));
        // Only the rb_public button gives "01"; any other checked button gives "00".
        views.accountTypeGroup.setOnCheckedChangeListener((group, checkedId) -> accountType = checkedId == R.id.rb_public ? "01" : "00");
        views.bankNameText.setOnClickListener(new BankNameClickListener(this));
        views.areaText.setOnClickListener(view -> loadBankArea());
        views.branchText.setOnClickListener(new SelectBankClickListener(this));
        views.sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        views.submitButton.setOnClickListener(new AddBankSubmitClickListener(this));
        // On success bankInfo holds one map per bank. On failure the error is shown and bankInfo
        // keeps its previous value, which is null at first.
        requestWithLoading(ApiClient.create(MineApi.class).getMapListResult(RequestHelper.create("QueryBankList")),
                new ResultCallback<ApiResponse<List<Map<String, String>>>>() {
                    @Override
                    public void onResult(Call<ApiResponse<List<Map<String, String>>>> call, ApiResponse<List<Map<String, String>>> response, String code) {
                        if (ApiResponse.success(code)) {
                            bankInfo = response.getResult();
                        } else {
                            CommonUtils.showError(response);
                        }
                    }
                });
    }

    /** Sends the version of the areas held, so an unchanged list ("6000") is not sent again. */
    public void loadBankArea() {
        RequestParams params = RequestHelper.create("QueryBankArea");
        // With no areas held yet, an empty version is sent.
        params.addParam("version", bankArea == null ? "" : bankArea.getVersion());
        requestWithLoading(ApiClient.create(MineApi.class).getBankArea(params), new BankAreaCallback(this));
    }

    /** Mode 1 picks the province and city, mode 2 the bank. */
    public void showSelector(int mode, String title) {
        // Each picker gets fresh options, titled with the given title.
        PickerOptions options = new PickerOptions(1);
        options.context = this;
        options.textContentTitle = title;
        OptionsPickerView picker = new OptionsPickerView<>(options);
        // Mode 1 needs provinceList and cityLists set, and mode 2 needs bankInfo loaded; otherwise
        // the reads below throw.
        if (mode == 1) {
            options.optionsSelectListener = (province, city, unused, view) -> {
                // The picker reports indices, and cityLists.get(p) holds the cities of province p.
                // Picking province 2 and city 0 stores the codes of provinceList[2] and
                // cityLists[2][0] and shows both names joined without a separator.
                provinceId = provinceList.get(province).getCode();
                cityId = cityLists.get(province).get(city).getCode();
                views.areaText.setText(provinceList.get(province).getName() + cityLists.get(province).get(city).getName());
            };
            // The third level is null, so the picker has only two columns.
            picker.setPicker(provinceList, cityLists, null);
        } else {
            List<String> names = new ArrayList<>();
            // names follows bankInfo's order, so a picked index maps straight back to its bank's
            // map for the "bankId" lookup.
            for (Map<String, String> bank : bankInfo) {
                names.add(bank.get("bankName"));
            }
            options.optionsSelectListener = (bank, unused, unused2, view) -> {
                bankId = bankInfo.get(bank).get("bankId");
                views.bankNameText.setText(names.get(bank));
            };
            // A one-column picker of bank names.
            picker.setPicker(names, null, null);
        }
        picker.show();
    }

    /** The branch chosen on /module_account/select_bank (request code 1). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is kept only for request code 1 with RESULT_OK; bankCode is stored and the
        // branch name is displayed.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            bankCode = data.getStringExtra("bankCode");
            views.branchText.setText(data.getStringExtra("bankName"));
        }
    }
}
