/*
 * Opens the terminal selection list with flag 3 and deposit type "02", the same values the freeze
 * lookup in PosListCallback and FreezeSubmitClickListener uses. Request code 1 lets the freeze
 * screen receive the result.
 */
package app.home.snfreeze;

import android.view.View;

import cn.com.selledex.module_home.terminalCommunication.SetSnFreezeActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PosSelectClickListener implements View.OnClickListener {
    public final SetSnFreezeActivity activity;

    public PosSelectClickListener(SetSnFreezeActivity setSnFreezeActivity) {
        this.activity = setSnFreezeActivity;
    }

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/module_home/query_transfer_pos_select_list").withInt("flag", 3)
                .withString("depositType", "02").navigation(activity, 1);
    }
}
