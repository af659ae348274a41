/*
 * Receives the player controls' full-screen toggle for PlayerActivity and acts on none of it, so
 * the button changes neither orientation nor layout.
 */
package study.events;

import cn.com.selledex.module_study.activity.PlayerActivity;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * Keeps the player screen; a change of full-screen mode does nothing here.
 */
public class PlayerFullScreenListener implements StyledPlayerControlView.OnFullScreenModeChangedListener {
    public final PlayerActivity activity;

    public PlayerFullScreenListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public void onFullScreenModeChanged(boolean isFullScreen) {
    }
}
