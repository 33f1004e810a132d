package com.welvevan.domain;

import vj.b_2;
import vj.o_2;
import vj.u_2;

public abstract class UseCase<T, Params> {

    public abstract o_2<T> execute(Params data);

    public b_2 executeCompletable(Params data) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    public u_2<T> executeSingle(Params data) {
        throw new UnsupportedOperationException("Not implemented yet");
    }
}
