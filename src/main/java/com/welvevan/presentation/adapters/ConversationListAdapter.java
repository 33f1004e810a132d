/*
 * Shows conversations in a delegate-based RecyclerView adapter, kept sorted by
 * MessageTimeComparator and narrowed by a search string. add, set, delete and setConversations
 * each push a whole list into conversationEvents. combineLatest joins that list with the latest
 * distinct lowercased search, sorts and filters it, then either diffs it against items or, when
 * the search has just changed, sends no diff so the subscriber redraws everything. Typing updates
 * skip that pipeline and patch displayed rows in place with partial payloads. The subscription
 * lives until dispose is called.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.data.entities.TypingState;
import com.welvevan.data.models.Conversation;
import com.welvevan.presentation.adapters.delegates.ComponentHolder;
import com.welvevan.presentation.adapters.delegates.conversations.ConversationAdapterDelegate;
import com.welvevan.presentation.adapters.delegates.conversations.ConversationPart;
import com.welvevan.realtime.events.ChatEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import diffs.ConversationDiffCallback;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class ConversationListAdapter extends ListDelegationAdapter<List<Conversation>> {

    private AppSession client;
    private Context context;
    private Disposable disposable;
    private PublishSubject<Conversation> conversationClickEvents;
    private PublishSubject<Conversation> conversationLongClickEvents;
    /**
     * Holds the full, unfiltered list. Its current value is what add, set and delete copy from,
     * never items, which may be filtered.
     */
    private BehaviorSubject<List<Conversation>> conversationEvents;
    private BehaviorSubject<String> searchEvents;
    private final Fragment fragment;
    /**
     * Last search applied by the pipeline, already lowercased. Each incoming search is compared
     * with it to tell a list change from a search change.
     */
    private String searchString = "";
    private Map<String, HashMap<String, ChatEvent>> typingEvents = new HashMap<>();

    public ConversationListAdapter(Fragment fragment, final LinearLayoutManager linearLayoutManager) {
        this.context = fragment.getContext();
        this.fragment = fragment;
        client = TypiApplication.get(context).getTypiClient();

        // Starts empty so the first diff has an old list to compare against.
        setItems(items = new ArrayList<>());
        setHasStableIds(true);

        delegatesManager
                .addDelegate(new ConversationAdapterDelegate(this, client));

        conversationEvents = BehaviorSubject.createDefault(new ArrayList<>());
        searchEvents = BehaviorSubject.createDefault("");

        disposable = Observable.combineLatest(conversationEvents, searchEvents
                        .distinctUntilChanged()
                        .map(String::toLowerCase),
                (list, searchString) -> {
                    // Sorts the emitted list in place. For setConversations that is the caller's
                    // own list; add, set and delete emit copies.
                    Collections.sort(list, new MessageTimeComparator());
                    if (!TextUtils.isEmpty(searchString))
                        list = getFilteredConversations(list, searchString);
                    // The same search as last time means only the list changed, so a DiffUtil
                    // result against the shown items gives per-row updates. A new search is
                    // recorded instead and returns no diff. At start both are "", so the first
                    // list is diffed.
                    if (this.searchString.equals(searchString)) {
                        DiffUtil.DiffResult result = DiffUtil
                                .calculateDiff(new ConversationDiffCallback(items, list));
                        return new ConversationSnapshot(list, result);
                    } else {
                        this.searchString = searchString;
                        return new ConversationSnapshot(list, null);
                    }
                })
                .subscribe(snapshot -> {
                    setItems(snapshot.conversationViewModels);
                    if (snapshot.diffResult != null) {
                        // Read before dispatching. If the first row was fully visible, the list is
                        // scrolled back to 0 afterwards, so rows inserted at the top come into
                        // view instead of the view staying on the old first row.
                        int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        snapshot.diffResult.dispatchUpdatesTo(this);

                        if (firstVisibleItem == 0) {
                            linearLayoutManager.scrollToPosition(0);
                        }
                    } else {
                        // A null diff marks a search change, and every row is redrawn without a
                        // diff.
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Linear scan by conversation id, returning -1 when no conversation has it.
     */
    private int getIndex(String id, List<Conversation> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    public void add(Conversation conversation) {
        // Works on a copy so the emitted list is a new object and the subject's previous value is
        // left as it was. An existing id is replaced in place; a new one is appended and then
        // placed by the sort.
        List<Conversation> list = new ArrayList<>(conversationEvents.getValue());
        int index = getIndex(conversation.getId(), list);
        if (index == -1) {
            list.add(conversation);
        } else {
            list.set(index, conversation);
        }
        conversationEvents.onNext(list);
    }

    public void delete(String id) {
        List<Conversation> list = new ArrayList<>(conversationEvents.getValue());
        int index = getIndex(id, list);
        // Emits only when the id is found, so deleting an unknown id triggers no refresh.
        if (index != -1) {
            list.remove(index);
            conversationEvents.onNext(list);
        }
    }

    public void dispose() {
        if (disposable != null) disposable.dispose();
    }

    public AppSession getClient() {
        return client;
    }

    public Context getContext() {
        return context;
    }

    public PublishSubject<Conversation> getConversationClickEvents() {
        if (conversationClickEvents == null) {
            conversationClickEvents = PublishSubject.create();
        }
        return conversationClickEvents;
    }

    public PublishSubject<Conversation> getConversationLongClickEvents() {
        if (conversationLongClickEvents == null) {
            conversationLongClickEvents = PublishSubject.create();
        }
        return conversationLongClickEvents;
    }

    /**
     * Expects searchString already lowercased by the pipeline. A conversation matches when its
     * trimmed, lowercased display name contains it; for example, search "ann" keeps " Joanne ".
     */
    protected List<Conversation> getFilteredConversations(List<Conversation> list, CharSequence searchString) {
        List<Conversation> filteredList = new ArrayList<>();
        for (Conversation conversation : list) {
            String conversationName = conversation.getDisplayName().toLowerCase().trim();
            if (conversationName.contains(searchString))
                filteredList.add(conversation);
        }
        return filteredList;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Conversation getItem(int position) {
        return items.get(position);
    }

    // Stable id computed as a string hash of the conversation id
    @Override
    public long getItemId(int position) {
        String s = items.get(position).getId();
        char[] val = s.toCharArray();
        // Folds each char as h = 31 * h + c, starting from a fixed seed, in long arithmetic that
        // wraps on overflow, so the same id always gives the same value. For example, id "ab"
        // gives (seed * 31 + 97) * 31 + 98.
        long h = 98764321261L;
        int l = s.length();

        for (int i = 0; i < l; i++) {
            h = 31 * h + val[i];
        }

        return h;
    }

    public String getSearchString() {
        return searchString;
    }

    public Map<String, HashMap<String, ChatEvent>> getTypingEvents() {
        return typingEvents;
    }

    public void onConversationTypingEvent(TypingState typingState) {
        // Searches items, the list on screen, so a conversation hidden by the current search is
        // not updated. The found object is changed in place and no new list is emitted.
        int index = getIndex(typingState.getConversationId(), items);
        if (index != -1) {
            items.get(index).setTypingEventList(typingState.getTypingUsers());
            // The payload names the part to rebind: TYPING while the typing list has users,
            // MESSAGE when it is empty.
            if (!typingState.getTypingUsers().isEmpty()) {
                notifyItemChanged(index, new ComponentHolder(ConversationPart.TYPING));
            } else {
                notifyItemChanged(index, new ComponentHolder(ConversationPart.MESSAGE));
            }
        }
    }

    public void search(String searchString) {
        // Raw text goes in; the pipeline lowercases it and ignores repeats of the same value.
        searchEvents.onNext(searchString);
    }

    public void set(Conversation conversation) {
        // Unlike add, this only replaces an existing conversation; an unknown id is ignored and
        // nothing is emitted.
        List<Conversation> list = new ArrayList<>(conversationEvents.getValue());
        int index = getIndex(conversation.getId(), list);
        if (index != -1) {
            list.set(index, conversation);
            conversationEvents.onNext(list);
        }
    }

    public void setConversations(List<Conversation> conversations) {
        conversationEvents.onNext(conversations);
    }

    public void setTypingEvents(Map<String, HashMap<String, ChatEvent>> typingEvents) {
        this.typingEvents = typingEvents;
    }

    /**
     * Pairs a processed list with its diff against the previous items. A null diff asks the
     * subscriber for a full refresh.
     */
    private static class ConversationSnapshot {
        final DiffUtil.DiffResult diffResult;
        final List<Conversation> conversationViewModels;

        ConversationSnapshot(List<Conversation> items, DiffUtil.DiffResult diffResult) {
            this.conversationViewModels = items;
            this.diffResult = diffResult;
        }
    }
}
