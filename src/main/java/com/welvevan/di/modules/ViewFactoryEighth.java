package com.welvevan.di.modules;

import views.ContactsView;

/**
 * Supplies the ContactsView held by SelectContactModule.
 */
public final class ViewFactoryEighth implements javax.inject.Provider<ContactsView> {
  private final SelectContactModule module;

  public ViewFactoryEighth(SelectContactModule module) {
    this.module = module;
  }

  @Override
  public ContactsView get() {
    // A null view is rejected here, so SelectContactModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactoryEighth create(SelectContactModule module) {
    return new ViewFactoryEighth(module);
  }

  public static ContactsView proxyProvideView(SelectContactModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
