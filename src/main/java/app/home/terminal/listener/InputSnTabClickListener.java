/*
 * Switches the allocate screen to the typed-range tab. It recolors the two tab indicators and
 * titles and swaps which container is visible; SelectSnTabClickListener does the reverse.
 */
package app.home.terminal.listener;

import android.view.View;

import cn.com.selledex.module_home.terminal.TransferPosNextActivity;
import cn.com.selledex.zhanye.R;

/**
 * The "input SN" tab: ranges are typed in, and the button runs the range query.
 */
public final class InputSnTabClickListener implements View.OnClickListener {

    public final TransferPosNextActivity activity;

    public InputSnTabClickListener(TransferPosNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int red = activity.getResources().getColor(R.color.templete_red);
        int gray = activity.getResources().getColor(R.color.text_gray);
        activity.binding.view1.setBackgroundColor(red);
        activity.binding.tvInputSn.setTextColor(red);
        activity.binding.view2.setBackgroundColor(gray);
        activity.binding.tvSelectSn.setTextColor(gray);
        activity.binding.llInputSn.setVisibility(View.VISIBLE);
        activity.binding.llSelectTermial.setVisibility(View.GONE);
        // The button label is reset to fixed next-step text, replacing the operation label that
        // the other tab sets.
        activity.binding.btnNext.setText("下一步");
    }
}
