/*
 * Wraps CreateGroupNameModule so the view it holds can be requested through the Provider
 * interface. get() and the static proxy both go through the same null check.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CreateGroupNameView;

/**
 * Supplies the CreateGroupNameView held by CreateGroupNameModule.
 */
public final class CreateGroupNameViewFactory implements Provider<CreateGroupNameView> {
  private final CreateGroupNameModule module;

  public CreateGroupNameViewFactory(CreateGroupNameModule module) {
    this.module = module;
  }

  public static CreateGroupNameViewFactory create(CreateGroupNameModule module) {
    return new CreateGroupNameViewFactory(module);
  }

  public static CreateGroupNameView proxyProvideView(CreateGroupNameModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreateGroupNameView get() {
    // The module returns its stored field, so a module built with a null view makes this throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
