// Stand-in for OpusLib's OpusEvent (top.oply.opuslib, not served here): tells the app of the player's
// state changes by a broadcast within the app's package.
package top.oply.opuslib;

import android.content.Context;
import android.content.Intent;

public class OpusEvent {

    public static final String ACTION_OPUS_EVENT = "top.oply.opuslib.OPUS_EVENT";
    public static final String EXTRA_EVENT = "event";
    public static final int PLAY_STARTED = 1;
    public static final int PLAY_PAUSED = 2;
    public static final int PLAY_RESUMED = 3;
    public static final int PLAY_FINISHED = 4;

    private final Context context;

    public OpusEvent(Context context) {
        this.context = context;
    }

    void sendEvent(int event) {
        Intent intent = new Intent(ACTION_OPUS_EVENT).setPackage(context.getPackageName());
        context.sendBroadcast(intent.putExtra(EXTRA_EVENT, event));
    }
}
