package com.welvevan.data.repositories;

/**
 * Single-method interface, so it can be given as a lambda.
 */
public interface Creator {
    vj.b_2 create();
}
