package com.welvevan.domain.finik;

import com.welvevan.data.models.SuraDetail;
import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.domain.UseCase;

import vj.o_2;
import vj.u_2;

/**
 * Fetches finik sura details. Only executeSingle is supported; execute throws.
 */
public class FinikSuraUseCase extends UseCase<SuraDetail, Void> {

    public final FinikRepository finikRepository;

    public FinikSuraUseCase(FinikRepository finikRepository) {
        this.finikRepository = finikRepository;
    }

    @Override
    public o_2<SuraDetail> execute(Void object) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public u_2<SuraDetail> executeSingle(Void object) {
        return finikRepository.finikSura();
    }
}
