package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.PhoneVerificationView2;

/**
 * Supplies the PhoneVerificationView2 from its module; no caching, so each get asks the module
 * again.
 */
public final class PhoneVerificationViewFactory implements Provider<PhoneVerificationView2> {
    private final PhoneVerificationModule module;

    public PhoneVerificationViewFactory(PhoneVerificationModule module) {
        this.module = module;
    }

    @Override
    public PhoneVerificationView2 get() {
        return proxyProvideView(module);
    }

    public static PhoneVerificationViewFactory create(PhoneVerificationModule module) {
        return new PhoneVerificationViewFactory(module);
    }

    /**
     * Throws with the given message if provideView returns null.
     */
    public static PhoneVerificationView2 proxyProvideView(PhoneVerificationModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
