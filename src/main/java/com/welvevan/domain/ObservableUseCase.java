package com.welvevan.domain;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Abstract class for a Interactor in this application.
 */
public abstract class ObservableUseCase<T, Params> {

    private final io.reactivex.disposables.CompositeDisposable disposables;
    protected final Scheduler threadExecutionScheduler;
    protected final Scheduler postExecutionScheduler;

    public ObservableUseCase() {
        this(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public ObservableUseCase(Scheduler threadExecutionScheduler, Scheduler postExecutionScheduler) {
        this.threadExecutionScheduler = threadExecutionScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    public void dispose() {
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link ObservableUseCase}.
     */
    public abstract Observable<T> buildUseCaseObservable(Params data);

    protected void addDisposable(DisposableObserver<T> observer) {
        dagger.internal.Preconditions.checkNotNull(observer);
        dagger.internal.Preconditions.checkNotNull(disposables);
        disposables.add(observer);
    }


    /**
     * Executes the current use case.
     *
     * @param UseCaseSubscriber the {@link DisposableObserver} which will be listening to the observable built
     *                          by the {@link #buildUseCaseObservable(Object)} method.
     */
    public void execute(DisposableObserver<T> UseCaseSubscriber, Params data) {
        dagger.internal.Preconditions.checkNotNull(UseCaseSubscriber);
        final Observable<T> observable = buildUseCaseObservable(data)
                .subscribeOn(threadExecutionScheduler)
                .observeOn(postExecutionScheduler);
        addDisposable(observable.subscribeWith(UseCaseSubscriber));
    }

}
