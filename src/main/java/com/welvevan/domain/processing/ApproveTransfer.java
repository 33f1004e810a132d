/*
 * Approves a transfer identified by a message id using a one-time code, sending both with the
 * session token to the repository. Only executeCompletable performs the call, and execute throws
 * UnsupportedOperationException.
 */
package com.welvevan.domain.processing;

import com.welvevan.TypiSession;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class ApproveTransfer extends UseCase<Void, ApproveTransfer.ApproveTransferParams> {
    private final TypiSession venusSession;
    private final PaymentRepository processingRepository;

    public ApproveTransfer(TypiSession venusSession,
                           PaymentRepository processingRepository) {
        this.venusSession = venusSession;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<Void> execute(ApproveTransferParams approveTransferParams) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(ApproveTransferParams approveTransferParams) {
        // The token is taken when this method runs, so it must already be valid then. Arguments go
        // in the order token, message id, then code.
        return processingRepository.approveTransfer(venusSession.getToken(),
                approveTransferParams.messageId,
                approveTransferParams.otpCode);
    }

    /**
     * Both values sit in package-private fields that executeCompletable reads directly. Nothing is
     * validated, so null values reach the repository as given.
     */
    public static class ApproveTransferParams {
        String messageId;
        String otpCode;

        public ApproveTransferParams(String messageId, String otpCode) {
            this.messageId = messageId;
            this.otpCode = otpCode;
        }
    }
}
