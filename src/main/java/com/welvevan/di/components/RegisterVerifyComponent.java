/*
 * Injection entry point for RegisterVerifyActivity; RegisterVerifySubcomponent implements it.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.RegisterVerifyActivity;

public interface RegisterVerifyComponent {
    void inject(RegisterVerifyActivity registerVerifyActivity);
}
