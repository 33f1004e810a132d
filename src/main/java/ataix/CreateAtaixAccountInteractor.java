package ataix;

import app.data.EmptyResponse;
import com.welvevan.data.repositories.AtaixRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Creates the user's Ataix account before the exchange screen reads the first-purchase state.
 */
public class CreateAtaixAccountInteractor extends UseCase<EmptyResponse, Void> {

    private final AtaixRepository ataixRepository;

    public CreateAtaixAccountInteractor(AtaixRepository ataixRepository) {
        this.ataixRepository = ataixRepository;
    }

    @Override
    public Observable<EmptyResponse> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<EmptyResponse> executeSingle(Void unused) {
        return ataixRepository.createAccount();
    }
}
