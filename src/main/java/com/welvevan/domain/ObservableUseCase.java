package com.welvevan.domain;

import io.reactivex.observers.b_2;

import vj.o_2;
import vj.t_2;

/**
 * Abstract class for a Interactor in this application.
 */
public abstract class ObservableUseCase<T, Params> {

    private final zj.a_2 disposables;
    protected final t_2 threadExecutionScheduler;
    protected final t_2 postExecutionScheduler;

    public ObservableUseCase() {
        this(tk.a_2.c(), yj.b_2.c());
    }

    public ObservableUseCase(t_2 threadExecutionScheduler, t_2 postExecutionScheduler) {
        this.threadExecutionScheduler = threadExecutionScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
        this.disposables = new zj.a_2();
    }

    public void dispose() {
    }

    /**
     * Builds an {@link o_2} which will be used when executing the current {@link ObservableUseCase}.
     */
    public abstract o_2<T> buildUseCaseObservable(Params data);

    protected void addDisposable(b_2<T> observer) {
        li.b_2.a(observer);
        li.b_2.a(disposables);
        disposables.c(observer);
    }


    /**
     * Executes the current use case.
     *
     * @param UseCaseSubscriber the {@link b_2} which will be listening to the observable built
     *                          by the {@link #buildUseCaseObservable(Object)} method.
     */
    public void execute(b_2<T> UseCaseSubscriber, Params data) {
        li.b_2.a(UseCaseSubscriber);
        final o_2<T> observable = buildUseCaseObservable(data)
                .r0(threadExecutionScheduler)
                .b0(postExecutionScheduler);
        addDisposable(observable.s0(UseCaseSubscriber));
    }

}
