package com.welvevan.di.modules;

import views.QrUserView;

/**
 * Supplies the QrUserView held by ScanQrModule.
 */
public final class ScanQrViewFactory implements javax.inject.Provider<QrUserView> {
  private final ScanQrModule module;

  public ScanQrViewFactory(ScanQrModule module) {
    this.module = module;
  }

  @Override
  public QrUserView get() {
    // A null view is rejected here, so ScanQrModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScanQrViewFactory create(ScanQrModule module) {
    return new ScanQrViewFactory(module);
  }

  public static QrUserView proxyProvideView(ScanQrModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
