/*
 * Names three activation stages as plain constants, with no codes or lookup.
 */
package com.welvevan.common.models;

public enum ActivationStep {
    ACTIVATE_TYPI_PAY,
    INSTRUCTION,
    OK
}
