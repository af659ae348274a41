/*
 * Validates and submits the serial range transfer form: every row in serialRows becomes a
 * serialNumBegin/serialNumEnd map in moreJhmList, then the POS count is checked and one request is
 * posted whose action depends on the activity's transferType. The response is handled by
 * PosSetCallback under the activity's loading indicator.
 */
package app.home.aggcard.action;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.aggregateCode.AggCardTransferActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.common.ApiConfig;
import app.base.RequestHelper;
import app.common.net.ApiClient;
import app.common.api.service.AccountService;
import app.core.request.RequestParams;
import app.home.databinding.SerialRangeRow;
import app.home.terminal.listener.PosSetCallback;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc  : 提交转让流程
 * </pre>
 */
public final class TransferSubmitClick implements View.OnClickListener {
    public final AggCardTransferActivity activity;

    public TransferSubmitClick(AggCardTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CharSequence errorHint;
        List<Map<String, String>> moreJhmList = new ArrayList<>();
        for (SerialRangeRow item : activity.serialRows) {
            String begin = item.etBegin.getText().toString();
            String end = item.etEnd.getText().toString();
            // Both fields of every row must be filled; the first row with either empty stops
            // submission, so no partial list is sent.
            if (TextUtils.isEmpty(begin) | TextUtils.isEmpty(end)) {
                errorHint = "请输入序列号区间";
                ToastUtils.showShort(errorHint);
                return;
            }
            final HashMap<String, String> data = new HashMap<>();
            data.put("serialNumBegin", begin);
            data.put("serialNumEnd", end);
            moreJhmList.add(data);
        }

        // Rows are checked before the POS count, so with an empty count and a bad row the serial
        // range message wins. With no rows, moreJhmList is simply empty.
        String posNum = activity.binding.etPosNum.getText().toString();
        if (!TextUtils.isEmpty(posNum)) {
            Call callObtain;

            // transferType 3 posts JhmTransfposByNum; any other value posts BackJhmByNum with the
            // same parameters.
            if (activity.transferType == 3) {
                String agentId = activity.agentId;
                RequestParams params = RequestHelper.buildParams("JhmTransfposByNum");
                params.addParam("userId", ApiConfig.userInfo.getUserId());
                params.addParam("agentId", agentId);
                params.addParam("posNum", posNum);
                params.addParam("moreJhmList", moreJhmList);
                callObtain = ApiClient.create(AccountService.class)
                        .post(params);
            } else {
                String agentId = activity.agentId;
                RequestParams params = RequestHelper.buildParams("BackJhmByNum");
                params.addParam("userId", ApiConfig.userInfo.getUserId());
                params.addParam("agentId", agentId);
                params.addParam("posNum", posNum);
                params.addParam("moreJhmList", moreJhmList);
                callObtain = ApiClient.create(AccountService.class)
                        .post(params);
            }
            activity.requestWithLoadingNow(callObtain, new PosSetCallback(activity));

            return;
        }
        // An empty POS count reuses the field's hint text as the toast message.
        errorHint = activity.binding.etPosNum.getHint();
        ToastUtils.showShort(errorHint);
    }
}
