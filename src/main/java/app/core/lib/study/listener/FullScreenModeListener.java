/*
 * Reacts to the player's full-screen changes by setting PlayerActivity's exitLocked flag and its
 * requested orientation.
 */
package app.core.lib.study.listener;

import android.content.pm.ActivityInfo;

import cn.com.selledex.module_study.activity.PlayerActivity;

import study.events.PlayerFullScreenListener;

/** Full screen locks the back key and turns the screen to landscape; leaving it undoes both. */
public class FullScreenModeListener extends PlayerFullScreenListener {

    public FullScreenModeListener(PlayerActivity activity) {
        super(activity);
    }

    @Override
    public void onFullScreenModeChanged(boolean isFullScreen) {
        activity.exitLocked = isFullScreen;
        // UNSPECIFIED hands the orientation back to the system rather than forcing portrait.
        activity.setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
