/*
 * Binds a ContactSyncView at construction and builds a new SendContactsPresenter around it on each
 * provideSendContactsInteractor call, so every presenter shares that one view together with the
 * two use cases passed in.
 */
package com.welvevan.di.modules;

import com.welvevan.domain.users.SendContactsPresenter;

import contacts.sync.ResendContactsUseCase;
import contacts.sync.SyncChangedContactsUseCase;
import views.ContactSyncView;

public class SendContactServiceModule {

    private ContactSyncView view;

    public SendContactServiceModule(ContactSyncView view) {
        this.view = view;
    }

    SendContactsPresenter provideSendContactsInteractor(
            SyncChangedContactsUseCase syncChangedContactsUseCase,
            ResendContactsUseCase resendContactsUseCase) {
        return new SendContactsPresenter(view, syncChangedContactsUseCase, resendContactsUseCase);
    }
}
