/*
 * Validates the begin and end dates picked on the activation query screen, then opens the
 * activated terminal list route with both dates and the two typed range fields as extras. Any
 * failed check shows one toast and opens nothing.
 */
package app.home.terminal.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_home.terminal.QueryActivateListActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import support.util.CommonUtils;

public final class QueryActivateListSubmitListener implements View.OnClickListener {

    public final QueryActivateListActivity activity;

    public QueryActivateListSubmitListener(QueryActivateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String startDate = activity.binding.tvBeginDate.getText().toString();
        String msg;
        if (TextUtils.isEmpty(startDate)) {
            msg = "请选择开始日期";
        } else {
            String endDate = activity.binding.tvEndDate.getText().toString();
            if (TextUtils.isEmpty(endDate)) {
                msg = "请选择结束日期";
            } else if (startDate.compareTo(endDate) > 0) {
                msg = "开始日期不能大于结束日期";
            } else {
                // CommonUtils.withText is handed the start field, the postcard and the key
                // psamStart, and its returned postcard then takes psamEnd, which is sent even when
                // empty.
                CommonUtils
                        .withText(activity.binding.etPsamStart,
                                ARouter.getInstance().build("/module_home/query_actterminal_list")
                                        .withString("beginDate", startDate)
                                        .withString("endDate", endDate),
                                "psamStart")
                        .withString("psamEnd", activity.binding.etPsamEnd.getText().toString())
                        .navigation();
                return;
            }
        }

        ToastUtils.showShort(msg);
    }
}
