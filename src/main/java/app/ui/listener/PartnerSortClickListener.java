/*
 * Acts as a click listener that steps a PartnerCountActivity through its three sort codes, sets
 * the matching icon, and then reloads the activity's data.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import cn.com.selledex.module_achievement.activity.PartnerCountActivity;
import cn.com.selledex.zhanye.R;

public final class PartnerSortClickListener implements View.OnClickListener {
    public final PartnerCountActivity activity;

    public PartnerSortClickListener(PartnerCountActivity activity) {
        this.activity = activity;
    }

    // Cycles the sort order: default -> descending -> ascending -> default.
    @Override
    public final void onClick(View v) {
        // titleView is disabled before the sort code changes, and this listener never re-enables
        // it.
        activity.binding.titleView.setEnabled(false);
        if (TextUtils.equals(activity.sortType, "0")) {
            activity.sortType = "2";
            activity.binding.iconView.setImageResource(R.drawable.ic_partner_sort_desc);
        } else if (TextUtils.equals(activity.sortType, "2")) {
            activity.sortType = "1";
            activity.binding.iconView.setImageResource(R.drawable.ic_partner_sort_asc);
        } else if (TextUtils.equals(activity.sortType, "1")) {
            activity.sortType = "0";
            activity.binding.iconView.setImageResource(R.drawable.ic_partner_sort_default);
        }
        // If sortType holds anything other than "0", "2" or "1" (null, for example), no branch
        // runs and the icon stays as it was, yet loadData is still called.
        activity.loadData();
    }
}
