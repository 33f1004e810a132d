/*
 * Two-value flag telling whether something is in an alert state.
 */
package com.welvevan.data.models;

public enum AlertState {
    ALERT,
    NOT_ALERT
}
