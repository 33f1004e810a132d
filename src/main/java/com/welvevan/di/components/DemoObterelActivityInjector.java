package com.welvevan.di.components;

import com.welvevan.presentation.activities.DemoObterelActivity;

/**
 * Child graph that fills the demo obterel activity's fields.
 */
public interface DemoObterelActivityInjector {
    void inject(DemoObterelActivity activity);
}
