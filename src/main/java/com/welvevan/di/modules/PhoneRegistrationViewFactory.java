package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PhoneNumberView;

/**
 * Provider that reads the view from PhoneRegistrationModule on each get call.
 */
public final class PhoneRegistrationViewFactory implements Provider<PhoneNumberView> {

    private final PhoneRegistrationModule module;

    public PhoneRegistrationViewFactory(PhoneRegistrationModule module) {
        this.module = module;
    }

    @Override
    public PhoneNumberView get() {
        return proxyProvideView(module);
    }

    public static PhoneRegistrationViewFactory create(PhoneRegistrationModule module) {
        return new PhoneRegistrationViewFactory(module);
    }

    /**
     * A null view from the module fails here with an exception instead of reaching a presenter
     * later.
     */
    public static PhoneNumberView proxyProvideView(PhoneRegistrationModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
