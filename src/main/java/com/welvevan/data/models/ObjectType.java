/*
 * Enumerates kinds of objects: ALL, plus several kinds paired with a matching _STATUS kind.
 */
package com.welvevan.data.models;

public enum ObjectType {

    ALL,
    USER,
    MESSAGE,
    MESSAGE_STATUS,
    FILE,
    FILE_STATUS,
    CALL,
    PARENT_MESSAGE,
    CRYPTO,
    CRYPTO_STATUS,
    OBTEREL,
    OBTEREL_STATUS,
    MC_DUCK,
    MC_DUCK_STATUS

}
