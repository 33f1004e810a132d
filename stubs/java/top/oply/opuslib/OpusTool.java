// Stand-in for OpusLib's OpusTool (top.oply.opuslib, native, not served here): reads an Ogg Opus file and
// gives its length in 48 kHz PCM samples, from the granule position of the last Ogg page less the pre-skip.
package top.oply.opuslib;

import java.io.IOException;
import java.io.RandomAccessFile;

public class OpusTool {
    private RandomAccessFile file;
    private long totalPcmDuration;

    /** Returns 1 when the file is an Ogg Opus file, 0 otherwise. */
    public int openOpusFile(String path) {
        closeOpusFile();
        try {
            file = new RandomAccessFile(path, "r");
            byte[] data = new byte[(int) file.length()];
            file.readFully(data);
            int preSkip = 0;
            long lastGranule = -1;
            boolean opus = false;
            for (int pos = 0; pos + 27 <= data.length; ) {
                if (data[pos] != 'O' || data[pos + 1] != 'g' || data[pos + 2] != 'g' || data[pos + 3] != 'S') break;
                long granule = 0;
                for (int i = 7; i >= 0; i--) granule = (granule << 8) | (data[pos + 6 + i] & 0xFF);
                int segments = data[pos + 26] & 0xFF;
                int bodyStart = pos + 27 + segments;
                int bodyLength = 0;
                for (int i = 0; i < segments; i++) bodyLength += data[pos + 27 + i] & 0xFF;
                if (!opus && bodyStart + 12 <= data.length && new String(data, bodyStart, 8, "US-ASCII").equals("OpusHead")) {
                    opus = true;
                    preSkip = (data[bodyStart + 10] & 0xFF) | ((data[bodyStart + 11] & 0xFF) << 8);
                }
                if (granule != -1) lastGranule = granule;
                pos = bodyStart + bodyLength;
            }
            totalPcmDuration = opus && lastGranule > preSkip ? lastGranule - preSkip : 0;
            return opus ? 1 : 0;
        } catch (IOException e) {
            totalPcmDuration = 0;
            return 0;
        }
    }

    public long getTotalPcmDuration() {
        return totalPcmDuration;
    }

    public void closeOpusFile() {
        if (file != null) {
            try {
                file.close();
            } catch (IOException ignored) {
            }
            file = null;
        }
    }
}
