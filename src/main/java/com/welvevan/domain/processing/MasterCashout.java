/*
 * Starts a card-to-card cashout through the repository's masterCashoutV2 call, sending the session
 * token, receiver card number, a fixed receiver name and an amount. It returns the ThreeDsV2Data
 * that ApproveMasterCashout takes to approve the cashout.
 */
package com.welvevan.domain.processing;

import com.welvevan.TypiSession;
import com.welvevan.data.models.ThreeDsV2Data;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class MasterCashout extends UseCase<ThreeDsV2Data, MasterCashout.MasterCashoutParams> {
    /**
     * The same name is sent for every cashout, and only the card number and amount vary per call.
     */
    private static final String RECEIVER_NAME = "A B";
    private final TypiSession venusSession;
    private final PaymentRepository processingRepository;

    public MasterCashout(TypiSession venusSession,
                         PaymentRepository processingRepository) {
        this.venusSession = venusSession;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<ThreeDsV2Data> execute(MasterCashoutParams cashoutParams) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<ThreeDsV2Data> executeSingle(MasterCashoutParams cashoutParams) {
        return processingRepository.masterCashoutV2(venusSession.getToken(),
                cashoutParams.receiverPan,
                RECEIVER_NAME,
                cashoutParams.amount);
    }

    /**
     * executeSingle reads these fields directly, and no check is made on the card number or
     * amount.
     */
    public static class MasterCashoutParams {
        String receiverPan;
        float amount;

        public MasterCashoutParams(String receiverPan, float amount) {
            this.receiverPan = receiverPan;
            this.amount = amount;
        }
    }
}
