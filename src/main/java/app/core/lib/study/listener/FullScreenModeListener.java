package app.core.lib.study.listener;

import cn.com.selledex.module_study.activity.PlayerActivity;

import study.events.PlayerListener;

/** The player's full-screen listener, under the name PlayerActivity uses. */
public class FullScreenModeListener extends PlayerListener {

    public FullScreenModeListener(PlayerActivity activity) {
        super(activity);
    }
}
