package com.welvevan.di.modules;

import android.content.Context;

import com.welvevan.data.providers.bank.BankInfoProvider;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds BankInfoProvider through AppModule2 from the injected Context.
 */
public final class BankInfoFactory implements Provider {
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  public BankInfoFactory(AppModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BankInfoProvider get() {
    // Each get builds a new BankInfoProvider, since the module method constructs one every time.
    return proxyProvideBankInfo(module, contextProvider.get());
  }

  public static BankInfoFactory create(AppModule2 module,
      Provider<Context> contextProvider) {
    return new BankInfoFactory(module, contextProvider);
  }

  public static BankInfoProvider proxyProvideBankInfo(AppModule2 instance, Context context) {
    // A null result fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideBankInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
