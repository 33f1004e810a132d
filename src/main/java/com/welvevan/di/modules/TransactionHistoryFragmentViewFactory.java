package com.welvevan.di.modules;

import views.TransactionHistoryView;

/**
 * Supplies the TransactionHistoryView held by TransactionHistoryFragmentModule.
 */
public final class TransactionHistoryFragmentViewFactory implements javax.inject.Provider<TransactionHistoryView> {
  private final TransactionHistoryFragmentModule module;

  public TransactionHistoryFragmentViewFactory(TransactionHistoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public TransactionHistoryView get() {
    // A null view is rejected here, so TransactionHistoryFragmentModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionHistoryFragmentViewFactory create(TransactionHistoryFragmentModule module) {
    return new TransactionHistoryFragmentViewFactory(module);
  }

  public static TransactionHistoryView proxyProvideView(TransactionHistoryFragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
