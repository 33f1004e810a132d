package com.welvevan.di.modules;

import views.EditProfileNameView;

/**
 * Supplies the EditProfileNameView held by EditProfileNameModule.
 */
public final class EditProfileNameViewFactory implements javax.inject.Provider<EditProfileNameView> {
  private final EditProfileNameModule module;

  public EditProfileNameViewFactory(EditProfileNameModule module) {
    this.module = module;
  }

  @Override
  public EditProfileNameView get() {
    // A null view is rejected here, so EditProfileNameModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditProfileNameViewFactory create(EditProfileNameModule module) {
    return new EditProfileNameViewFactory(module);
  }

  public static EditProfileNameView proxyProvideView(EditProfileNameModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
