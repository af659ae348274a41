/*
 * Starts the supplied intent from the held SplashActivity when any dialog button is pressed; the
 * splash screen itself is not finished here.
 */
package app.main.ui;

import android.content.DialogInterface;
import android.content.Intent;

import cn.com.selledex.zhanye.SplashActivity;

public class DialogStartListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;
    public final Intent intent;

    public DialogStartListener(SplashActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(intent);
    }
}
