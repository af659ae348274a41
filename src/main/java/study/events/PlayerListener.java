package study.events;

import cn.com.selledex.module_study.activity.PlayerActivity;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * Keeps the player screen and overrides no methods here.
 */
public class PlayerListener implements StyledPlayerControlView.OnFullScreenModeChangedListener {
    public final PlayerActivity activity;

    public PlayerListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public void onFullScreenModeChanged(boolean isFullScreen) {
    }
}
