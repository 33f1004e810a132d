package com.welvevan.domain.finik;

import com.welvevan.data.repositories.FinikRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import vj.b_2;
import vj.o_2;
import vj.u_2;

/**
 * Creates a finik record. Only executeCompletable is usable; the other two entry points throw.
 */
public class CreateFinikUseCase extends UseCase<List<Object>, Void> {

    private final FinikRepository finikRepository;

    public CreateFinikUseCase(FinikRepository finikRepository) {
        this.finikRepository = finikRepository;
    }

    @Override
    public o_2<List<Object>> execute(Void object) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public b_2 executeCompletable(Void object) {
        // The repository call is wrapped so it runs when the result is subscribed to, not when
        // this method is called.
        return b_2.j(finikRepository::createFinik);
    }

    @Override
    public u_2<List<Object>> executeSingle(Void object) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

}
