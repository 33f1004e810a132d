package com.welvevan.data.repositories.datastore;

import inject.Provider;
import internal.DoubleCheck;

import api.MasterCardApi;
import app.api.VenusApi;

public final class PaymentRepositoryFactory implements Provider<PaymentRepository> {
  private final Provider<VenusApi> processingServiceProvider;
  private final Provider<MasterCardApi> masterCardServiceProvider;

  public PaymentRepositoryFactory(
      Provider<VenusApi> processingServiceProvider,
      Provider<MasterCardApi> masterCardServiceProvider) {
    this.processingServiceProvider = processingServiceProvider;
    this.masterCardServiceProvider = masterCardServiceProvider;
  }

  public static PaymentRepositoryFactory create(
      Provider<VenusApi> processingServiceProvider,
      Provider<MasterCardApi> masterCardServiceProvider) {
    return new PaymentRepositoryFactory(
        processingServiceProvider, masterCardServiceProvider);
  }

  @Override
  public PaymentRepository get() {
    // DoubleCheck wraps each provider, so each repository resolves each API at most once, on first
    // use.
    return new PaymentRepository(
        DoubleCheck.a(processingServiceProvider),
        DoubleCheck.a(masterCardServiceProvider));
  }
}
