package com.welvevan.data.repositories;

import com.welvevan.data.models.Donation;
import com.welvevan.data.models.SuraDetail;
import com.welvevan.data.models.TransactionInfo;

/**
 * Donation and related operations; each result is a deferred stream, so nothing runs until
 * subscribed.
 */
public interface FinikRepository {

  vj.u_2<Donation> finikStatus();

  vj.b_2 donateFromTypi();

  /**
   * amount is a boxed Float, so callers may pass null.
   */
  vj.u_2<TransactionInfo> donateFromUser(String currency, Float amount);

  vj.b_2 donateApprove(String extId, String sender, int prefixConfirmation);

  vj.b_2 createFinik();

  vj.u_2<SuraDetail> finikSura();
}
