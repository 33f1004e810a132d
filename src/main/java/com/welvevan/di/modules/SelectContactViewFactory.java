package com.welvevan.di.modules;

import views.ContactsView;

/**
 * Supplies the ContactsView held by SelectContactModule.
 */
public final class SelectContactViewFactory implements javax.inject.Provider<ContactsView> {
  private final SelectContactModule module;

  public SelectContactViewFactory(SelectContactModule module) {
    this.module = module;
  }

  @Override
  public ContactsView get() {
    // A null view is rejected here, so SelectContactModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelectContactViewFactory create(SelectContactModule module) {
    return new SelectContactViewFactory(module);
  }

  public static ContactsView proxyProvideView(SelectContactModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
