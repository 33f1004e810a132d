/*
 * Plays one audio item at a time as a started service, taking commands from intents sent to
 * onStartCommand and reporting back through broadcasts that carry the current item id. A non-null
 * audioPlayer marks the started state: play builds the player and wires up audio focus, the
 * proximity sensor and the headset receiver, while stop undoes all of it and releases the player.
 * While playing, position is polled through a Handler every 100 ms and broadcast. For an
 * OpusAudioPlayer, position is instead relayed from OpusReceiver. Audio-focus loss, the proximity
 * sensor reading FAR, and the output becoming noisy all pause playback and broadcast
 * ACTION_NOTIFY_PAUSE.
 */
package com.welvevan.domain.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IBinder;

import com.welvevan.media.player.AudioPlayer;
import com.welvevan.media.player.PlatformAudioPlayer;
import com.welvevan.media.player.OpusAudioPlayer;
import com.welvevan.presentation.components.proximity.PlayerProximityBehavior;

public class PlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Int extra of the system headset-plug broadcast, where 0 means unplugged and 1 means plugged;
     * other values are ignored below.
     */
    private static final String EXTRA_PLUG_STATE = "state";

    /**
     * Incoming commands handled by onStartCommand; all except ACTION_PLAY are ignored while no
     * player exists.
     */
    public static final String ACTION_PLAY = "com.welvevan.PLAY";
    public static final String ACTION_PAUSE = "com.welvevan.PAUSE";
    public static final String ACTION_SEEK_TO = "com.welvevan.SEEK_TO";
    public static final String ACTION_STOP = "com.welvevan.STOP";
    public static final String ACTION_RESUME = "com.welvevan.RESUME";

    /**
     * Outgoing broadcasts; each carries EXTRA_ID set to currentId so receivers can match the event
     * to their item.
     */
    public static final String ACTION_PROGRESS = "com.welvevan.PROGRESS";
    public static final String ACTION_COMPLETION = "com.welvevan.COMPLETION";
    public static final String ACTION_NOTIFY_PAUSE = "com.welvevan.NOTIFY_PAUSE";
    public static final String ACTION_HEADSET_PLUG = "com.welvevan.HEADSET_PLUG";

    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_FILE_PATH = "EXTRA_FILE_PATH";
    public static final String EXTRA_PROGRESS = "EXTRA_PROGRESS";
    public static final String EXTRA_PROXIMITY = "EXTRA_PROXIMITY";
    public static final String EXTRA_HEADSET_PLUG = "EXTRA_HEADSET_PLUG";


    /**
     * Player updated time interval millis.
     */
    private static final int PROGRESS_INTERVAL = 100;

    private AudioManager audioManager;
    private OpusReceiver opusReceiver;
    private PlayerProximityBehavior playerProximityBehavior;

    /**
     * Non-null from play until stop releases it and sets it back to null; isStarted depends on
     * exactly this.
     */
    AudioPlayer audioPlayer;
    /**
     * Id of the loaded item; an ACTION_PLAY carrying the same id resumes the existing player
     * instead of rebuilding it.
     */
    String currentId;
    /**
     * Taken from each ACTION_PLAY; it gates the proximity behavior and is passed to
     * PlatformAudioPlayer and to headset broadcasts.
     */
    boolean proximity;
    /**
     * Level saved before ducking and restored on AUDIOFOCUS_GAIN.
     */
    private float currentVolume;
    private Handler handler;
    /**
     * Kept as a single instance so removeCallbacks in stopProgressRunnable matches the same
     * Runnable that updateProgress posts.
     */
    private Runnable updateProgressRunnable = this::updateProgress;

    /**
     * Registered in play and unregistered in stop, so it only listens while a player exists.
     */
    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null) return;
            switch (intent.getAction()) {
                case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                    // The isPlaying check keeps an already paused player from sending a second
                    // pause notification.
                    if (isPlaying()) pauseAndNotify();
                    break;
                case Intent.ACTION_HEADSET_PLUG:
                    audioPlayer.onHeadsetPlug();
                    // A missing extra yields -1, which matches neither case, so only onHeadsetPlug
                    // runs.
                    int state = intent.getIntExtra(EXTRA_PLUG_STATE, -1);
                    switch (state) {
                        case 0:
                            headsetPlug(false);
                            break;
                        case 1:
                            // Plugging in a headset switches the proximity sensor off so a FAR
                            // reading can no longer pause playback; the proximity flag itself
                            // stays set and is still sent in the broadcast.
                            if (proximity) disableProximityBehavior();
                            headsetPlug(true);
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        handler = new Handler();
        playerProximityBehavior = new PlayerProximityBehavior(this, false);
        // Only a FAR reading reacts, pausing playback and notifying clients; every other state is
        // ignored.
        playerProximityBehavior.setProximityChangedListener(proximityState -> {
            switch (proximityState) {
                case FAR:
                    pauseAndNotify();
                    break;
            }
        });
        // Opus progress receiver lives for the whole service lifetime and is unregistered in
        // onDestroy.
        registerOpusReceiver();
    }

    @Override
    public void onDestroy() {
        // Stops and releases any active player, which also unregisters the headset receiver,
        // before the service goes away.
        if (isStarted()) stop();
        unregisterOpusReceiver();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY restarts can deliver a null intent, which is ignored here.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_PLAY: {
                    String id = intent.getStringExtra(EXTRA_ID);
                    String filePath = intent.getStringExtra(EXTRA_FILE_PATH);
                    long progress = intent.getLongExtra(EXTRA_PROGRESS, 0L);
                    proximity = intent.getBooleanExtra(EXTRA_PROXIMITY, false);
                    // For a different id, the old player is stopped first so only one player and
                    // one headset registration exist. Example: playing item A, then PLAY for B
                    // stops A and starts B at B's progress.
                    if (id.equals(currentId)) {
                        resume(progress);
                    } else {
                        if (isStarted()) stop();
                        currentId = id;
                        play(filePath, progress);
                    }
                    break;
                }
                case ACTION_RESUME: {
                    if (!isStarted()) break;
                    long progress = intent.getLongExtra(EXTRA_PROGRESS, 0L);
                    resume(progress);
                    break;
                }
                case ACTION_PAUSE: {
                    if (!isStarted()) break;
                    pause();
                    break;
                }
                case ACTION_STOP: {
                    if (!isStarted()) break;
                    stop();
                    break;
                }
                case ACTION_SEEK_TO: {
                    if (!isStarted()) break;
                    long progress = intent.getLongExtra(EXTRA_PROGRESS, 0L);
                    seekTo(progress);
                    break;
                }
            }
        }
        // Asks the system to recreate the service after it is killed, in which case the null
        // intent above is skipped.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                audioPlayer.setVolume(currentVolume);
                break;
            // Ducking sets an absolute level, not a fraction of the current one. Example: at 0.8
            // the saved level is 0.8 and playback drops to 0.5 until GAIN sets it back to 0.8.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                currentVolume = audioPlayer.getVolume();
                audioPlayer.setVolume(0.5f);
                break;
            // Both transient and permanent loss pause playback; a later GAIN only restores volume
            // and does not resume.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                pauseAndNotify();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                pauseAndNotify();
                break;
        }
    }

    private boolean isStarted() {
        return audioPlayer != null;
    }

    boolean isPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    private void play(String filePath, long progress) {
        // Picks the player implementation from useOpusPlayer, then wires it up in order. Progress
        // polling starts after start so isPlaying is already true and the loop reschedules itself.
        audioPlayer = useOpusPlayer(filePath) ?
                new OpusAudioPlayer(this) :
                new PlatformAudioPlayer(this, proximity);
        // The completion broadcast goes out before stop, because stop clears currentId, which the
        // broadcast needs.
        audioPlayer.setOnCompletionListener(audioPlayer -> {
            onCompletion();
            stop();
        });
        audioManager.setSpeakerphoneOn(true);
        audioPlayer.start(filePath, progress);
        // Baseline volume, so a GAIN with no earlier duck restores the current level.
        currentVolume = audioPlayer.getVolume();
        updateProgress();
        requestAudioFocus();
        enableProximityBehavior();
        registerHeadsetPlugReceiver();
    }

    private boolean useOpusPlayer(String filePath) {
        return false;
    }

    /**
     * The headset receiver is not registered again here because it stays registered from play
     * until stop.
     */
    private void resume(long progress) {
        audioManager.setSpeakerphoneOn(true);
        audioPlayer.resume(progress);
        updateProgress();
        requestAudioFocus();
        enableProximityBehavior();
    }

    /**
     * Keeps the player and headset receiver alive so a later resume can continue; only polling,
     * focus and proximity are turned off.
     */
    private void pause() {
        audioPlayer.pause();
        stopProgressRunnable();
        abandonAudioFocus();
        disableProximityBehavior();
    }

    private void stop() {
        audioPlayer.stop();
        stopProgressRunnable();
        abandonAudioFocus();
        disableProximityBehavior();
        unregisterHeadsetPlugReceiver();
        // Unregistering comes before release and nulling, so no headset callback can reach a
        // released or null player afterwards.
        audioPlayer.release();
        audioPlayer = null;
        // Cleared so a later ACTION_PLAY with the same id builds a new player instead of resuming
        // a released one.
        currentId = null;
    }

    private void seekTo(long progress) {
        audioPlayer.seekTo(progress);
    }

    private void onCompletion() {
        Intent intent = new Intent(ACTION_COMPLETION);
        intent.putExtra(EXTRA_ID, currentId);
        sendBroadcast(intent);
    }

    private void updateProgress() {
        // Opus playback reports its position through OpusReceiver, so no polling is done for it.
        if (audioPlayer instanceof OpusAudioPlayer) return;
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(EXTRA_ID, currentId);
        intent.putExtra(EXTRA_PROGRESS, audioPlayer.getCurrentPosition());
        sendBroadcast(intent);
        // Reschedules itself only while playing, so after a pause or completion the chain ends
        // after one last broadcast. Example: 1 s of playback produces about 10 progress
        // broadcasts.
        if (isPlaying()) handler.postDelayed(updateProgressRunnable, PROGRESS_INTERVAL);
    }

    void pauseAndNotify() {
        // Pauses on system or sensor triggers rather than client commands, then tells clients
        // through ACTION_NOTIFY_PAUSE so their UI can follow.
        pause();
        Intent intent = new Intent(ACTION_NOTIFY_PAUSE);
        intent.putExtra(EXTRA_ID, currentId);
        sendBroadcast(intent);

    }

    private void enableProximityBehavior() {
        // Only turns the sensor on when the last ACTION_PLAY asked for proximity mode.
        if (proximity) playerProximityBehavior.enableProximityBehavior();
    }

    void disableProximityBehavior() {
        playerProximityBehavior.disableProximityBehavior();
    }

    private void requestAudioFocus() {
        // Requests permanent focus on the music stream, with this service as the listener that
        // receives onAudioFocusChange.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    private void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    private void stopProgressRunnable() {
        handler.removeCallbacks(updateProgressRunnable);
    }


    private void registerHeadsetPlugReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetPlugReceiver, filter);
    }

    private void unregisterHeadsetPlugReceiver() {
        unregisterReceiver(headsetPlugReceiver);
    }

    /**
     * isFull is true when a headset is plugged in (state 1) and false when it is unplugged (state
     * 0).
     */
    void headsetPlug(boolean isFull) {
        Intent intent = new Intent(ACTION_HEADSET_PLUG);
        intent.putExtra(EXTRA_ID, currentId);
        intent.putExtra(EXTRA_PROXIMITY, proximity);
        intent.putExtra(EXTRA_HEADSET_PLUG, isFull);
        sendBroadcast(intent);
    }


    private void registerOpusReceiver() {
        opusReceiver = new OpusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("top.oply.oplayer.action.ui_receiver");
        registerReceiver(opusReceiver, filter);
    }

    private void unregisterOpusReceiver() {
        unregisterReceiver(opusReceiver);
    }

    class OpusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only event type 1011 is handled; its PLAY_PROGRESS_POSITION is re-broadcast as
            // ACTION_PROGRESS for currentId, in the same form updateProgress sends.
            if (intent.getExtras() == null) return;
            BaseBundle bundle = intent.getExtras();
            int type = bundle.getInt("EVENT_TYPE", 0);
            switch (type) {
                case 1011:
                    long progress = bundle.getLong("PLAY_PROGRESS_POSITION");
                    Intent i = new Intent(ACTION_PROGRESS);
                    i.putExtra(EXTRA_ID, currentId);
                    i.putExtra(EXTRA_PROGRESS, progress);
                    sendBroadcast(i);
                    break;
            }
        }
    }
}
