package com.welvevan.di.modules;

import views.TransactionHistorySessionView;

/**
 * Supplies the TransactionHistorySessionView held by TransactionHistoryActivityModule.
 */
public final class TransactionHistoryActivityViewFactory implements javax.inject.Provider<TransactionHistorySessionView> {
  private final TransactionHistoryActivityModule module;

  public TransactionHistoryActivityViewFactory(TransactionHistoryActivityModule module) {
    this.module = module;
  }

  @Override
  public TransactionHistorySessionView get() {
    // A null view is rejected here, so TransactionHistoryActivityModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
            module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionHistoryActivityViewFactory create(TransactionHistoryActivityModule module) {
    return new TransactionHistoryActivityViewFactory(module);
  }

  public static TransactionHistorySessionView proxyProvideView(TransactionHistoryActivityModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
            instance.provideView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
