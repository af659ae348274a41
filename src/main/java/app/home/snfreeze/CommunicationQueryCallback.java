/*
 * Handles the reply to the communication-type query that PolicyQueryClickListener starts. A
 * success with a non-empty list shows a picker of the types, and a pick goes to
 * CommunicationOptionSelectListener. Every other outcome ends in a single short toast: a failed
 * code, a null result, or a null or empty list.
 */
package app.home.snfreeze;

import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.http.response.CommunicationTypeResponse;
import cn.com.selledex.module_home.http.response.QueryCommunicationResponse;
import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;
import cn.com.selledex.zhanye.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import retrofit2.Call;

public class CommunicationQueryCallback extends ResultCallback<ApiResponse<QueryCommunicationResponse>> {

    public final SetCommunicationActivity activity;
    /**
     * The view that was clicked, passed on so the chosen type's description is written into it.
     */
    public final View view;

    public CommunicationQueryCallback(SetCommunicationActivity activity, View view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResponse(Call<ApiResponse<QueryCommunicationResponse>> call, ApiResponse<QueryCommunicationResponse> response, String resCode) {
        String errMsg;
        // On a failed code, the toast text comes from the response's message object.
        if (!ApiResponse.success(resCode)) {
            errMsg = response.getMessage().getMessage();
        } else {
            QueryCommunicationResponse result = response.getResult();
            if (result != null) {
                List<CommunicationTypeResponse.CommunicationType> items = result.getCommunicationList();
                if (items != null && items.size() > 0) {
                    // The listener gets the same list that is given to the picker, so the picked
                    // index lines up with an item.
                    CommunicationOptionSelectListener listener = new CommunicationOptionSelectListener(activity, items, view);
                    // 1：选项选择器
                    PickerOptions options = new PickerOptions(1);
                    options.context = activity;
                    options.optionsSelectListener = listener;
                    OptionsPickerView pickerView = new OptionsPickerView<>(options);
                    TextView titleView = (TextView) pickerView.findViewById(R.id.tvTitle);
                    if (titleView != null) {
                        titleView.setText("收取方式");
                    }
                    pickerView.setPicker(items, null, null);
                    pickerView.show();
                    // Returning here skips the toast at the end, which is reached only when one of
                    // the other branches has set errMsg.
                    return;
                } else {
                    // A null or empty list gets its own message, distinct from a null result.
                    errMsg = "未查询到流量费收取方式";
                }
            } else {
                errMsg = "发生未知错误";
            }
        }
        ToastUtils.showShort(errMsg);
    }
}
