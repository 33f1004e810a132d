/*
 * Holds the view and the Rx subscriptions a presenter owns, so subclasses can start work off the
 * main thread and drop it when the screen goes away. Each subscribe overload runs the source on
 * the io scheduler and delivers results on the Android main thread. It then puts the returned
 * observer into a shared CompositeDisposable, which onDestroy clears. Sources subscribed only
 * through subscribeDisposable are not tracked there, so whoever calls it must dispose them.
 */
package com.welvevan.presentation.presenters;

import android.util.Log;

import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.BaseView;

public class BasePresenter<V extends BaseView> {
    private io.reactivex.disposables.CompositeDisposable disposables;
    protected V view;
    public BasePresenter(final V view) {
        this.view = view;
    }

    /**
     * Creates the composite lazily and replaces it once it has been disposed. A disposed
     * CompositeDisposable would dispose anything added to it at once instead of keeping it.
     */
    protected void addDisposables(final io.reactivex.disposables.Disposable disposable) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Null and already-disposed handles are accepted and ignored, so callers may pass a field that
     * was never set.
     */
    protected void dispose(final io.reactivex.disposables.Disposable disposable) {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    protected V getView() {
        return view;
    }

    /**
     * clear() disposes the current subscriptions but leaves the composite usable, so a later
     * subscribe still works after onDestroy.
     */
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void onCreate() {

    }

    protected <T> void subscribe(io.reactivex.Observable<T> observable,
                                 DisposableObserver<T> observer) {
        addDisposables(subscribeDisposable(observable, observer));
    }

    /**
     * subscribeWith returns the same observer it was given, and that observer also serves as the
     * Disposable for this subscription.
     */
    protected <T> DisposableObserver<T> subscribeDisposable(
            io.reactivex.Observable<T> observable, DisposableObserver<T> observer) {
        return observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    protected void subscribe(io.reactivex.Completable completable,
                             DisposableCompletableObserver observer) {
        addDisposables(subscribeDisposable(completable, observer));
    }

    protected <T> void subscribe(io.reactivex.Single<T> single,
                                 DisposableSingleObserver<T> observer) {
        addDisposables(subscribeDisposable(single, observer));
    }

    protected DisposableCompletableObserver subscribeDisposable(
            io.reactivex.Completable completable, DisposableCompletableObserver observer) {
        return completable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    protected <T> DisposableSingleObserver<T> subscribeDisposable(
            io.reactivex.Single<T> single, DisposableSingleObserver<T> observer) {
        return single
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }


    /**
     * Logs both outcomes of a Completable under one tag, for calls whose result needs no other
     * handling.
     */
    static class CompletableLogObserver extends DisposableCompletableObserver {

        private final String PREFIX = CompletableLogObserver.class.getSimpleName();


        public void onComplete() {
            Log.e("CompletableObserver", "onComplete: ");
        }

        public void onError(Throwable e) {
            Logger.error("CompletableObserver", "onError: " + PREFIX, e);
        }
    }

}
