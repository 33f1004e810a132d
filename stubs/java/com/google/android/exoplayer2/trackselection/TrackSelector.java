// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core 2.x, not served here): chooses the tracks to play.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
