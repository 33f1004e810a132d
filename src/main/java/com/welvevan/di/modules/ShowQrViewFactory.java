/*
 * Provides the ShowQrView kept in a ShowQrModule. The module returns its final field, so every get
 * yields the same view. A module built with null makes each get throw a NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.ShowQrView;

public final class ShowQrViewFactory implements Provider<ShowQrView> {
    private final ShowQrModule module;

    public ShowQrViewFactory(ShowQrModule module) {
        this.module = module;
    }

    @Override
    public ShowQrView get() {
        return proxyProvideView(module);
    }

    public static ShowQrViewFactory create(ShowQrModule module) {
        return new ShowQrViewFactory(module);
    }

    public static ShowQrView proxyProvideView(ShowQrModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
