/*
 * Implements FinikRepository by forwarding each call unchanged to the injected FinikDatastore and
 * returning its Single or Completable as is. It adds no caching, mapping or error handling of its
 * own. Instances come through the package-private constructor, as FinikRepositoryFactory does.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.Donation;
import com.welvevan.data.models.SuraDetail;
import com.welvevan.data.models.TransactionInfo;
import com.welvevan.data.repositories.datastore.FinikDatastore;

public class FinikRepositoryImpl implements FinikRepository {

  static final String TAG = "w1";

  private final FinikDatastore finikNetworkDatastore;

  /**
   * Package-private, so only code in this package, such as the factory, can build an instance.
   */
  FinikRepositoryImpl(FinikDatastore finikNetworkDatastore) {
    this.finikNetworkDatastore = finikNetworkDatastore;
  }

  @Override
  public io.reactivex.Single<Donation> finikStatus() {
    return finikNetworkDatastore.finikStatus();
  }

  @Override
  public io.reactivex.Completable donateFromTypi() {
    return finikNetworkDatastore.donateFromTypi();
  }

  @Override
  public io.reactivex.Single<TransactionInfo> donateFromUser(String currency, Float amount) {
    // The boxed Float amount and the currency string pass through unchanged; any validation rests
    // with the datastore.
    return finikNetworkDatastore.donateFromUser(currency, amount);
  }

  @Override
  public io.reactivex.Completable donateApprove(String extId, String sender, int prefixConfirmation) {
    // All three arguments, including the int prefixConfirmation, go to the datastore in the same
    // order.
    return finikNetworkDatastore.donateApprove(extId, sender, prefixConfirmation);
  }

  @Override
  public io.reactivex.Completable createFinik() {
    return finikNetworkDatastore.createFinik();
  }

  @Override
  public io.reactivex.Single<SuraDetail> finikSura() {
    return finikNetworkDatastore.finikSura();
  }
}
