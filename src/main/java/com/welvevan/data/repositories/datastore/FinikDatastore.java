/*
 * Wraps FinikService calls for status, sura details, a two-step donation and account creation. The
 * service is resolved lazily, and responses are either mapped into models or reduced to
 * completion.
 */
package com.welvevan.data.repositories.datastore;

import app.api.FinikService;

import com.welvevan.data.models.Donation;
import com.welvevan.data.models.SuraDetail;
import com.welvevan.data.models.TransactionInfo;
import com.welvevan.data.network.requests.OtpTransactionRequest;
import com.welvevan.data.network.requests.TokenAmountRequest;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.Single;

public class FinikDatastore {
    private final Lazy<FinikService> finikService;

    public FinikDatastore(Lazy<FinikService> finikService) {
        this.finikService = finikService;
    }

    public Single<Donation> finikStatus(){
        return finikService.get().getFinikStatus().map(Donation::new);
    }

    public Single<SuraDetail> finikSura(){
        return finikService.get().getFinikSura().map(SuraDetail::new);
    }

    /**
     * Sends the token and amount as one request. It then pairs the value the server returns with
     * the same amount in a TransactionInfo, which the caller can use for the donateApprove step.
     */
    public Single<TransactionInfo> donateFromUser(String accessToken, Float amount){
        return finikService.get().donateFromUser(new TokenAmountRequest(accessToken, amount)).map(phone ->
                new TransactionInfo(phone, amount));
    }

    /**
     * Completes on any successful response and discards its contents, so only a failed request
     * ends in an error.
     */
    public Completable donateApprove(String phone, String otp, int id){
        return finikService.get().donateApprove(new OtpTransactionRequest(phone, otp, id))
                .flatMapCompletable(response -> Completable.complete());
    }

    public Completable donateFromTypi() {
        return finikService.get().donateFromTypi();
    }

    public Completable createFinik(){
        return finikService.get().createFinikAccount();
    }
}
