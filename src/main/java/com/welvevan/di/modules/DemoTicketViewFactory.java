package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.DemoActionView;

/**
 * Provider that returns the view held by DemoTicketModule.
 */
public final class DemoTicketViewFactory implements Provider<DemoActionView> {

    private final DemoTicketModule module;

    public DemoTicketViewFactory(DemoTicketModule module) {
        this.module = module;
    }

    @Override
    public DemoActionView get() {
        return proxyProvideView(module);
    }

    public static DemoTicketViewFactory create(DemoTicketModule module) {
        return new DemoTicketViewFactory(module);
    }

    public static DemoActionView proxyProvideView(DemoTicketModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
