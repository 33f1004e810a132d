package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CardDataView;

/**
 * Supplies the CardDataView held by ContactsViewModule.
 */
public final class ContactsViewFactory implements Provider {
  private final ContactsViewModule module;

  public ContactsViewFactory(ContactsViewModule module) {
    this.module = module;
  }

  @Override
  public CardDataView get() {
    return proxyProvideView(module);
  }

  public static ContactsViewFactory create(ContactsViewModule module) {
    return new ContactsViewFactory(module);
  }

  public static CardDataView proxyProvideView(ContactsViewModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
