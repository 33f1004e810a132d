/*
 * Builds a mixed inbox list of section headers, conversations and users, each wrapped in a
 * ListItem whose boolean marks headers, and hands row rendering to three delegates registered in
 * the constructor. Callers append sections in display order, for example addHeader and then
 * addConversations. The add methods only append to the list and never notify, so the caller has to
 * notify the adapter afterward. Delegates call back through getActivity, getClient and the lazily
 * created click subjects to publish taps.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.delegates.send.SendConversationDelegate;
import com.welvevan.presentation.adapters.delegates.send.SendSectionHeaderDelegate;
import com.welvevan.presentation.adapters.delegates.send.SendUserDelegate;
import com.welvevan.presentation.adapters.groups.UserAlphabetComparator;
import com.welvevan.presentation.holders.ListItem;
import com.welvevan.presentation.holders.NamedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

public class InboxAdapter extends ListDelegationAdapter<List<ListItem>> {

    private Activity activity;
    private AppSession client;

    private PublishSubject<Conversation> conversationClickEvents;
    private PublishSubject<UserViewModel> userClickEvents;

    private String searchString;

    public InboxAdapter(Activity activity) {
        this(activity, new ArrayList<>());
    }

    public InboxAdapter(Activity activity, List<ListItem> models) {
        this.activity = activity;
        // The session client is looked up once from the application and shared with the delegates
        // through getClient.
        this.client = TypiApplication.get(activity).getTypiClient();

        // The given list becomes the list that every add method appends to.
        setItems(models);

        // Each delegate decides from the item whether it handles a row; the two send delegates get
        // the adapter so they can reach its session and click subjects.
        delegatesManager.addDelegate(new SendConversationDelegate(this));
        delegatesManager.addDelegate(new SendUserDelegate(this));
        delegatesManager.addDelegate(new SendSectionHeaderDelegate());
    }

    public void addConversations(List<Conversation> conversations) {
        // Sorting is done in place on the caller's list before appending, so the caller's own list
        // is reordered too.
        Collections.sort(conversations, new MessageTimeComparator());

        for (Conversation conversation : conversations) {
            // false marks a normal row; only addHeader passes true.
            items.add(new ListItem(false, conversation));
        }
    }

    public void addHeader(String text) {
        items.add(
                new ListItem(true, new NamedItem(text))
        );
    }

    public void addUsers(List<UserViewModel> users) {
        // The users are sorted in place alphabetically, so this section comes out ordered
        // regardless of the input order.
        Collections.sort(users, new UserAlphabetComparator());

        for (UserViewModel user : users) {
            items.add(new ListItem(false, user));
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public AppSession getClient() {
        return client;
    }

    public PublishSubject<Conversation> getConversationClickEvents() {
        // The subject is created on first request and reused, so delegates that emit and screens
        // that subscribe get the same instance.
        if (conversationClickEvents == null) {
            conversationClickEvents = PublishSubject.create();
        }

        return conversationClickEvents;
    }

    public String getSearchString() {
        return searchString;
    }

    public PublishSubject<UserViewModel> getUserClickEvents() {
        if (userClickEvents == null) {
            userClickEvents = PublishSubject.create();
        }

        return userClickEvents;
    }
}
