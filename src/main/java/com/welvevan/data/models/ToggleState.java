/*
 * Three toggle states that carry no extra data and are compared by identity.
 */
package com.welvevan.data.models;

public enum ToggleState {
    TurnedOn,
    TurnsOff,
    TurnedOff
}
