/*
 * Builds a mixed list of group-chat rows for a RecyclerView: section titles, menu items and
 * conversation members are appended in the order the caller adds them, and each row is drawn by
 * whichever registered delegate accepts its type. The adapter passes itself to the delegates so
 * they can reach its activity, session, CaliforniaClient and three lazily created PublishSubjects
 * for member taps, member long presses and action taps. None of the add methods or removeMember
 * notify the RecyclerView, so the caller must notify after changing the list. updateUser is the
 * exception: it notifies for the single row it changes.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.MemberRole;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.MenuItem;
import com.welvevan.data.models.Title;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.delegates.groups.AddMemberDelegate;
import com.welvevan.presentation.adapters.delegates.groups.EmptySectionDelegate;
import com.welvevan.presentation.adapters.delegates.groups.UserMemberDelegate;
import com.welvevan.presentation.adapters.groups.ConversationComparator;
import com.welvevan.presentation.holders.GroupAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

public class GroupMemberAdapter extends ListDelegationAdapter<List<Object>> {
    private final Activity activity;
    private AppSession client;
    private CaliforniaClient californiaClient;
    private PublishSubject<ConversationMember> onListItemClick;
    private PublishSubject<ConversationMember> onListItemLongPressed;
    private PublishSubject<GroupAction> onActionClick;
    /**
     * Kept as a field so setUserId and setUserMemberType can forward the viewer's id and role to
     * the delegate that draws member rows.
     */
    private UserMemberDelegate groupMemberListAdapterDelegate;

    public GroupMemberAdapter(Activity activity) {
        super();
        this.activity = activity;
        // ListDelegationAdapter reads its rows from the inherited items field, which must exist
        // before any add method appends to it.
        this.items = new ArrayList<>();

        TypiApplication application = TypiApplication.get(activity);
        client = application.getTypiClient();
        californiaClient = application.getCaliforniaClient();

        // The delegates manager gives each delegate a view type in the order it was added. A row
        // is drawn by the delegate whose type check accepts it.
        groupMemberListAdapterDelegate = new UserMemberDelegate(this);
        this.delegatesManager.addDelegate(groupMemberListAdapterDelegate);
        this.delegatesManager.addDelegate(new AddMemberDelegate(this));
        this.delegatesManager.addDelegate(new EmptySectionDelegate());
    }

    public void addAction(MenuItem menuItem) {
        this.items.add(menuItem);
    }

    public void addMember(ConversationMember conversationMember) {
        this.items.add(conversationMember);
    }

    /**
     * Sorts the caller's own list in place with ConversationComparator before appending it. Order
     * is therefore kept within this batch, while rows added earlier stay ahead of it.
     */
    public void addMembers(List<ConversationMember> members) {
        Collections.sort(members, new ConversationComparator());
        this.items.addAll(members);
    }

    public void addSection(Title section) {
        this.items.add(section);
    }

    /**
     * Created on the first call and then reused, so every caller shares one stream. A
     * PublishSubject does not replay, so subscribers only see events emitted after they subscribe.
     */
    public PublishSubject<GroupAction> getActionClickEvents() {
        if (this.onActionClick == null) {
            this.onActionClick = PublishSubject.create();
        }

        return this.onActionClick;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public CaliforniaClient getCaliforniaClient() {
        return this.californiaClient;
    }

    public AppSession getClient() {
        return this.client;
    }

    /**
     * Same lazy, shared creation as getActionClickEvents, for taps on member rows.
     */
    public PublishSubject<ConversationMember> getListItemEvents() {
        if (this.onListItemClick == null) {
            this.onListItemClick = PublishSubject.create();
        }

        return this.onListItemClick;
    }

    /**
     * Same lazy, shared creation as getActionClickEvents, for long presses on member rows.
     */
    public PublishSubject<ConversationMember> getListItemLongPressedEvents() {
        if (this.onListItemLongPressed == null) {
            this.onListItemLongPressed = PublishSubject.create();
        }

        return this.onListItemLongPressed;
    }

    /**
     * Matches members by id, ignoring case, and skips non-member rows such as titles and menu
     * items. The list changes without a notify call, so the caller must refresh the view.
     */
    public void removeMember(final String userId) {
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i) instanceof ConversationMember) {
                if (((ConversationMember) this.items.get(i)).getId().equalsIgnoreCase(userId)) {
                    this.items.remove(i);
                }
            }
        }
    }

    /**
     * Only forwards the value to the member-row delegate. No rows are rebound here, so the change
     * shows once the caller notifies.
     */
    public void setUserId(String userId) {
        this.groupMemberListAdapterDelegate.setUserId(userId);
    }

    /**
     * Forwarded to the member-row delegate only, so rows already bound keep their old state until
     * notified.
     */
    public void setUserMemberType(MemberRole type) {
        this.groupMemberListAdapterDelegate.setUserMemberType(type);
    }

    /**
     * Copies the listed profile fields from user onto the first member whose id is exactly equal
     * (case-sensitive, unlike removeMember). It then rebinds only that position and returns. If no
     * member matches, nothing is changed or notified.
     */
    public void updateUser(UserViewModel user) {
        for (int i = 0; i < this.items.size(); i++) {
            Object item = this.items.get(i);

            if (item instanceof ConversationMember) {
                ConversationMember member = (ConversationMember) this.items.get(i);

                if (member.getId().equals(user.getId())) {
                    member.setAvatar(user.getAvatar());
                    member.setAvatarThumb(user.getAvatarThumb());
                    member.setLastSeen(user.getLastSeen());
                    member.setUpdatedAt(user.getUpdatedAt());
                    member.setNickname(user.getNickname());
                    member.setGender(user.getGender());
                    member.setType(user.getType());
                    member.setOnline(user.isOnline());
                    member.setStatusType(user.getStatusType());
                    member.setVeniceState(user.getVeniceState());
                    member.setMcDuckType(user.getMcDuckType());
                    member.setFirstName(user.getFirstName());
                    member.setLastName(user.getLastName());
                    member.setActive(user.getActive());
                    this.notifyItemChanged(i);
                    return;
                }
            }
        }
    }
}
