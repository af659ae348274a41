package app.home.ui;

import android.view.View;
import android.widget.TextView;

import cn.com.selledex.module_home.business.PolicyModifyActivity;
import cn.com.selledex.module_home.http.response.PolicyLevelDetailResponse;
import cn.com.selledex.zhanye.R;

import java.util.List;

public final class PolicyLevelPickerListener implements View.OnClickListener {
    public final PolicyModifyActivity activity;

    public PolicyLevelPickerListener(PolicyModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List<PolicyLevelDetailResponse.LevelList> levelList = activity.levelList;
        // With a null or empty level list the click does nothing, so an empty picker is never
        // shown.
        if (levelList != null && levelList.size() >= 1) {
            e.e.a.b.f_2.a(activity);
            PolicyLevelSelectListener selectListener = new PolicyLevelSelectListener(activity);
            e.d.a.c.a_2 options = new e.d.a.c.a_2(1);
            options.i = activity;
            options.a = selectListener;
            e.d.a.f.d_2 picker = new e.d.a.f.d_2<>(options);
            TextView title = (TextView) picker.b(R.id.tvTitle);
            // The layout may have no tvTitle, which is why the title is checked for null.
            if (title != null) {
                title.setText("\u9009\u62e9\u653f\u7b56\u7b49\u7ea7");
            }
            // Single-column picker: only the first option list is given.
            picker.i(activity.levelList, null, null);
            picker.h();
        }
    }
}
