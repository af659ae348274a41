/*
 * Sets the terminal confirm layout as the activity's content and caches the four views the confirm
 * step uses. The layout id is fixed here rather than passed in.
 */
package app.home.databinding;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.selledex.zhanye.R;

/** The views of the terminal confirm screen (activity_transfer_pos_confirm). */
public final class PosConfirmBinding {
    public final TextView tvCount;
    public final EditText etServiceFee;
    public final EditText etFrozenAmount;
    public final TextView btnConfirm;

    public PosConfirmBinding(Activity activity) {
        activity.setContentView(R.layout.activity_transfer_pos_confirm);
        tvCount = activity.findViewById(R.id.tv_count);
        etServiceFee = activity.findViewById(R.id.et_service_fee);
        etFrozenAmount = activity.findViewById(R.id.et_frozen_amount);
        btnConfirm = activity.findViewById(R.id.btn_confirm);
    }
}
