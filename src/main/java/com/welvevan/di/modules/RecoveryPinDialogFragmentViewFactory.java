/*
 * Provides a RecoveryView by asking a RecoveryPinDialogFragmentModule on each get; the bound type
 * is RecoveryView, although the module is named for a dialog fragment. A null view throws a
 * NullPointerException with the fixed message.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.RecoveryView;

public final class RecoveryPinDialogFragmentViewFactory implements Provider<RecoveryView> {
  private final RecoveryPinDialogFragmentModule module;

  public RecoveryPinDialogFragmentViewFactory(RecoveryPinDialogFragmentModule module) {
    this.module = module;
  }

  @Override
  public RecoveryView get() {
    return proxyProvideView(module);
  }

  public static RecoveryPinDialogFragmentViewFactory create(RecoveryPinDialogFragmentModule module) {
    return new RecoveryPinDialogFragmentViewFactory(module);
  }

  /**
   * Can be called without a factory instance.
   */
  public static RecoveryView proxyProvideView(RecoveryPinDialogFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
