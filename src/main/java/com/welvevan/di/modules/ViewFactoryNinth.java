package com.welvevan.di.modules;

import views.TransactionHistorySessionView;

/**
 * Supplies the TransactionHistorySessionView held by ViewModuleNinth.
 */
public final class ViewFactoryNinth implements javax.inject.Provider<TransactionHistorySessionView> {
  private final ViewModuleNinth module;

  public ViewFactoryNinth(ViewModuleNinth module) {
    this.module = module;
  }

  @Override
  public TransactionHistorySessionView get() {
    // A null view is rejected here, so ViewModuleNinth must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
            module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactoryNinth create(ViewModuleNinth module) {
    return new ViewFactoryNinth(module);
  }

  public static TransactionHistorySessionView proxyProvideView(ViewModuleNinth instance) {
    return dagger.internal.Preconditions.checkNotNull(
            instance.provideView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
