/*
 * Shows app users and phone contacts in one delegate-based list, with a user delegate, a
 * contact-index delegate and a contact delegate registered. Users, contacts and the search query
 * each live in a BehaviorSubject, and combineLatest rebuilds a merged, sorted and filtered list
 * whenever any of them emits. When the query is unchanged, the new list is diffed against the
 * shown items. The visibleToUser, markNewAvatar and showContactInvite flags are stamped onto
 * models as they enter, and the setters for them restamp copies of the existing models. No
 * scheduler is set, so the rebuild runs on whichever thread emits; dispose stops it.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.BaseModel;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.delegates.ComponentHolder;
import com.welvevan.presentation.adapters.delegates.users.ContactDelegate;
import com.welvevan.presentation.adapters.delegates.users.ContactIndexDelegate;
import com.welvevan.presentation.adapters.delegates.users.ContactListMode;
import com.welvevan.presentation.adapters.delegates.users.UserDelegate;
import com.welvevan.presentation.adapters.groups.ContactComparator;
import com.welvevan.presentation.adapters.groups.ContactOrderComparator;
import com.welvevan.presentation.adapters.groups.UserOnlineComparator;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import diff.UsersDiffCallback;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class UsersAdapter extends ListDelegationAdapter<List<BaseModel>> {

    /**
     * Log tag used when getUserIndex meets a null id.
     */
    public static final String TAG = "h1";

    private final ContactOrderComparator personComparator;
    private PublishSubject<Object> listClickEvents;
    private PublishSubject<Object> listAvatarClickEvents;
    private Context context;
    private AppSession client;
    private CaliforniaClient californiaClient;
    /**
     * Lower-cased query that the shown items were built for; the rebuild compares each new query
     * against it and is the only place that updates it.
     */
    private String searchString = "";
    /**
     * Stamped onto each user as it is added or set, so later arrivals match the current state;
     * setVisibleToUser also restamps copies of existing users.
     */
    private boolean visibleToUser = false;

    private boolean markNewAvatar = true;
    private io.reactivex.disposables.Disposable disposable;
    /**
     * Applied to every contact passed to setContacts, and restamped onto copies by
     * setShowContactInvite.
     */
    private boolean showContactInvite = true;

    private BehaviorSubject<List<UserViewModel>> usersEvents;
    private BehaviorSubject<List<PhoneContact>> contactsEvents;
    private BehaviorSubject<String> searchEvents;

    public UsersAdapter(Context context, LinearLayoutManager manager) {
        this.context = context;
        TypiApplication app = TypiApplication.get(context);
        client = app.getTypiClient();
        californiaClient = app.getCaliforniaClient();
        // Starts with an empty list, so item count and getItem work before the first rebuild
        // arrives.
        setItems(new ArrayList<>());
        delegatesManager.addDelegate(new UserDelegate(this));
        delegatesManager.addDelegate(new ContactIndexDelegate(this));
        delegatesManager.addDelegate(new ContactDelegate(this));

        personComparator = new ContactOrderComparator(new UserOnlineComparator(), new ContactComparator());
        // Default values let combineLatest emit at once with no users, no contacts and an empty
        // query.
        usersEvents = BehaviorSubject.createDefault(new ArrayList<>());
        contactsEvents = BehaviorSubject.createDefault(new ArrayList<>());
        searchEvents = BehaviorSubject.createDefault("");
        // Rebuild the list whenever users, contacts or the search query change
        disposable = io.reactivex.Observable.combineLatest(usersEvents, contactsEvents, searchEvents.distinctUntilChanged().map(String::toLowerCase),
                (users, people, searchString) -> {
                    // Users and contacts share one BaseModel list, so one comparator ranks both;
                    // the order of these two addAll calls is overridden by the sort.
                    List<BaseModel> personList = new ArrayList<>();
                    personList.addAll(users);
                    personList.addAll(people);
                    Collections.sort(personList, personComparator);
                    List<BaseModel> filteredUsers = personList;
                    if (!TextUtils.isEmpty(searchString)) {
                        filteredUsers = getFilteredPersons(personList, searchString);
                    }

                    // With an unchanged query, the diff runs against getItems(), which is the list
                    // currently shown, so only real changes are dispatched. A new query is stored
                    // here and causes a full refresh.
                    if (UsersAdapter.this.searchString.equals(searchString)) {
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new UsersDiffCallback(getItems(), filteredUsers));
                        return new UsersResult(filteredUsers, diffResult);
                    } else {
                        UsersAdapter.this.searchString = searchString;
                        return new UsersResult(filteredUsers, null);
                    }
                })
                .subscribe(usersResult -> {
                    // Items are swapped before the diff is dispatched, so the bind calls it
                    // triggers read the new list.
                    setItems(usersResult.persons);
                    if (usersResult.diffResult != null) {
                        // Read before dispatching: if the top row was fully visible, the list is
                        // pinned back to the top so rows inserted above stay in view.
                        int firstVisibleItem = manager.findFirstCompletelyVisibleItemPosition();
                        usersResult.diffResult.dispatchUpdatesTo(this);
                        if (firstVisibleItem == 0) {
                            manager.scrollToPosition(0);
                        }
                    } else {
                        notifyDataSetChanged();
                    }
                });
    }

    public void dispose() {
        if (disposable != null) disposable.dispose();
    }

    public PublishSubject<Object> getAvatarClickEvents() {
        if (listAvatarClickEvents == null) listAvatarClickEvents = PublishSubject.create();
        return listAvatarClickEvents;
    }

    public CaliforniaClient getCaliforniaClient() {
        return californiaClient;
    }

    public AppSession getClient() {
        return client;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Reads the delegation adapter's current items, so positions match what the RecyclerView
     * shows.
     */
    public BaseModel getItem(int position) {
        return items.get(position);
    }

    public PublishSubject<Object> getListClickEvents() {
        if (listClickEvents == null) listClickEvents = PublishSubject.create();
        return listClickEvents;
    }

    public String getSearchString() {
        return searchString;
    }

    private static class UsersResult {

        final List<BaseModel> persons;
        final DiffUtil.DiffResult diffResult;

        UsersResult(List<BaseModel> persons, DiffUtil.DiffResult diffResult) {
            this.persons = persons;
            this.diffResult = diffResult;
        }
    }

    /**
     * Users match on full name or id, and contacts on display name, each lower-cased, trimmed and
     * tested as a substring. Any other model type is dropped whenever a query is set.
     */
    private List<BaseModel> getFilteredPersons(List<BaseModel> persons, String searchString) {
        List<BaseModel> filteredItems = new ArrayList<>();
        for (BaseModel person : persons) {
            if (person instanceof UserViewModel) {
                UserViewModel user = (UserViewModel) person;
                if (ChatUtils.getFullNameOrId(user).toLowerCase().trim().contains(searchString)) {
                    filteredItems.add(user);
                }
            } else if (person instanceof PhoneContact) {
                PhoneContact contact = (PhoneContact) person;
                if (contact.getDisplayName().toLowerCase().trim().contains(searchString)) {
                    filteredItems.add(contact);
                }
            }
        }
        return filteredItems;
    }

    /**
     * Works on a copy of the current users so that a new list is emitted. A user with the same id
     * is replaced as given, while a new user is stamped with the current flags and appended, and
     * the comparator decides the final order.
     */
    public void addUser(UserViewModel user) {
        List<UserViewModel> users = new ArrayList<>(usersEvents.getValue());
        int index = getUserIndex(user, users);
        if (index > -1) users.set(index, user);
        else {
            user.setVisibleToUser(visibleToUser);
            user.setMarkNewAvatar(markNewAvatar);
            users.add(user);
        }
        usersEvents.onNext(users);
    }

    /**
     * Returns the first position whose id equals the user's id, or -1. Pairs where either id is
     * null are logged and skipped, so a user without an id is never found.
     */
    private int getUserIndex(UserViewModel user, List<UserViewModel> users) {
        int index = -1;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getId() != null && user.getId() != null) {
                if (users.get(i).getId().equals(user.getId())) {
                    index = i;
                    break;
                }
            } else {
                Logger.error(TAG, "Possible null pointer", null);
            }
        }
        return index;
    }

    /**
     * On a copy, removes the first element equal to the user, then the first remaining one with
     * the same id, and emits the copy.
     */
    public void deleteUser(UserViewModel user) {
        List<UserViewModel> users = new ArrayList<>(usersEvents.getValue());
        users.remove(user);
        int index = getUserIndex(user, users);
        if (index > -1) users.remove(index);
        usersEvents.onNext(users);
    }

    public BehaviorSubject<List<UserViewModel>> getUsersEvents() {
        return usersEvents;
    }

    /**
     * Starts with the given user, then adds each other shown user that has a new avatar, in list
     * order; since it reads the shown items, an active search limits the result to matching users.
     */
    public ArrayList<UserViewModel> getUsersWithNewAvatar(UserViewModel initialUser) {
        ArrayList<UserViewModel> usersWithNewAvatar = new ArrayList<>();
        usersWithNewAvatar.add(initialUser);
        for (BaseModel model : items) {
            if (model instanceof UserViewModel && !initialUser.equals(model)) {
                UserViewModel user = (UserViewModel) model;
                if (user.isNewAvatar()) {
                    usersWithNewAvatar.add(user);
                }
            }
        }
        return usersWithNewAvatar;
    }

    /**
     * Removes the first contact whose id equals the user id ignoring case, editing the subject's
     * current list in place and re-emitting it; nothing is emitted when no contact matches.
     */
    public void removeUserFromContacts(UserViewModel user) {
        List<PhoneContact> contacts = contactsEvents.getValue();
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getId().equalsIgnoreCase(user.getId())) {
                contacts.remove(i);
                contactsEvents.onNext(contacts);
                break;
            }
        }
    }

    public void search(String search) {
        searchEvents.onNext(search);
    }

    /**
     * Marks the shown contact as invited and notifies only that row with an INVITE payload, with
     * no rebuild; a contact hidden by the current search is not touched.
     */
    public void setContactInvited(String userId) {
        for (int i = 0; i < getItems().size(); i++) {
            BaseModel item = getItems().get(i);
            if (item instanceof PhoneContact) {
                PhoneContact contact = (PhoneContact) item;
                if (contact.getId().equals(userId)) {
                    contact.setInvited(true);
                    notifyItemChanged(i, new ComponentHolder(ContactListMode.INVITE));
                    break;
                }
            }
        }
    }

    /**
     * Stamps the current invite flag onto each given contact in place, and the given list becomes
     * the subject's value.
     */
    public void setContacts(List<PhoneContact> contacts) {
        for (PhoneContact contact : contacts) {
            contact.setShowInvite(showContactInvite);
        }
        contactsEvents.onNext(contacts);
    }

    /**
     * Copies each user before changing the flag, so the objects currently shown keep the old value
     * when the rebuild diffs against them.
     */
    public void setMarkNewAvatar(boolean markNewAvatar) {
        this.markNewAvatar = markNewAvatar;
        List<UserViewModel> users = usersEvents.getValue();
        List<UserViewModel> newUsers = new ArrayList<>();
        for (UserViewModel user : users) {
            UserViewModel cloneUser = new UserViewModel(user);
            cloneUser.setMarkNewAvatar(markNewAvatar);
            newUsers.add(cloneUser);
        }
        usersEvents.onNext(newUsers);
    }

    /**
     * Same copy-then-stamp approach as setMarkNewAvatar, applied to contacts and the invite flag.
     */
    public void setShowContactInvite(boolean showContactInvite) {
        this.showContactInvite = showContactInvite;
        List<PhoneContact> contacts = contactsEvents.getValue();
        List<PhoneContact> newContacts = new ArrayList<>();
        for (PhoneContact contact2 : contacts) {
            PhoneContact cloneContact = new PhoneContact(contact2);
            cloneContact.setShowInvite(showContactInvite);
            newContacts.add(cloneContact);
        }
        contactsEvents.onNext(newContacts);
    }

    /**
     * Stamps both flags onto the given users in place and emits the given list as it is.
     */
    public void setUsers(List<UserViewModel> users) {
        for (UserViewModel user : users) {
            user.setVisibleToUser(visibleToUser);
            user.setMarkNewAvatar(markNewAvatar);
        }
        usersEvents.onNext(users);
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
        List<UserViewModel> users = usersEvents.getValue();
        List<UserViewModel> newUsers = new ArrayList<>();
        for (UserViewModel user : users) {
            UserViewModel cloneUser = new UserViewModel(user);
            cloneUser.setVisibleToUser(visibleToUser);
            newUsers.add(cloneUser);
        }
        usersEvents.onNext(newUsers);
    }

    /**
     * Merges by id into a copy: known users are replaced as given, while new ones are stamped,
     * appended and removed from contacts, so a person does not appear as both user and contact.
     * Each contact removal emits at once, so a rebuild can run before the users are emitted at the
     * end.
     */
    public void updateUsers(List<UserViewModel> users) {
        List<UserViewModel> currentUsers = new ArrayList<>(usersEvents.getValue());
        for (int i = 0; i < users.size(); i++) {
            UserViewModel user = users.get(i);
            int index = getUserIndex(user, currentUsers);
            if (index > -1) currentUsers.set(index, user);
            else {
                user.setVisibleToUser(visibleToUser);
                user.setMarkNewAvatar(markNewAvatar);
                currentUsers.add(user);
                removeUserFromContacts(user);
            }
        }
        usersEvents.onNext(currentUsers);
    }

}
