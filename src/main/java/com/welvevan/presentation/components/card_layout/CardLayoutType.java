/*
 * Selects which card layout CardLayout inflates: Full, Small or Message.
 */
package com.welvevan.presentation.components.card_layout;

public enum CardLayoutType {
    Full,
    Small,
    Message
}
