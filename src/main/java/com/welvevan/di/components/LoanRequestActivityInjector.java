/*
 * Contract with one inject method that accepts a LoanRequestActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.LoanRequestActivity;

public interface LoanRequestActivityInjector {
    void inject(LoanRequestActivity activity);
}
