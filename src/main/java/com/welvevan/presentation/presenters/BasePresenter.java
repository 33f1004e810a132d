package com.welvevan.presentation.presenters;

import android.util.Log;

import com.welvevan.utils.Logger2;

import io.reactivex.observers.a_2;
import io.reactivex.observers.b_2;
import io.reactivex.observers.c_2;

import views.BaseView;

/**
 * Base presenter that keeps every subscription in one container, cleared in onDestroy.
 */
public class BasePresenter<V extends BaseView> {
    private zj.a_2 disposables;
    protected V view;
    public BasePresenter(final V view) {
        this.view = view;
    }

    protected void addDisposables(final zj.b_2 disposable) {
        // A disposed container rejects new items, so it is replaced to let subscriptions work
        // again after onDestroy.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new zj.a_2();
        }
        disposables.c(disposable);
    }

    protected void dispose(final zj.b_2 disposable) {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    protected V getView() {
        return view;
    }

    public void onDestroy() {
        if (disposables != null) {
            disposables.d();
        }
    }

    public void onCreate() {

    }

    protected <T> void subscribe(vj.o_2<T> observable,
                                 b_2<T> observer) {
        addDisposables(subscribeDisposable(observable, observer));
    }

    protected <T> b_2<T> subscribeDisposable(
            vj.o_2<T> observable, b_2<T> observer) {
        // The work runs off the main thread and results come back on the main thread, so observers
        // may update the view directly.
        return observable
                .r0(tk.a_2.c())
                .b0(yj.b_2.c())
                .s0(observer);
    }

    protected void subscribe(vj.b_2 completable,
                             a_2 observer) {
        addDisposables(subscribeDisposable(completable, observer));
    }

    protected <T> void subscribe(vj.u_2<T> single,
                                 c_2<T> observer) {
        addDisposables(subscribeDisposable(single, observer));
    }

    protected a_2 subscribeDisposable(
            vj.b_2 completable, a_2 observer) {
        return completable
                .z(tk.a_2.c())
                .s(yj.b_2.c())
                .A(observer);
    }

    protected <T> c_2<T> subscribeDisposable(
            vj.u_2<T> single, c_2<T> observer) {
        return single
                .x(tk.a_2.c())
                .r(yj.b_2.c())
                .y(observer);
    }


    static class CompletableLogObserver extends a_2 {

        private final String PREFIX = CompletableLogObserver.class.getSimpleName();


        public void onComplete() {
            Log.e("CompletableObserver", "onComplete: ");
        }

        public void onError(Throwable e) {
            Logger2.error("CompletableObserver", "onError: " + PREFIX, e);
        }
    }

}
