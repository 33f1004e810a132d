package com.welvevan.di.modules;

import views.PinCodeView;

/**
 * Supplies the view held by a PinFragmentModule. Every get() yields that module's one stored view.
 */
public final class ViewHolderModuleFactory implements el.a_2 {
  private final PinFragmentModule module;

  public ViewHolderModuleFactory(PinFragmentModule module) {
    this.module = module;
  }

  @Override
  public PinCodeView get() {
    return li.b_2.b(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewHolderModuleFactory create(PinFragmentModule module) {
    return new ViewHolderModuleFactory(module);
  }

  public static PinCodeView proxyProvideView(PinFragmentModule instance) {
    return li.b_2.b(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
