/*
 * Supplies EditGroupNameView objects through EditGroupNameModule.provideEditGroupNameScreenView,
 * which returns the view the module was built with.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.EditGroupNameView;

public final class EditGroupNameViewFactory implements Provider {
  private final EditGroupNameModule module;

  public EditGroupNameViewFactory(EditGroupNameModule module) {
    this.module = module;
  }

  @Override
  public EditGroupNameView get() {
    return proxyProvideEditGroupNameScreenView(module);
  }

  public static EditGroupNameViewFactory create(EditGroupNameModule module) {
    return new EditGroupNameViewFactory(module);
  }

  public static EditGroupNameView proxyProvideEditGroupNameScreenView(EditGroupNameModule instance) {
    // checkNotNull turns a null view into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEditGroupNameScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
