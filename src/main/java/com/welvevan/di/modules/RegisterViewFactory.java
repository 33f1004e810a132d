/*
 * Binds PhoneNumberView to a RegisterModule: get and the static proxyProvideView both end in the
 * module's provideView. checkNotNull turns a null answer into a NullPointerException with the
 * given message.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PhoneNumberView;

/**
 * Supplies the PhoneNumberView from its module; no caching, so each get asks the module
 * again.
 */
public final class RegisterViewFactory implements Provider<PhoneNumberView> {
    /**
     * Set at construction and never replaced.
     */
    private final RegisterModule module;

    public RegisterViewFactory(RegisterModule module) {
        this.module = module;
    }

    @Override
    public PhoneNumberView get() {
        return proxyProvideView(module);
    }

    public static RegisterViewFactory create(RegisterModule module) {
        return new RegisterViewFactory(module);
    }

    public static PhoneNumberView proxyProvideView(RegisterModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
