package com.welvevan.di.modules;

import views.EditProfileNameView;

/**
 * Supplies the EditProfileNameView held by EditProfileNameModule.
 */
public final class ViewFactoryFifth implements javax.inject.Provider<EditProfileNameView> {
  private final EditProfileNameModule module;

  public ViewFactoryFifth(EditProfileNameModule module) {
    this.module = module;
  }

  @Override
  public EditProfileNameView get() {
    // A null view is rejected here, so EditProfileNameModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactoryFifth create(EditProfileNameModule module) {
    return new ViewFactoryFifth(module);
  }

  public static EditProfileNameView proxyProvideView(EditProfileNameModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
