/* Stand-in for ExoPlayer 2.14 (com.google.android.exoplayer2): only the members this app calls. */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
