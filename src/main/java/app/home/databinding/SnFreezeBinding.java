/*
 * Sets the freeze amount layout as the activity's content and caches its views once. The layout
 * has a first step holding the start and end SN inputs and a second step holding the selection
 * text and the freeze amount label and input. The step containers are typed as plain View, which
 * is enough for setting their visibility.
 */
package app.home.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import cn.com.selledex.zhanye.R;

/** The views of the terminal freeze amount screen (activity_set_snfreeze). */
public final class SnFreezeBinding {
    public final TabLayout tabLayout;
    public final View stepOneLayout;
    public final EditText startSnInput;
    public final EditText endSnInput;
    public final View stepTwoLayout;
    public final TextView selectText;
    public final TextView freezeAmountText;
    public final EditText freezeAmountInput;
    public final TextView nextButton;

    public SnFreezeBinding(Activity activity) {
        // This runs before the lookups, which search only the content view.
        activity.setContentView(R.layout.activity_set_snfreeze);
        tabLayout = activity.findViewById(R.id.tab_layout);
        stepOneLayout = activity.findViewById(R.id.ll_step_one);
        startSnInput = activity.findViewById(R.id.et_start_sn);
        endSnInput = activity.findViewById(R.id.et_end_sn);
        stepTwoLayout = activity.findViewById(R.id.ll_step_two);
        selectText = activity.findViewById(R.id.tv_select);
        freezeAmountText = activity.findViewById(R.id.tv_freeze_amount);
        freezeAmountInput = activity.findViewById(R.id.et_freeze_amount);
        nextButton = activity.findViewById(R.id.btn_next);
    }
}
