package com.welvevan.di.modules;

import views.TransactionHistoryView;

/**
 * Supplies the TransactionHistoryView held by ViewModuleFourth.
 */
public final class ViewFactoryFourth implements javax.inject.Provider<TransactionHistoryView> {
  private final ViewModuleFourth module;

  public ViewFactoryFourth(ViewModuleFourth module) {
    this.module = module;
  }

  @Override
  public TransactionHistoryView get() {
    // A null view is rejected here, so ViewModuleFourth must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactoryFourth create(ViewModuleFourth module) {
    return new ViewFactoryFourth(module);
  }

  public static TransactionHistoryView proxyProvideView(ViewModuleFourth instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
