/*
 * Provider that builds a new PaymentNetworkDatastore on every get(). It hands the datastore the
 * VenusApi and MasterCardService providers, each wrapped by DoubleCheck.lazy. Because the wrapping
 * happens per get(), each datastore resolves its own clients once, on first use, and reuses them.
 * Separate datastores do not share a Lazy instance, so none of them forces a client to be created
 * before it is needed.
 */
package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import api.MasterCardService;
import app.api.VenusApi;

public final class PaymentNetworkDatastoreFactory implements Provider<PaymentNetworkDatastore> {
  private final Provider<VenusApi> processingServiceProvider;
  private final Provider<MasterCardService> masterCardServiceProvider;

  public PaymentNetworkDatastoreFactory(
      Provider<VenusApi> processingServiceProvider,
      Provider<MasterCardService> masterCardServiceProvider) {
    this.processingServiceProvider = processingServiceProvider;
    this.masterCardServiceProvider = masterCardServiceProvider;
  }

  public static PaymentNetworkDatastoreFactory create(
      Provider<VenusApi> processingServiceProvider,
      Provider<MasterCardService> masterCardServiceProvider) {
    return new PaymentNetworkDatastoreFactory(
        processingServiceProvider, masterCardServiceProvider);
  }

  @Override
  public PaymentNetworkDatastore get() {
    return new PaymentNetworkDatastore(
        DoubleCheck.lazy(processingServiceProvider),
        DoubleCheck.lazy(masterCardServiceProvider));
  }
}
