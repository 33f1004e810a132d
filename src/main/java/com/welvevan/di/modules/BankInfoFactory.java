/*
 * Supplies BankInfoProvider objects by taking a Context from the injected provider and passing it
 * to BaseApplicationModule.provideBankInfo. A null result fails at once rather than reaching
 * callers.
 */
package com.welvevan.di.modules;

import android.content.Context;

import com.welvevan.data.providers.bank.BankInfoProvider;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds BankInfoProvider through BaseApplicationModule from the injected Context.
 */
public final class BankInfoFactory implements Provider {
  private final BaseApplicationModule module;

  private final Provider<Context> contextProvider;

  public BankInfoFactory(BaseApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BankInfoProvider get() {
    // The module constructs a new BankInfoProvider on each call, so every get returns a fresh
    // instance built from the current Context.
    return proxyProvideBankInfo(module, contextProvider.get());
  }

  public static BankInfoFactory create(BaseApplicationModule module,
      Provider<Context> contextProvider) {
    return new BankInfoFactory(module, contextProvider);
  }

  public static BankInfoProvider proxyProvideBankInfo(BaseApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBankInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
