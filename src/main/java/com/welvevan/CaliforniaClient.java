/*
 * Holds a ToggleState for the California feature and starts or stops ActivityRecognitionService
 * and CaliforniaStateService to match it as the app pauses, resumes or terminates. The constructor
 * runs init, which derives the state from the provider settings and server time. init then starts
 * both services when the session is authorized and currently resumed. startCalifornia and
 * stopCalifornia change the state and report it through AppSession.resendCaliforniaStatus. turnOff
 * instead emits an activity record and stops recognition.
 */
package com.welvevan;

import android.app.Application;
import android.content.Intent;

import com.welvevan.data.models.ActivityRecord;
import com.welvevan.data.models.PlaybackState;
import com.welvevan.data.models.ToggleState;
import com.welvevan.domain.services.ActivityRecognitionService;
import com.welvevan.domain.services.CaliforniaStateService;
import com.welvevan.utils.ServiceUtils;

public class CaliforniaClient {
    private Application application;
    private AppSession client;

    private ToggleState californiaState;

    public CaliforniaClient(Application application, AppSession client) {
        this.application = application;
        this.client = client;

        init();
    }

    private void startActivityRecognitionService() {
        // startService can throw, for example when the app is not allowed to start services at
        // that moment. Failures are swallowed so the caller's flow continues.
        try {
            Intent serviceIntent = new Intent(application, ActivityRecognitionService.class);
            application.startService(serviceIntent);
        } catch (Exception e) {
            // Nothing to do.
        }
    }

    private void startCaliforniaStateService() {
        try {
            Intent serviceIntent = new Intent(application, CaliforniaStateService.class);
            application.startService(serviceIntent);
        } catch (Exception e) {

        }
    }

    private void stopActivityRecognitionService() {
        Intent serviceIntent = new Intent(application, ActivityRecognitionService.class);
        application.stopService(serviceIntent);
    }

    public ToggleState getCaliforniaState() {
        return californiaState;
    }

    public void init() {
        if (client.getProvider().isActivityRecognition()) {
            californiaState = ToggleState.TurnedOn;
        } else {
            long currentTime = client.getNtpTimeProvider().getServerTime();
            // TurnsOff lasts 15 minutes (15*60*1000 = 900000 ms) after the stored off time. If it
            // was turned off at 10:00:00 server time and this runs at 10:10:00, 300000 ms remain
            // and the result is TurnsOff. At 10:16:00 the value is negative, so the state is
            // TurnedOff.
            if (client.getProvider().getCaliforniaOffTime() + 15 * 60 * 1000 - currentTime > 0) {
                californiaState = ToggleState.TurnsOff;
            } else {
                californiaState = ToggleState.TurnedOff;
            }
        }
        if (client.isAuthorized() && client.getProvider().isGenderSelected()) {
            if (client.getApplicationEvents().getValue() == PlaybackState.RESUME &&
                    californiaState != ToggleState.TurnedOff) {
                // A recognition service that is already running is stopped first, so the start
                // below launches it again.
                if (ServiceUtils.isServiceRunning(application, ActivityRecognitionService.class)) {
                    stopActivityRecognitionService();
                }
                startActivityRecognitionService();
                startCaliforniaStateService();
            }
        }
    }

    public void onApplicationPause() {
        if (californiaState != ToggleState.TurnedOff) {
            stopActivityRecognitionService();
        }
    }

    /**
     * Starts only the services that are not already running, but resends the status even when both
     * were running.
     */
    public void onApplicationResume() {
        if (californiaState != ToggleState.TurnedOff) {
            if (!ServiceUtils.isServiceRunning(application, ActivityRecognitionService.class)) {
                startActivityRecognitionService();
            }
            if (!ServiceUtils.isServiceRunning(application, CaliforniaStateService.class)) {
                startCaliforniaStateService();
            }
            client.resendCaliforniaStatus();
        }
    }

    public void onApplicationTerminate() {
        // Stops recognition only for an authorized session whose feature is not fully off,
        // mirroring the conditions under which init started it.
        if (client.isAuthorized() && californiaState != ToggleState.TurnedOff) {
            stopActivityRecognitionService();
        }
    }

    public void startCalifornia() {
        californiaState = ToggleState.TurnedOn;
        startCaliforniaStateService();
        client.resendCaliforniaStatus();
        if (!ServiceUtils.isServiceRunning(application, ActivityRecognitionService.class)) {
            startActivityRecognitionService();
        }
    }

    public void stopCalifornia() {
        // Moves to the transitional TurnsOff state. The off time stored on the next line is the
        // point init later counts the 15-minute window from.
        californiaState = ToggleState.TurnsOff;
        client.getProvider().setCaliforniaOffTime(client.getNtpTimeProvider().getServerTime());
        client.resendCaliforniaStatus();
        // CaliforniaStateService is started, not stopped, while the state is TurnsOff.
        startCaliforniaStateService();
    }

    public void turnOff() {
        californiaState = ToggleState.TurnedOff;
        client.getUserActivityEvents().onNext(new ActivityRecord(4, 60));
        stopActivityRecognitionService();
    }
}
