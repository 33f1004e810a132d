package com.welvevan.domain.finik;

import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import vj.b_2;
import vj.o_2;
import vj.u_2;

/**
 * Donates from the Typi side. Only executeCompletable is usable; the other entry points throw.
 */
public class DonateFromTypiUseCase extends UseCase<List<Object>, Void> {

    private final FinikRepository finikRepository;

    public DonateFromTypiUseCase(FinikRepository finikRepository) {
        this.finikRepository = finikRepository;
    }

    @Override
    public o_2<List<Object>> execute(Void object) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public b_2 executeCompletable(Void object) {
        // The repository call is deferred until subscription, so building the result has no side
        // effect.
        return b_2.j(finikRepository::donateFromTypi);

    }

    @Override
    public u_2<List<Object>> executeSingle(Void object) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

}
