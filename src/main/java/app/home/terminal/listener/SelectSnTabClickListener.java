/*
 * Switches the allocate screen to the pick-from-list tab, mirroring InputSnTabClickListener. The
 * second indicator and title turn red, the first turn gray, and the list container replaces the
 * range container.
 */
package app.home.terminal.listener;

import android.view.View;

import cn.com.selledex.module_home.terminal.TransferPosNextActivity;
import cn.com.selledex.zhanye.R;

/**
 * The "select SN" tab: terminals are picked from a list, and the button submits them under the
 * operation's label.
 */
public final class SelectSnTabClickListener implements View.OnClickListener {

    public final TransferPosNextActivity activity;

    public SelectSnTabClickListener(TransferPosNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int red = activity.getResources().getColor(R.color.templete_red);
        int gray = activity.getResources().getColor(R.color.text_gray);
        activity.binding.view1.setBackgroundColor(gray);
        activity.binding.tvInputSn.setTextColor(gray);
        activity.binding.view2.setBackgroundColor(red);
        activity.binding.tvSelectSn.setTextColor(red);
        activity.binding.llInputSn.setVisibility(View.GONE);
        activity.binding.llSelectTermial.setVisibility(View.VISIBLE);
        // operationLabel is read from the activity at click time, so a label set after this
        // listener was built still shows.
        activity.binding.btnNext.setText(activity.operationLabel);
    }
}
