/*
 * Keeps one POS entry's checked flag in step with its checkbox in the selection list, capping the
 * activity's selection at 100. Each accepted change updates the entry and asks the activity to
 * recount.
 */
package app.home.terminal.listener;

import android.widget.CompoundButton;

import cn.com.selledex.module_home.http.response.QueryPosResponse;
import cn.com.selledex.module_home.terminal.TransferPosSelectListActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Locale;

public final class PosCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final TransferPosSelectListActivity.PosAdapter host;
    public final QueryPosResponse.PosInfoEntity posInfo;

    public PosCheckedListener(TransferPosSelectListActivity.PosAdapter host, QueryPosResponse.PosInfoEntity posInfo) {
        this.host = host;
        this.posInfo = posInfo;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        TransferPosSelectListActivity.PosAdapter host = this.host;
        QueryPosResponse.PosInfoEntity b = this.posInfo;
        // Skips calls where the entry already matches, such as this listener firing again from the
        // setChecked(false) below.
        if (checked != b.isChecked()) {
            // Only checking is limited. When selectedCount is already 100, a new check is reverted
            // and a toast is shown, while unchecking always passes.
            if (checked && host.activity.selectedCount >= 100) {
                compoundButton.setChecked(false);
                ToastUtils.showShort(String.format(Locale.getDefault(), "最多只能选择%d个", 100));
            } else {
                b.setChecked(checked);
                host.activity.updateSelectedCount();
            }
        }
    }

}
