/*
 * Declares the Finik operations: status and Sura queries as Singles, Typi donation, approval and
 * creation as Completables, and donateFromUser returning transaction info.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.Donation;
import com.welvevan.data.models.SuraDetail;
import com.welvevan.data.models.TransactionInfo;

public interface FinikRepository {

  io.reactivex.Single<Donation> finikStatus();

  io.reactivex.Completable donateFromTypi();

  io.reactivex.Single<TransactionInfo> donateFromUser(String currency, Float amount);

  io.reactivex.Completable donateApprove(String extId, String sender, int prefixConfirmation);

  io.reactivex.Completable createFinik();

  io.reactivex.Single<SuraDetail> finikSura();
}
