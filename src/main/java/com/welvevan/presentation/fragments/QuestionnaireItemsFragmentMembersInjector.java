/*
 * Sets QuestionnaireItemsFragment.presenter to a QuestionnairePresenter from a provider. create or
 * the constructor stores the provider, and injectMembers fetches one presenter per call and passes
 * it through injectPresenter.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.QuestionnairePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuestionnaireItemsFragmentMembersInjector implements MembersInjector<QuestionnaireItemsFragment> {
    /**
     * Not called at construction time; get() runs only inside injectMembers, once for each
     * fragment injected.
     */
    private final Provider<QuestionnairePresenter> presenterProvider;

    public QuestionnaireItemsFragmentMembersInjector(Provider<QuestionnairePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<QuestionnaireItemsFragment> create(Provider<QuestionnairePresenter> presenterProvider) {
        return new QuestionnaireItemsFragmentMembersInjector(presenterProvider);
    }

    public static void injectPresenter(QuestionnaireItemsFragment instance, QuestionnairePresenter presenter) {
        instance.presenter = presenter;
    }
    @Override
    public void injectMembers(QuestionnaireItemsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
