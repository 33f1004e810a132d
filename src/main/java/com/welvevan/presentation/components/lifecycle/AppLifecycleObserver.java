/*
 * Turns ON_STOP and ON_START events from whichever Lifecycle this observer is added to into pause
 * and resume calls on the listener given at construction.
 */
package com.welvevan.presentation.components.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AppLifecycleObserver implements LifecycleObserver {

    private final AppLifecycleListener lifecycleListener;

    public AppLifecycleObserver(AppLifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    /**
     * Pause follows ON_STOP and resume follows ON_START, not ON_PAUSE or ON_RESUME, so the calls
     * track the owner leaving and regaining visibility.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onEnterBackground() {
        lifecycleListener.onApplicationPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onEnterForeground() {
        lifecycleListener.onApplicationResume();
    }

    public interface AppLifecycleListener {
        void onApplicationPause();

        void onApplicationResume();
    }
}
