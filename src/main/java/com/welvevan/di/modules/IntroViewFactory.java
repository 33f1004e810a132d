/*
 * Supplies the IntroView kept by an IntroModule and calls its provideView on each get. A module
 * constructed with null turns each get into a NullPointerException carrying the fixed message.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.IntroView;

public final class IntroViewFactory implements Provider<IntroView> {
    /**
     * Set once and never replaced.
     */
    private final IntroModule module;

    public IntroViewFactory(IntroModule module) {
        this.module = module;
    }

    @Override
    public IntroView get() {
        return proxyProvideView(module);
    }

    public static IntroViewFactory create(IntroModule module) {
        return new IntroViewFactory(module);
    }

    public static IntroView proxyProvideView(IntroModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
