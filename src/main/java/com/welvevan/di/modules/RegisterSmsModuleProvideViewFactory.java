/*
 * Provider for the VerificationView in a RegisterSmsModule. get delegates to the static proxy,
 * which re-reads the module on each call and throws a NullPointerException through checkNotNull
 * when the view is null.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.VerificationView;

public final class RegisterSmsModuleProvideViewFactory implements Provider<VerificationView> {

    private final RegisterSmsModule module;

    public RegisterSmsModuleProvideViewFactory(RegisterSmsModule module) {
        this.module = module;
    }

    @Override
    public VerificationView get() {
        // No caching: each call goes back to the module.
        return proxyProvideView(module);
    }

    public static RegisterSmsModuleProvideViewFactory create(RegisterSmsModule module) {
        return new RegisterSmsModuleProvideViewFactory(module);
    }

    public static VerificationView proxyProvideView(RegisterSmsModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
