package com.welvevan.presentation.components;

/**
 * Called when the user leaves a PIN dialog without entering the PIN.
 */
public interface PinCancelListener {
    void onCanceled();
}
