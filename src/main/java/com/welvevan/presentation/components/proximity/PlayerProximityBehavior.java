package com.welvevan.presentation.components.proximity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;

/**
 * Watches the proximity sensor while enabled and reports NEAR/FAR changes to its listener; when
 * built with screenOff it also holds the proximity wake lock, so the screen goes dark at the ear.
 */
public class PlayerProximityBehavior implements SensorEventListener {

    private static final String TAG = "typi:player-proximity";

    public enum ProximityState { NEAR, FAR }

    public interface ProximityChangedListener {
        void onProximityChanged(ProximityState proximityState);
    }

    private final SensorManager sensorManager;
    private final Sensor sensor;
    private final PowerManager.WakeLock wakeLock;
    private ProximityChangedListener listener;
    private ProximityState state;

    public PlayerProximityBehavior(Context context, boolean screenOff) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) : null;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = screenOff && powerManager != null
                && powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)
                ? powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG)
                : null;
    }

    public void setProximityChangedListener(ProximityChangedListener listener) {
        this.listener = listener;
    }

    public void enableProximityBehavior() {
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    public void disableProximityBehavior() {
        if (sensor != null) {
            sensorManager.unregisterListener(this);
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        state = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        ProximityState newState = event.values[0] < Math.min(event.sensor.getMaximumRange(), 5f)
                ? ProximityState.NEAR : ProximityState.FAR;
        if (newState != state) {
            state = newState;
            if (listener != null) {
                listener.onProximityChanged(newState);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
