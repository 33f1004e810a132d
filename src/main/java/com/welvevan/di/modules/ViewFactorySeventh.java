package com.welvevan.di.modules;

import views.QuestionnaireItemsView;

/**
 * Supplies the QuestionnaireItemsView held by ViewModuleSeventh.
 */
public final class ViewFactorySeventh implements javax.inject.Provider<QuestionnaireItemsView> {
  private final ViewModuleSeventh module;

  public ViewFactorySeventh(ViewModuleSeventh module) {
    this.module = module;
  }

  @Override
  public QuestionnaireItemsView get() {
    // A null view is rejected here, so ViewModuleSeventh must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactorySeventh create(ViewModuleSeventh module) {
    return new ViewFactorySeventh(module);
  }

  public static QuestionnaireItemsView proxyProvideView(ViewModuleSeventh instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
