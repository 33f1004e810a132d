/*
 * Supplies PaymentView objects through PaymentViewModule.provideView, so every get returns the
 * view that module was built with.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PaymentView;

public final class PaymentViewFactory implements Provider {
  private final PaymentViewModule module;

  public PaymentViewFactory(PaymentViewModule module) {
    this.module = module;
  }

  @Override
  public PaymentView get() {
    return proxyProvideView(module);
  }

  public static PaymentViewFactory create(PaymentViewModule module) {
    return new PaymentViewFactory(module);
  }

  public static PaymentView proxyProvideView(PaymentViewModule instance) {
    // checkNotNull turns a null view into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
