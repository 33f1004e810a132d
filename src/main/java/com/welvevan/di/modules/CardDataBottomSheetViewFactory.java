package com.welvevan.di.modules;

import views.VenusCardView;

/**
 * Reads the view from the module on each get; the null check comes from dagger.internal.Preconditions.b, not from the
 * module itself.
 */
public final class CardDataBottomSheetViewFactory implements javax.inject.Provider<VenusCardView> {
  private final CardDataBottomSheetModule module;

  public CardDataBottomSheetViewFactory(CardDataBottomSheetModule module) {
    this.module = module;
  }

  @Override
  public VenusCardView get() {
    return proxyProvideView(module);
  }

  public static CardDataBottomSheetViewFactory create(CardDataBottomSheetModule module) {
    return new CardDataBottomSheetViewFactory(module);
  }

  /** Proxies {@link CardDataBottomSheetModule#provideView()}. */
  public static VenusCardView proxyProvideView(CardDataBottomSheetModule instance) {
    // A null from provideView is rejected here with this message, so the module must be built with
    // a non-null view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
