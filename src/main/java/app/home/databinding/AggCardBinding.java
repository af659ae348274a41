/*
 * Sets one aggregate code layout as the activity's content and finds its views. Ids missing from
 * that layout leave their fields null.
 */
package app.home.databinding;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.selledex.zhanye.R;

/** The views of the aggregate code screens (activity_agg_card_apply, activity_agg_card_transfer). */
public final class AggCardBinding {
    public final TextView tvArea;
    public final ImageView ivPhoto;
    public final LinearLayout llApplyResult;
    public final TextView tvNext;
    /**
     * Holds one child view per serial range row; RemoveSerialRowClick takes children out of it.
     */
    public final LinearLayout llSerialRanges;
    public final TextView tvAdd;
    /**
     * The count is typed as text and must be parsed before use.
     */
    public final EditText etPosNum;
    public final TextView tvSubmit;

    public AggCardBinding(Activity activity, int layout) {
        activity.setContentView(layout);
        tvArea = activity.findViewById(R.id.tv_area);
        ivPhoto = activity.findViewById(R.id.iv_photo);
        llApplyResult = activity.findViewById(R.id.ll_apply_result);
        tvNext = activity.findViewById(R.id.tv_next);
        llSerialRanges = activity.findViewById(R.id.ll_serial_ranges);
        tvAdd = activity.findViewById(R.id.tv_add);
        etPosNum = activity.findViewById(R.id.et_pos_num);
        tvSubmit = activity.findViewById(R.id.tv_submit);
    }
}
