/*
 * Click handler on the task screen that uses the logged-in user to decide whether the cash back
 * task may open.
 */
package app.mine.handler;

import android.view.View;

import cn.com.selledex.module_mine.activity.MyTaskActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public final class CashBackTaskClickListener implements View.OnClickListener {
    public final MyTaskActivity activity;

    public CashBackTaskClickListener(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cash back task opens only when isBindSn is set; otherwise a tip dialog explains that
        // no terminal is bound.
        if (activity.getLoginUser().isBindSn()) {
            // navigation is called without a context, so ARouter starts the route from its own
            // application context.
            ARouter.getInstance().build("/module_mine/cash_back_task").navigation();
        } else {
            activity.showTipDialog("您尚未绑定终端，无法进行任务");
        }
    }
}
