/*
 * A single-method contract whose create() reports its completion or failure as a Completable.
 */
package com.welvevan.data.repositories;

public interface Creator {
    io.reactivex.Completable create();
}
