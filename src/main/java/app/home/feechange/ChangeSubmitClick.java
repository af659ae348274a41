package app.home.feechange;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.terminalFee.TerminalFeeChangeActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.home.api.HomeApi;

import java.util.Locale;

/**
 * Counts the terminals in the serial range under the selected policy. This count comes before the
 * fee-change confirmation.
 */
public final class ChangeSubmitClick implements View.OnClickListener {
    public final TerminalFeeChangeActivity activity;

    public ChangeSubmitClick(TerminalFeeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With no policy selected, nothing is sent and the user is asked to choose one.
        if (activity.selectedPolicy == null) {
            ToastUtils.showShort("请选择终端政策");
            return;
        }
        String serialBegin = activity.binding.serialBeginText.getText().toString();
        String serialEnd = activity.binding.serialEndText.getText().toString();
        // The count field must hold a number; an empty or other count is asked for again. A total
        // of exactly 1000 is still sent.
        String total = activity.binding.countText.getText().toString();
        if (total.isEmpty() || !TextUtils.isDigitsOnly(total)) {
            ToastUtils.showShort("请输入终端数量");
            return;
        }
        // At most 1000 terminals can be changed in one request; a count of ten digits or more is
        // over it.
        if (total.length() < 10 && Integer.parseInt(total) <= 1000) {
            // The callback keeps the serial range so that the confirm screen gets the same range
            // that was counted.
            activity.requestWithLoadingNow(HomeApi.queryChangePolicy(activity.selectedPolicy.getId(), serialBegin, serialEnd, total, ""), new ChangeCountCallback(activity, serialBegin, serialEnd));
        } else {
            ToastUtils.showShort(String.format(Locale.getDefault(), "单次最多可以修改%d个终端", 1000));
        }
    }
}
