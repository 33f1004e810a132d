package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.LoginView;

/**
 * Supplies the LoginView held by LoginViewModule.
 */
public final class LoginViewFactory implements Provider {
  private final LoginViewModule module;

  public LoginViewFactory(LoginViewModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return proxyProvideView(module);
  }

  public static LoginViewFactory create(LoginViewModule module) {
    return new LoginViewFactory(module);
  }

  public static LoginView proxyProvideView(LoginViewModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
