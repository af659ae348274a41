/*
 * Sets whichever terminal query or setting layout the caller names as content, then looks up every
 * view that any of those layouts might contain. Ids the chosen layout lacks yield null fields, so
 * each screen must touch only the fields its own layout defines. One class thus serves several
 * screens, at the cost of fields that can be null.
 */
package app.home.databinding;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.zhanye.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The views of the terminal query and setting screens; each layout has some of them. */
public final class TerminalBinding {
    public final RadioGroup rgMode;
    public final EditText etStartSn;
    public final EditText etEndSn;
    public final EditText etPosNum;
    public final TextView tvSelect;
    public final EditText etServiceFee;
    /**
     * The three date labels are looked up separately: begin, start and end each map to their own
     * id.
     */
    public final TextView tvBeginDate;
    public final TextView tvStartDate;
    public final TextView tvEndDate;
    public final EditText etPsamStart;
    public final EditText etPsamEnd;
    public final TextView tvPolicyName;
    public final TextView tvTargetPolicy;
    public final TextView tvBrand;
    public final TextView tvModel;
    public final RadioGroup rgDate;
    public final RadioButton rbYesterday;
    public final RadioButton rbToday;
    public final RadioButton rbLastWeek;
    public final RadioButton rbThisMonth;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final TextView tvSubmit;

    /**
     * layout is a layout resource id, and nothing ties it to the ids looked up below. A wrong id
     * therefore produces null fields rather than an error.
     */
    public TerminalBinding(Activity activity, int layout) {
        // This must come before the lookups below, since findViewById searches the content view
        // just set.
        activity.setContentView(layout);
        rgMode = activity.findViewById(R.id.rg_mode);
        etStartSn = activity.findViewById(R.id.et_start_sn);
        etEndSn = activity.findViewById(R.id.et_end_sn);
        etPosNum = activity.findViewById(R.id.et_pos_num);
        tvSelect = activity.findViewById(R.id.tv_select);
        etServiceFee = activity.findViewById(R.id.et_service_fee);
        tvBeginDate = activity.findViewById(R.id.tv_begin_date);
        tvStartDate = activity.findViewById(R.id.tv_start_date);
        tvEndDate = activity.findViewById(R.id.tv_end_date);
        etPsamStart = activity.findViewById(R.id.et_psam_start);
        etPsamEnd = activity.findViewById(R.id.et_psam_end);
        tvPolicyName = activity.findViewById(R.id.tv_policy_name);
        tvTargetPolicy = activity.findViewById(R.id.tv_target_policy);
        tvBrand = activity.findViewById(R.id.tv_brand);
        tvModel = activity.findViewById(R.id.tv_model);
        rgDate = activity.findViewById(R.id.rg_date);
        rbYesterday = activity.findViewById(R.id.rb_yesterday);
        rbToday = activity.findViewById(R.id.rb_today);
        rbLastWeek = activity.findViewById(R.id.rb_last_week);
        rbThisMonth = activity.findViewById(R.id.rb_this_month);
        refreshLayout = activity.findViewById(R.id.refresh_layout);
        rvList = activity.findViewById(R.id.rv_list);
        tvSubmit = activity.findViewById(R.id.tv_submit);
    }
}
