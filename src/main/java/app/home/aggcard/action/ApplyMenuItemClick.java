package app.home.aggcard.action;

import android.view.View;
import android.widget.AdapterView;

import cn.com.selledex.module_home.aggregateCode.AggCardApplyActivity;

public class ApplyMenuItemClick implements e.i.b.b.a_2 {
    public final AggCardApplyActivity activity;
    public final e.i.b.c.c_2 dialog;

    public ApplyMenuItemClick(AggCardApplyActivity activity, e.i.b.c.c_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Position 0 opens bind_terminal and position 1 opens wechat_auth. The activity is finished
     * for every position, including ones that open nothing.
     */
    @Override
    public void a(AdapterView<?> parent, View view, int position, long id) {
        dialog.b();
        switch (position) {
            case 0: {
                e.a.a.a.d.a_2.b().a("/module_home/bind_terminal").navigation();
                break;
            }
            case 1: {
                e.a.a.a.d.a_2.b().a("/module_home/wechat_auth").navigation();
            }
        }
        activity.finish();
    }
}
