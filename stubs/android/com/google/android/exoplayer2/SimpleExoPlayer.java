/* Stand-in for ExoPlayer 2.14 (com.google.android.exoplayer2): only the members this app calls. */
package com.google.android.exoplayer2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays nothing: it keeps the media item, its listeners and whether it should play.
 */
public class SimpleExoPlayer implements Player {
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private boolean released;

    protected SimpleExoPlayer(Builder builder) {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    /**
     * Does nothing, and no listener is ever called; ExoPlayer loads the item and reports state
     * changes and errors.
     */
    @Override
    public void prepare() {
    }

    @Override
    public void play() {
        playWhenReady = true;
    }

    @Override
    public void pause() {
        playWhenReady = false;
    }

    @Override
    public void release() {
        listeners.clear();
        released = true;
    }
}
