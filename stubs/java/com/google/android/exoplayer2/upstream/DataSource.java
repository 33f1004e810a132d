// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core 2.x, not served here): where media bytes come from (MediaPlayer reads the URI itself here).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
