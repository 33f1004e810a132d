/*
 * Assigns a ConversationListPresenter to a ConversationListFragment's presenter field. create
 * wraps a provider, and each injectMembers call takes one instance from it and passes it to
 * injectPresenter, which writes the field directly.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.ConversationListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConversationListFragmentMembersInjector implements MembersInjector<ConversationListFragment> {
    private final Provider<ConversationListPresenter> presenterProvider;

    public ConversationListFragmentMembersInjector(Provider<ConversationListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConversationListFragment> create(Provider<ConversationListPresenter> presenterProvider) {
        return new ConversationListFragmentMembersInjector(presenterProvider);
    }

    public static void injectPresenter(ConversationListFragment instance, ConversationListPresenter presenter) {
        instance.presenter = presenter;
    }
    @Override
    public void injectMembers(ConversationListFragment instance) {
        // get() runs once per injected fragment, so whether fragments share a presenter depends on
        // how the provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }
}
