/*
 * Child injector for SamsungPayInstructionActivity, from
 * DataComponent.plus(SamsungPayInstructionModule).
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.SamsungPayInstructionActivity;

public interface SamsungPayInstructionActivityInjector {
    void inject(SamsungPayInstructionActivity activity);
}
