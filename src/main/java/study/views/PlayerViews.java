/*
 * Holds the player screen's views as final fields: the root and control layouts, the ExoPlayer
 * StyledPlayerView, the related-course RecyclerView, and the title, description and time labels.
 */
package study.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerViews {
    public final LinearLayout controlLayout;
    public final TextView descView;
    public final StyledPlayerView playerView;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView timeView;

    /**
     * Order matters among same-typed parameters. The two LinearLayouts go root then control, and
     * the three TextViews go title, description, time.
     */
    public PlayerViews(LinearLayout rootLayout, LinearLayout controlLayout, StyledPlayerView styledPlayerView, RecyclerView recyclerView, TextView titleText, TextView descText, TextView timeText) {
        this.rootLayout = rootLayout;
        this.controlLayout = controlLayout;
        this.playerView = styledPlayerView;
        this.recyclerView = recyclerView;
        this.titleView = titleText;
        this.descView = descText;
        this.timeView = timeText;
    }
}
