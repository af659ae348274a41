/*
 * Ends the guide flow on any child-view click in the adapter: it opens MainActivity, records that
 * the first launch is over, then closes the guide screen.
 */
package app.main.ui;

import android.content.Intent;
import android.view.View;

import cn.com.selledex.zhanye.GuideActivity;
import cn.com.selledex.zhanye.MainActivity;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GuideItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final GuideActivity activity;

    public GuideItemClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Stored under isFirstLaunch before the guide finishes, and set the same way whichever
        // child or position was tapped.
        SPUtils.getInstance("", 0).put("isFirstLaunch", false);
        activity.finish();
    }
}
