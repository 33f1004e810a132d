/*
 * Contract with one inject method that accepts a SelectContactActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.SelectContactActivity;

public interface SelectContactActivityInjector {
    void inject(SelectContactActivity activity);
}
