/* Stand-in for ExoPlayer 2.14 (com.google.android.exoplayer2): only the members this app calls. */
package com.google.android.exoplayer2;

public interface Player {

    interface EventListener {

        default void onPlaybackStateChanged(int state) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }

    void addListener(EventListener listener);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    void release();
}
