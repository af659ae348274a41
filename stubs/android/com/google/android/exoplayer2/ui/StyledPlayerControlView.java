/* Stand-in for ExoPlayer 2.14 (com.google.android.exoplayer2): only the members this app calls. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class StyledPlayerControlView extends FrameLayout {

    public interface OnFullScreenModeChangedListener {
        void onFullScreenModeChanged(boolean isFullScreen);
    }

    public StyledPlayerControlView(Context context) {
        super(context);
    }
}
