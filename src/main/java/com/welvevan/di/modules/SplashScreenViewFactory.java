/*
 * Provider for the PhoneVerificationView in a SplashScreenModule. get goes through the static
 * proxy, which asks the module each time and throws a NullPointerException through checkNotNull if
 * the view is null.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PhoneVerificationView;

public final class SplashScreenViewFactory implements Provider<PhoneVerificationView> {

    private final SplashScreenModule module;

    public SplashScreenViewFactory(SplashScreenModule module) {
        this.module = module;
    }

    @Override
    public PhoneVerificationView get() {
        return proxyProvideView(module);
    }

    public static SplashScreenViewFactory create(SplashScreenModule module) {
        return new SplashScreenViewFactory(module);
    }

    public static PhoneVerificationView proxyProvideView(SplashScreenModule instance) {
        // The message names the non-@Nullable rule that was broken.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
