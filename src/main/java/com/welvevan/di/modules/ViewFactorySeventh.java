package com.welvevan.di.modules;

import views.QuestionnaireItemsView;

/**
 * Supplies the QuestionnaireItemsView held by ViewModuleSeventh.
 */
public final class ViewFactorySeventh implements el.a_2<QuestionnaireItemsView> {
  private final ViewModuleSeventh module;

  public ViewFactorySeventh(ViewModuleSeventh module) {
    this.module = module;
  }

  @Override
  public QuestionnaireItemsView get() {
    // A null view is rejected here, so ViewModuleSeventh must be built with a non-null view.
    return li.b_2.b(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactorySeventh create(ViewModuleSeventh module) {
    return new ViewFactorySeventh(module);
  }

  public static QuestionnaireItemsView proxyProvideView(ViewModuleSeventh instance) {
    return li.b_2.b(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
