package com.welvevan.di.modules;

import views.LoanView;

/**
 * Asks LoanRequestModule for its LoanView on every get, passing it through the null check in
 * proxyProvideView.
 */
public final class LoanRequestViewFactory implements javax.inject.Provider<LoanView> {
  private final LoanRequestModule module;

  public LoanRequestViewFactory(LoanRequestModule module) {
    this.module = module;
  }

  @Override
  public LoanView get() {
    return proxyProvideView(module);
  }

  public static LoanRequestViewFactory create(LoanRequestModule module) {
    return new LoanRequestViewFactory(module);
  }

  /** Proxies {@link LoanRequestModule#provideView()}. */
  public static LoanView proxyProvideView(LoanRequestModule instance) {
    // A null LoanView is rejected here with this message, so the module must hold a non-null view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
