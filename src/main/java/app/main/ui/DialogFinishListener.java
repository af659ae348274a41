/*
 * Closes the splash screen when a dialog button is pressed: any click finishes the held
 * SplashActivity, whichever button was tapped.
 */
package app.main.ui;

import android.content.DialogInterface;

import cn.com.selledex.zhanye.SplashActivity;

public class DialogFinishListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public DialogFinishListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
