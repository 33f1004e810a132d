/*
 * Adapts NotificationsModule to the Provider interface. get() and the static proxyProvideView both
 * call the module's provideView, which hands back the view it was built with, and both turn a null
 * there into NullPointerException. Nothing is cached, so each call reaches the module.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.NotificationsView;

public final class NotificationsViewFactory implements Provider<NotificationsView> {
    private final NotificationsModule module;

    public NotificationsViewFactory(NotificationsModule module) {
        this.module = module;
    }

    public static NotificationsViewFactory create(NotificationsModule module) {
        return new NotificationsViewFactory(module);
    }

    @Override
    public NotificationsView get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NotificationsView proxyProvideView(NotificationsModule instance) {
      return Preconditions.checkNotNull(
          instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
