/* Stand-in for ExoPlayer 2.14 (com.google.android.exoplayer2): only the members this app calls. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

/**
 * Shows no video; of the controls only the full-screen button, tagged "exo_fullscreen", once a
 * full-screen listener is set. Children declared in the layout stay visible.
 */
public class StyledPlayerView extends FrameLayout {
    private Player player;
    private boolean controllerAutoShow = true;
    private StyledPlayerControlView.OnFullScreenModeChangedListener fullScreenModeChangedListener;
    private ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider;
    private TextView fullScreenButton;
    private boolean fullScreen;

    public StyledPlayerView(Context context) {
        super(context);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The player is only stored: no video surface is attached, no controller shows whatever
     * controllerAutoShow says, and the error message provider is never asked, unlike ExoPlayer.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerOnFullScreenModeChangedListener(StyledPlayerControlView.OnFullScreenModeChangedListener listener) {
        this.fullScreenModeChangedListener = listener;
        if (fullScreenButton == null) {
            fullScreenButton = new TextView(getContext());
            fullScreenButton.setTag("exo_fullscreen");
            fullScreenButton.setText("全屏");
            fullScreenButton.setTextColor(Color.WHITE);
            fullScreenButton.setPadding(24, 24, 24, 24);
            fullScreenButton.setOnClickListener(v -> {
                fullScreen = !fullScreen;
                fullScreenModeChangedListener.onFullScreenModeChanged(fullScreen);
            });
            addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        }
    }

    public void setErrorMessageProvider(ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider) {
        this.errorMessageProvider = errorMessageProvider;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
