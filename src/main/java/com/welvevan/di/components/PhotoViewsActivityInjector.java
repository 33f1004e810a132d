/*
 * Contract with one inject method that accepts a PhotoViewsActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.PhotoViewsActivity;

public interface PhotoViewsActivityInjector {
    void inject(PhotoViewsActivity activity);
}
