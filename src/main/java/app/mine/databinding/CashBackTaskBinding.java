/*
 * Views of the cash back task screen, with the layout root itself used as the scroll view.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.selledex.zhanye.R;

public final class CashBackTaskBinding {
    public final ScrollView scrollView;
    public final TextView progressText;
    public final RelativeLayout levelContainer;

    public CashBackTaskBinding(View rootView) {
        // The cast requires the layout's root to be a ScrollView, or construction throws
        // ClassCastException.
        scrollView = (ScrollView) rootView;
        progressText = rootView.findViewById(R.id.tv_progress);
        levelContainer = rootView.findViewById(R.id.rl_levels);
    }
}
