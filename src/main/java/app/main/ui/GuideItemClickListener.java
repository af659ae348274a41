package app.main.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.selledex.zhanye.GuideActivity;
import cn.com.selledex.zhanye.MainActivity;

import e.e.a.b.i_2;
import e.g.a.a.a.c_2;

public class GuideItemClickListener implements c_2.b_2 {

    public final GuideActivity activity;

    public GuideItemClickListener(GuideActivity guideactivity) {
        activity = guideactivity;
    }

    /**
     * Any item click leaves the guide. It opens MainActivity and stores isFirstLaunch as false. It
     * then finishes the guide so Back does not return to it.
     */
    @Override
    public void a(c_2 adapter, View view, int i) {
        Context context = activity;
        int j = MainActivity.initFlag;
        context.startActivity(new Intent(context, MainActivity.class));
        i_2.c("", 0).e("isFirstLaunch", false);
        activity.finish();
    }
}
