package com.welvevan.di.modules;

import views.QuestionnaireItemsView;

/**
 * Supplies the QuestionnaireItemsView held by QuestionnaireItemsModule.
 */
public final class QuestionnaireItemsViewFactory implements javax.inject.Provider<QuestionnaireItemsView> {
  private final QuestionnaireItemsModule module;

  public QuestionnaireItemsViewFactory(QuestionnaireItemsModule module) {
    this.module = module;
  }

  @Override
  public QuestionnaireItemsView get() {
    // A null view is rejected here, so QuestionnaireItemsModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionnaireItemsViewFactory create(QuestionnaireItemsModule module) {
    return new QuestionnaireItemsViewFactory(module);
  }

  public static QuestionnaireItemsView proxyProvideView(QuestionnaireItemsModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
