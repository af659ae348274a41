/*
 * Filter form for the terminal list. The brand and model views show the picked names and keep the
 * picked codes as tags. Submit sends both tags and the typed SN range to the list screen. Brands
 * are loaded on each tap, and the model field's listener gets this activity, so it can use
 * brandModelMap and showOptionsPicker.
 */
package cn.com.selledex.module_home.terminal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.http.response.PosBrandEntity;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.home.api.HomeApi;
import app.home.databinding.TerminalBinding;
import app.home.terminal.listener.TerminalBrandClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import support.util.CommonUtils;

/** Filters of the terminal list: an SN range, a brand and a model of the brand. */
public class TerminalQueryActivity extends BaseActivity {

    public TerminalBinding binding;
    /** The models of each brand loaded so far. */
    public Map<String, List<PosBrandEntity>> brandModelMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new TerminalBinding(this, R.layout.activity_terminal_query);
        // Passes the tapped view on, so the picker writes the choice into it.
        binding.tvBrand.setOnClickListener(v -> requestWithLoadingNow(HomeApi.queryPosBrand(""), new ResultCallback<ApiResponse<List<PosBrandEntity>>>() {
            @Override
            public void onResult(Call<ApiResponse<List<PosBrandEntity>>> call, ApiResponse<List<PosBrandEntity>> body, String code) {
                if (ApiResponse.success(code)) {
                    showOptionsPicker(v, body.getResult(), "选择品牌");
                } else {
                    CommonUtils.showError(body);
                }
            }
        }));
        binding.tvModel.setOnClickListener(new TerminalBrandClickListener(this));
        // Fields are read at tap time; a tag stays null until a pick is made, so an unset brand or
        // model is sent as null.
        binding.tvSubmit.setOnClickListener(v -> ARouter.getInstance().build("/module_home/query_terminal_list")
                .withString("serialNumBegin", binding.etStartSn.getText().toString())
                .withString("serialNumEnd", binding.etEndSn.getText().toString())
                .withString("posBrand", (String) binding.tvBrand.getTag())
                .withString("posName", (String) binding.tvModel.getTag())
                .navigation());
    }

    /** The view shows the picked name and keeps its code as the tag; a new brand clears the model. */
    public void showOptionsPicker(View view, List<PosBrandEntity> list, String title) {
        PickerOptions options = new PickerOptions(1);
        options.context = this;
        // o1 is the row index in list, the same list given to setPicker, so the name and code set
        // below come from one entry.
        options.optionsSelectListener = (o1, o2, o3, v) -> {
            // Clearing the model keeps a model of the old brand from being sent with the new
            // brand.
            if (view == binding.tvBrand) {
                binding.tvModel.setText("");
                binding.tvModel.setTag(null);
            }
            ((TextView) view).setText(list.get(o1).getName());
            view.setTag(list.get(o1).getCode());
        };
        // A new picker is made on each call, bound to the given list and target view.
        OptionsPickerView<PosBrandEntity> picker = new OptionsPickerView<>(options);
        ((TextView) picker.findViewById(R.id.tvTitle)).setText(title);
        picker.setPicker(list, null, null);
        picker.show();
    }
}
