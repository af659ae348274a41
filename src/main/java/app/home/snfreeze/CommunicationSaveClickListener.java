/*
 * Checks the communication form and sends the count query for it. A policy must be chosen first.
 * With the range box checked, the start and end serial numbers and the terminal count are read
 * from the inputs and the count is capped; with it unchecked, all three are sent empty.
 * NotBindQueryCallback handles the reply and gets the same three values so it can reuse them.
 */
package app.home.snfreeze;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.terminalCommunication.SetCommunicationActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Locale;

import app.home.api.HomeApi;

public final class CommunicationSaveClickListener implements View.OnClickListener {
    public final SetCommunicationActivity activity;

    public CommunicationSaveClickListener(SetCommunicationActivity setCommunicationActivity) {
        this.activity = setCommunicationActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.selectedPolicy == null) {
            ToastUtils.showShort("请选择终端政策");
            return;
        }
        // ConfirmModeClickListener unchecks this box, and NotBindQueryCallback reads it again when
        // the reply arrives.
        boolean checked = activity.binding.confirmModeBox.isChecked();
        // Starts empty so the unchecked path sends an empty string for the start number.
        String serialNumBegin = "";
        String serialNumEnd;
        String posNum;
        if (checked) {
            serialNumBegin = activity.binding.serialNumBeginInput.getText().toString();
            serialNumEnd = activity.binding.serialNumEndInput.getText().toString();
            posNum = activity.binding.posNumInput.getText().toString();
            // At most 1000 terminals per request. For example "1500" or a count of ten digits is
            // rejected, while "1000" or an empty count passes.
            if (!TextUtils.isEmpty(posNum) && (posNum.length() >= 10 || Integer.parseInt(posNum) > 1000)) {
                ToastUtils.showShort(String.format(Locale.getDefault(), "单次最多可以修改%d个终端", 1000));
                return;
            }
        } else {
            serialNumEnd = "";
            posNum = "";
        }
        // selectedPolicy is set by PolicyListCallback or the policy picker.
        activity.requestWithLoadingNow(
                HomeApi.queryCommunication(activity.selectedPolicy.getId(), serialNumBegin, serialNumEnd, posNum),
                new NotBindQueryCallback(activity, serialNumBegin, serialNumEnd, posNum));
    }
}
