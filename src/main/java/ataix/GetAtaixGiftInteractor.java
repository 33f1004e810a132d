package ataix;

import com.welvevan.data.models.PaymentCapabilities;
import com.welvevan.data.repositories.AtaixRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reads the Ataix gift state (Typi Pay, full verification, availability) for the finance banner
 * and the game screen.
 */
public class GetAtaixGiftInteractor extends UseCase<PaymentCapabilities, Void> {

    private final AtaixRepository ataixRepository;

    public GetAtaixGiftInteractor(AtaixRepository ataixRepository) {
        this.ataixRepository = ataixRepository;
    }

    @Override
    public Observable<PaymentCapabilities> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<PaymentCapabilities> executeSingle(Void unused) {
        return ataixRepository.getAtaixGift();
    }
}
