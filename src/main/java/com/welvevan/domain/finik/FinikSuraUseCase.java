/*
 * Returns the repository's finik sura detail as a Single<SuraDetail>; only executeSingle is
 * supported.
 */
package com.welvevan.domain.finik;

import com.welvevan.data.models.SuraDetail;
import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class FinikSuraUseCase extends UseCase<SuraDetail, Void> {

    public final FinikRepository finikRepository;

    public FinikSuraUseCase(FinikRepository finikRepository) {
        this.finikRepository = finikRepository;
    }

    @Override
    public Observable<SuraDetail> execute(Void object) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<SuraDetail> executeSingle(Void object) {
        // The call is made when executeSingle runs, with no defer and no input.
        return finikRepository.finikSura();
    }
}
