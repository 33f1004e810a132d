/*
 * Returns the repository's finik status as a Single<Donation>; only executeSingle is supported.
 */
package com.welvevan.domain.finik;

import com.welvevan.data.models.Donation;
import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class FinikStatusUseCase extends UseCase<Donation, Void> {

    public final FinikRepository finikRepository;

    public FinikStatusUseCase(FinikRepository finikRepository) {
        this.finikRepository = finikRepository;
    }

    @Override
    public Observable<Donation> execute(Void object) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<Donation> executeSingle(Void object) {
        // The call is made when executeSingle runs, with no defer and no input.
        return finikRepository.finikStatus();
    }
}
