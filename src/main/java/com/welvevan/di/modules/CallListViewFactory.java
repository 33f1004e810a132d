package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CallListView;

/**
 * Supplies the CallListView from its module; each get calls provideView again.
 */
public final class CallListViewFactory implements Provider<CallListView> {
    private final CallListModule module;

    public CallListViewFactory(CallListModule module) {
        this.module = module;
    }

    @Override
    public CallListView get() {
        return proxyProvideView(module);
    }

    public static CallListViewFactory create(CallListModule module) {
        return new CallListViewFactory(module);
    }

    /**
     * Throws with the given message if provideView returns null.
     */
    public static CallListView proxyProvideView(CallListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
