/*
 * Backs a contact picker: onCreate loads friend users and phone book contacts through refreshData,
 * then keeps friend rows current from a filtered stream of user change events. A click on either
 * kind of entry becomes a ContactInformationViewModel passed to view.contactSelected, built from a
 * normalized number for phone contacts and from the id, name and thumbnail for friend users.
 * Loading errors are only logged, leaving the view as it was.
 */
package com.welvevan.presentation.presenters;

import android.text.TextUtils;

import com.welvevan.AppSession;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.users.GetFriendUsersUseCase;
import com.welvevan.domain.users.UnknownContactsUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.Logger;
import com.welvevan.utils.PhoneNumbers;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import views.ContactsView;

/**
 * Presenter that presents contact list.
 * It loads friend users and phone book contacts and shows them in the view.
 */
public class SelectContactPresenter extends BasePresenter<ContactsView> {

    /**
     * Log tag shared by the error log of every nested subscriber.
     */
    private static final String TAG = "l4";

    private final GetFriendUsersUseCase getUserListInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final UnknownContactsUseCase getContactInteractor;

    private final AppSession client;

    public SelectContactPresenter(ContactsView view,
                             AppSession client,
                             GetFriendUsersUseCase getUserListInteractor,
                             UnknownContactsUseCase getContactInteractor,
                             UserEventsByIdUseCase userChangedInteractor
    ) {
        super(view);
        this.client = client;
        this.getUserListInteractor = getUserListInteractor;
        this.getContactInteractor = getContactInteractor;
        this.userChangedInteractor = userChangedInteractor;
    }

    @Override
    public void onCreate() {
        // The initial lists load before the change stream is attached; later changes patch single
        // rows through updateUser instead of reloading.
        refreshData();
        // Only friend-type users other than the signed-in one pass, with the signed-in id read
        // from the AppSession singleton on every event rather than from the injected client.
        subscribe(
                userChangedInteractor.execute(null)
                        .filter(user -> user.getType() == ContactRelation.FRIEND)
                        .filter(user -> !user.getId().equals(AppSession.getInstance().getUserId())),
                new UserUpdateSubscriber()
        );
    }

    /**
     * Informs presenter about permission is granted for reading contacts.
     */
    public void readContactsPermitted() {
        // Both session subjects receive true, read-contacts first; UserListPresenter's
        // ReadContactsObserver listens on the first one.
        client.getReadContactsPermittedEvents().onNext(true);
        client.getPermissionsChangedEvents().onNext(true);
    }

    /**
     * Informs presenter that contact is clicked and needs to be processed.
     *
     * Concatenates phone number country code to contact number and sends {@link ContactsView#contactSelected(ContactInformationViewModel)}
     *
     * @param contact clicked contact
     */
    public void onContactClicked(PhoneContact contact) {
        // The contact id is taken as the raw number and rebuilt with the session's region, dial,
        // area and destination codes and the current user id into libphonenumber INTERNATIONAL
        // form, a plus sign and country code followed by spaced digit groups.
        final String number = PhoneNumbers.correctionNumber(contact.getId(), client.getRegion(), client.getDialCode(),
                client.getAreaCode(),
                client.getDestinationCode(),
                client.getUserId(), com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);

        ContactInformationViewModel contactViewModel = new ContactInformationViewModel();
        contactViewModel.setPhone(number);
        contactViewModel.setName(contact.getDisplayName());
        // Phone contacts carry no avatar, so the view gets an empty string rather than null,
        // matching the fallback in onUserClicked.
        contactViewModel.setAvatar("");

        view.contactSelected(contactViewModel);
    }

    /**
     * Informs presenter that user is clicked and needs to be processed.
     *
     * Sends {@link ContactsView#contactSelected(ContactInformationViewModel)} with the user's id as phone.
     *
     * @param user clicked user
     */
    public void onUserClicked(UserViewModel user) {
        ContactInformationViewModel contactViewModel = new ContactInformationViewModel();
        contactViewModel.setPhone(user.getId());
        contactViewModel.setName(ChatUtils.getFullNameOrId(user));
        // TextUtils.isEmpty is true for both null and empty, so a missing thumbnail becomes an
        // empty string.
        contactViewModel.setAvatar(TextUtils.isEmpty(user.getAvatarThumb()) ? "" : user.getAvatarThumb());

        view.contactSelected(contactViewModel);
    }

    public void refreshData() {
        // The two loads run independently and may finish in either order, each updating its own
        // part of the view; the friend list is requested with true, where UserListPresenter passes
        // false.
        subscribe(
                getUserListInteractor.executeSingle(true),
                new UserListSubscriber()
        );
        subscribe(
                getContactInteractor.executeSingle(null),
                new ContactListSubscriber()
        );
    }

    void showContactsListInView(List<PhoneContact> contactsList) {
        view.showContacts(contactsList);
    }

    void showUsersListInView(List<UserViewModel> users) {
        view.showUsers(users);
    }

    void updateUser(UserViewModel user) {
        // A one-element list is built because view.updateUsers takes a list.
        List<UserViewModel> users = new ArrayList<>();
        users.add(user);
        view.updateUsers(users);
    }

    class UserListSubscriber extends DisposableSingleObserver<List<UserViewModel>> {

        /**
         * getName gives the fully qualified binary name, ending in
         * SelectContactPresenter$UserListSubscriber, unlike the simple name used by
         * UserUpdateSubscriber.
         */
        private final String PREFIX = UserListSubscriber.class.getName();

        @Override
        public void onSuccess(List<UserViewModel> userList) {
            showUsersListInView(userList);
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }
    }

    class UserUpdateSubscriber extends DisposableObserver<UserViewModel> {

        private final String PREFIX = UserUpdateSubscriber.class.getSimpleName();

        @Override
        public void onNext(UserViewModel user) {
            updateUser(user);
        }

        @Override
        public void onError(Throwable throwable) {
            // After onError the stream delivers nothing more, so friend updates stop until
            // onCreate subscribes again.
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }

        @Override
        public void onComplete() {

        }
    }

    class ContactListSubscriber extends DisposableSingleObserver<List<PhoneContact>> {

        private final String PREFIX = ContactListSubscriber.class.getName();

        @Override
        public void onSuccess(List<PhoneContact> contactsList) {
            showContactsListInView(contactsList);
        }

        @Override
        public void onError(Throwable throwable) {
            // A failed contact load leaves the contact list untouched; the user list is
            // unaffected.
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }
    }

}
