// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core 2.x, not served here): the bandwidth meter handed to track selection.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
