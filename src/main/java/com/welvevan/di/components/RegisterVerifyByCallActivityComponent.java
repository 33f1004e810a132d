/*
 * Injection entry point for RegisterVerifyByCallActivity; RegisterVerifyByCallSubcomponent
 * implements it.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.RegisterVerifyByCallActivity;

public interface RegisterVerifyByCallActivityComponent {
    void inject(RegisterVerifyByCallActivity registerVerifyByCallActivity);
}
