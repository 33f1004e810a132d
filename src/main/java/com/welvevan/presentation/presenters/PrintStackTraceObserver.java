/*
 * Completable observer that ignores completion and prints any error's stack trace to standard
 * error.
 */
package com.welvevan.presentation.presenters;

import io.reactivex.observers.DisposableCompletableObserver;

public class PrintStackTraceObserver extends DisposableCompletableObserver {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable error) {
        error.printStackTrace();
    }
}
