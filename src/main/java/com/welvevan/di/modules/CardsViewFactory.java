package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CardsView;

/**
 * Supplies the CardsView held by CardsViewModule.
 */
public final class CardsViewFactory implements Provider {
  private final CardsViewModule module;

  public CardsViewFactory(CardsViewModule module) {
    this.module = module;
  }

  @Override
  public CardsView get() {
    return proxyProvideView(module);
  }

  public static CardsViewFactory create(CardsViewModule module) {
    return new CardsViewFactory(module);
  }

  public static CardsView proxyProvideView(CardsViewModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
