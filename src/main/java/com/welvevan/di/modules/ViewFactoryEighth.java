package com.welvevan.di.modules;

import views.ContactsView;

/**
 * Supplies the ContactsView held by ViewModuleEighth.
 */
public final class ViewFactoryEighth implements el.a_2<ContactsView> {
  private final ViewModuleEighth module;

  public ViewFactoryEighth(ViewModuleEighth module) {
    this.module = module;
  }

  @Override
  public ContactsView get() {
    // A null view is rejected here, so ViewModuleEighth must be built with a non-null view.
    return li.b_2.b(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactoryEighth create(ViewModuleEighth module) {
    return new ViewFactoryEighth(module);
  }

  public static ContactsView proxyProvideView(ViewModuleEighth instance) {
    return li.b_2.b(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
