package study.events;

import cn.com.selledex.module_study.activity.PlayerActivity;

import e.k.a.a.k2.f0;

/**
 * Keeps the player screen and overrides no methods here.
 */
public class PlayerListener implements f0.d_2 {
    public final PlayerActivity activity;

    public PlayerListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }
}
