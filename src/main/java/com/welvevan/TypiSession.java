/*
 * Tracks one authorized session: startSession stores the token, marks it active, emits a started
 * event and schedules an automatic end, while endSession cancels that timer, clears the token and
 * emits an ended event. A counter bumped on every start makes a timer left over from an earlier
 * session do nothing. isActive also checks expiry against elapsed wall-clock time.
 */
package com.welvevan;

import com.welvevan.data.models.AccountCardData;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TypiSession {
    /**
     * Both limits equal ten minutes, one in seconds for the timer, one in milliseconds for
     * isActive.
     */
    private static final int SESSION_SECONDS = 600;
    private static final long LIFETIME = 10 * 60 * 1000L;

    private boolean active;
    private String token;
    private io.reactivex.subjects.PublishSubject<AccountCardData> cardDataLoadedEvents;
    private AccountCardData venusData;
    private io.reactivex.subjects.PublishSubject<Boolean> sessionEndedEvents;
    private io.reactivex.subjects.PublishSubject<Boolean> sessionStartedEvents;
    private long startTime;
    private Disposable endSessionDisposable;
    private long sessionGeneration;

    private void cancelEndSessionWaiting() {
        if (endSessionDisposable != null && !endSessionDisposable.isDisposed()) {
            endSessionDisposable.dispose();
        }
    }

    // Ends the session automatically once SESSION_SECONDS have passed.
    private void endSessionAfterWaiting() {
        final long generation = sessionGeneration;
        endSessionDisposable = io.reactivex.Completable.timer(SESSION_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> endSessionIfCurrent(generation));

    }

    /**
     * Synchronized with startSession, so a timer that fires just as a new session begins sees the
     * new generation and leaves that session alone.
     */
    private synchronized void endSessionIfCurrent(long generation) {
        if (generation == sessionGeneration) endSession();
    }

    /**
     * Example: a session started at 1000 ms and checked at 601001 ms gives 600001, which is past
     * the limit.
     */
    private boolean isTimeInvalid() {
        return System.currentTimeMillis() - startTime > LIFETIME;
    }

    public synchronized void endSession() {
        cancelEndSessionWaiting();
        active = false;
        token = null;
        getSessionEndedEvents().onNext(true);
    }

    public io.reactivex.subjects.PublishSubject<AccountCardData> getCardDataLoadedEvents() {
        // Subjects are created on first use; a PublishSubject only delivers to observers already
        // subscribed, so earlier events are not replayed.
        if (cardDataLoadedEvents == null) cardDataLoadedEvents = io.reactivex.subjects.PublishSubject.create();
        return cardDataLoadedEvents;
    }

    public io.reactivex.subjects.PublishSubject<Boolean> getSessionEndedEvents() {
        if (sessionEndedEvents == null) sessionEndedEvents = io.reactivex.subjects.PublishSubject.create();
        return sessionEndedEvents;
    }

    public io.reactivex.subjects.PublishSubject<Boolean> getSessionStartedEvents() {
        if (sessionStartedEvents == null) sessionStartedEvents = io.reactivex.subjects.PublishSubject.create();
        return sessionStartedEvents;
    }

    public String getToken() {
        return token;
    }

    public AccountCardData getVenusData() {
        return venusData;
    }

    public boolean isActive() {
        if (isTimeInvalid()) endSession();
        return active;
    }

    public void setVenusData(AccountCardData venusData) {
        this.venusData = venusData;
        getCardDataLoadedEvents().onNext(venusData);
    }

    public synchronized void startSession(String token) {
        cancelEndSessionWaiting();
        // Bumped before the new timer is scheduled, so any older timer's captured generation no
        // longer matches.
        sessionGeneration++;
        this.token = token;
        active = true;
        startTime = System.currentTimeMillis();
        getSessionStartedEvents().onNext(true);
        endSessionAfterWaiting();
    }

}
