/*
 * Declares the injection entry point for InstructionActivity members.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.InstructionActivity;

public interface InstructionComponent {
    void inject(InstructionActivity instructionActivity);
}
