package app.home.snfreeze;

import android.view.View;

import cn.com.selledex.module_home.terminalCommunication.SetSnFreezeActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps activity.step matched to the selected tab and swaps the two layouts and the button label
 * to fit.
 */
public class FreezeTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final SetSnFreezeActivity activity;

    public FreezeTabSelectListener(SetSnFreezeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each tab must carry an Integer tag. Values other than 1 and 2 still set step but leave
        // the layouts and label unchanged.
        activity.step = (Integer) tab.getTag();
        switch (activity.step) {
            case 1:
                // 设置为查询模式
                activity.binding.stepOneLayout.setVisibility(View.VISIBLE);
                activity.binding.stepTwoLayout.setVisibility(View.GONE);
                activity.binding.nextButton.setText("下一步");
                break;
            case 2:
                // 设置为冻结金额模式
                activity.binding.stepOneLayout.setVisibility(View.GONE);
                activity.binding.stepTwoLayout.setVisibility(View.VISIBLE);
                activity.binding.nextButton.setText("设置");
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // do nothing
    }
}
