package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.ChatSupportPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Writes a ChatSupportPresenter into DialogStatusFragment.presenter.
 */
public final class DialogStatusFragmentMembersInjector implements MembersInjector<DialogStatusFragment> {
    private final Provider<ChatSupportPresenter> presenterProvider;

    public DialogStatusFragmentMembersInjector(Provider<ChatSupportPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DialogStatusFragment> create(Provider<ChatSupportPresenter> presenterProvider) {
        return new DialogStatusFragmentMembersInjector(presenterProvider);
    }

    public static void injectPresenter(DialogStatusFragment instance, ChatSupportPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(DialogStatusFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
