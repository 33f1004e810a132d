/*
 * Sets the user's PIN through a key exchange with the payment backend. A client public key derived
 * from the bank OTP is exchanged for an EncryptionConfig, which is used to encrypt the PIN. After
 * the server accepts the PIN, the secret, PIN and finished onboarding status are stored locally. A
 * token is then fetched, the session is started, and the balance is copied into the app session.
 */
package com.welvevan.domain.keyexchange;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.data.models.EncryptionConfig;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import app.DhProvider;
import app.UserSession;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class SetPinUseCase extends UseCase<Void, String> {

    private final AppSession client;
    private final UserSession userProvider;
    private final DhProvider dhProvider;
    private final TypiSession venusSession;
    private final PaymentRepository processingRepository;

    public SetPinUseCase(AppSession client, UserSession userProvider, DhProvider dhProvider, TypiSession venusSession, PaymentRepository processingRepository) {
        this.client = client;
        this.userProvider = userProvider;
        this.dhProvider = dhProvider;
        this.venusSession = venusSession;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<Void> execute(String pin) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    /**
     * Only SET_PIN and RECOVERY_SET_PIN have a key exchange. Any other status yields an error
     * Single, which fails the chain before the PIN is encrypted or sent.
     */
    private Single<EncryptionConfig> exchangeDHKeys(String publicKey) {
        switch (client.getOnboardingStatus()) {
            case SET_PIN:
                return processingRepository.exchangeDHKeys(publicKey);
            case RECOVERY_SET_PIN:
                return processingRepository.exchangeRecoveryDHKeys(publicKey);
            default:
                return Single.error(new IllegalStateException("Unexpected onboarding status: " + client.getOnboardingStatus()));
        }
    }

    @Override
    public Completable executeCompletable(String pin) {
        // defer runs the OTP read and key derivation at subscription, so a failure there becomes a
        // stream error rather than a throw from executeCompletable.
        return Single.defer(() -> {
                    String otp = userProvider.getBankOtp();
                    return Single.just(dhProvider.getClientPublicKey(otp));
                }
        ).flatMap(this::exchangeDHKeys) //передаем ключ на нашу сторону
                .map(encrypt -> dhProvider.encryptPin(encrypt, pin))
                .flatMapCompletable(encryptedPin -> processingRepository.setPin(encryptedPin.getEncrypted())
                        .andThen(Completable.defer(() -> {
                            // These local writes happen only after setPin completes, because they
                            // sit in a deferred Completable chained with andThen.
                            userProvider.setVenusSecret(encryptedPin.getSecret());
                            userProvider.setVenusPin(pin);
                            userProvider.setOnboardingStatus(VerificationStatus.FINISHED);
                            client.setOnboardingStatus(VerificationStatus.FINISHED);
                            return Completable.complete();
                        })).andThen(processingRepository.getVenusToken(encryptedPin.getEncrypted()))
                        .map(venusToken -> {
                            // The session is started before getVenusBalance runs, and the access
                            // token becomes that call's argument.
                            venusSession.startSession(venusToken.getAccessToken());
                            return venusToken.getAccessToken();
                        })
                        .flatMap(processingRepository::getVenusBalance)
                        .flatMapCompletable(balance -> {
                            // Month cashback, the cashback flag and the balance are written twice,
                            // once to the provider and once to the session itself.
                            client.getProvider().setMonthCashback(balance.getMonthCashback());
                            client.getProvider().setCashbackUp(balance.isCashbackUp());
                            client.getProvider().setBalance(balance.getBalance());
                            client.setMonthCashback(balance.getMonthCashback());
                            client.setCashbackUp(balance.isCashbackUp());
                            client.setBalance(balance.getBalance());
                            return Completable.complete();
                        })
                );
    }

}
