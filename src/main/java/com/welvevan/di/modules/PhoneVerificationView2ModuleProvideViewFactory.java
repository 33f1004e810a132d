package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.PhoneVerificationView2;

/**
 * Provider that reads the view from PhoneVerificationView2Module on each get call.
 */
public final class PhoneVerificationView2ModuleProvideViewFactory implements Provider<PhoneVerificationView2> {

    private final PhoneVerificationView2Module module;

    public PhoneVerificationView2ModuleProvideViewFactory(PhoneVerificationView2Module module) {
        this.module = module;
    }

    @Override
    public PhoneVerificationView2 get() {
        return proxyProvideView(module);
    }

    public static PhoneVerificationView2ModuleProvideViewFactory create(PhoneVerificationView2Module module) {
        return new PhoneVerificationView2ModuleProvideViewFactory(module);
    }

    /**
     * A null view from the module fails here with an exception instead of reaching a presenter
     * later.
     */
    public static PhoneVerificationView2 proxyProvideView(PhoneVerificationView2Module instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
