package com.welvevan.di.modules;

import views.SmsCodeView;

/**
 * Supplies the SmsCodeView held by ViewModuleSecond.
 */
public final class ViewFactorySecond implements el.a_2<SmsCodeView> {
  private final ViewModuleSecond module;

  public ViewFactorySecond(ViewModuleSecond module) {
    this.module = module;
  }

  @Override
  public SmsCodeView get() {
    // A null view is rejected here, so ViewModuleSecond must be built with a non-null view.
    return li.b_2.b(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactorySecond create(ViewModuleSecond module) {
    return new ViewFactorySecond(module);
  }

  public static SmsCodeView proxyProvideView(ViewModuleSecond instance) {
    return li.b_2.b(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
