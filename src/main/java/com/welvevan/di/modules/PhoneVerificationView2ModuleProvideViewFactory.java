package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PhoneNumberView;

/**
 * Provider that reads the view from PhoneVerificationViewModule on each get call.
 */
public final class PhoneVerificationView2ModuleProvideViewFactory implements Provider<PhoneNumberView> {

    private final PhoneVerificationViewModule module;

    public PhoneVerificationView2ModuleProvideViewFactory(PhoneVerificationViewModule module) {
        this.module = module;
    }

    @Override
    public PhoneNumberView get() {
        return proxyProvideView(module);
    }

    public static PhoneVerificationView2ModuleProvideViewFactory create(PhoneVerificationViewModule module) {
        return new PhoneVerificationView2ModuleProvideViewFactory(module);
    }

    /**
     * A null view from the module fails here with an exception instead of reaching a presenter
     * later.
     */
    public static PhoneNumberView proxyProvideView(PhoneVerificationViewModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
