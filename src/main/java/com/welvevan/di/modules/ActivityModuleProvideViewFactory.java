package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CallsDetailsView;

/**
 * Provider that returns the calls-details view held by ActivityModule.
 */
public final class ActivityModuleProvideViewFactory implements Provider<CallsDetailsView> {

    private final ActivityModule module;

    public ActivityModuleProvideViewFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public CallsDetailsView get() {
        return proxyProvideView(module);
    }

    public static ActivityModuleProvideViewFactory create(ActivityModule module) {
        return new ActivityModuleProvideViewFactory(module);
    }

    /**
     * Throws if ActivityModule was built with a null view.
     */
    public static CallsDetailsView proxyProvideView(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
