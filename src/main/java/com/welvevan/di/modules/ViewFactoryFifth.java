package com.welvevan.di.modules;

import views.EditProfileNameView;

/**
 * Supplies the EditProfileNameView held by ViewModuleFifth.
 */
public final class ViewFactoryFifth implements el.a_2<EditProfileNameView> {
  private final ViewModuleFifth module;

  public ViewFactoryFifth(ViewModuleFifth module) {
    this.module = module;
  }

  @Override
  public EditProfileNameView get() {
    // A null view is rejected here, so ViewModuleFifth must be built with a non-null view.
    return li.b_2.b(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactoryFifth create(ViewModuleFifth module) {
    return new ViewFactoryFifth(module);
  }

  public static EditProfileNameView proxyProvideView(ViewModuleFifth instance) {
    return li.b_2.b(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
