package com.welvevan.data.network.responses;

/**
 * The "data" object of a finance game's description answer; its callers only wait for the answer
 * and read no field of it.
 */
public class FinanceGameDescription {
}
