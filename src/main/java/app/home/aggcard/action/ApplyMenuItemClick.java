/*
 * Handles a choice from the apply screen's action sheet: it closes the sheet, routes position 0 to
 * the bind-terminal page and position 1 to the WeChat auth page through ARouter, then finishes the
 * apply activity.
 */
package app.home.aggcard.action;

import android.view.View;
import android.widget.AdapterView;

import cn.com.selledex.module_home.aggregateCode.AggCardApplyActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

public class ApplyMenuItemClick implements OnOperItemClickL {
    public final AggCardApplyActivity activity;
    public final ActionSheetDialog dialog;

    public ApplyMenuItemClick(AggCardApplyActivity activity, ActionSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.superDismiss();
        switch (position) {
            case 0: {
                ARouter.getInstance().build("/module_home/bind_terminal").navigation();
                break;
            }
            case 1: {
                ARouter.getInstance().build("/module_home/wechat_auth").navigation();
            }
        }
        // Runs for every position, including ones with no route, so the apply screen always closes
        // after a choice.
        activity.finish();
    }
}
