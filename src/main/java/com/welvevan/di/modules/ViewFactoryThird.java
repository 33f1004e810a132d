package com.welvevan.di.modules;

import views.QrUserView;

/**
 * Supplies the QrUserView held by ViewModuleThird.
 */
public final class ViewFactoryThird implements javax.inject.Provider<QrUserView> {
  private final ViewModuleThird module;

  public ViewFactoryThird(ViewModuleThird module) {
    this.module = module;
  }

  @Override
  public QrUserView get() {
    // A null view is rejected here, so ViewModuleThird must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactoryThird create(ViewModuleThird module) {
    return new ViewFactoryThird(module);
  }

  public static QrUserView proxyProvideView(ViewModuleThird instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
