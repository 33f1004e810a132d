package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CallsDetailsView;

/**
 * Provider that returns the calls-details view held by CallsDetailsModule.
 */
public final class CallsDetailsViewFactory implements Provider<CallsDetailsView> {

    private final CallsDetailsModule module;

    public CallsDetailsViewFactory(CallsDetailsModule module) {
        this.module = module;
    }

    @Override
    public CallsDetailsView get() {
        return proxyProvideView(module);
    }

    public static CallsDetailsViewFactory create(CallsDetailsModule module) {
        return new CallsDetailsViewFactory(module);
    }

    /**
     * Throws if CallsDetailsModule was built with a null view.
     */
    public static CallsDetailsView proxyProvideView(CallsDetailsModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
