// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core 2.x, not served here): the audio usage and content type of playback.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
    private final int usage;
    private final int contentType;

    private AudioAttributes(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public android.media.AudioAttributes toPlatform() {
        return new android.media.AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }

    public static final class Builder {
        private int usage = 1;
        private int contentType = 0;

        public Builder setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        public Builder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes(usage, contentType);
        }
    }
}
