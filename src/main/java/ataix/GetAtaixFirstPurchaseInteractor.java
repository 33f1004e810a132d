package ataix;

import app.data.FirstPurchaseResponse;
import com.welvevan.data.repositories.AtaixRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

/**
 * Reads the Ataix first-purchase state (flag and USDT amount) for the exchange screen.
 */
public class GetAtaixFirstPurchaseInteractor extends UseCase<FirstPurchaseResponse, Void> {

    private final AtaixRepository ataixRepository;

    public GetAtaixFirstPurchaseInteractor(AtaixRepository ataixRepository) {
        this.ataixRepository = ataixRepository;
    }

    @Override
    public Observable<FirstPurchaseResponse> execute(Void unused) {
        return ataixRepository.getFirstPurchaseStatus();
    }
}
