/*
 * Shows a contact list that mixes user rows, group-action rows and section headers in one
 * RecyclerView, with text search over user names. Rows live in two lists: allItems holds
 * everything added, and items is what is displayed. Both point at the same list until the filter
 * publishes its first result, so every add and update method checks `items != allItems` to keep
 * them in step. Row taps are pushed into RxJava subjects that callers observe. The compose action
 * given to the constructor decides whether user rows carry audio and video call buttons or react
 * to a tap on the whole row.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.AppSession;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.groups.UserOnlineComparator;
import com.welvevan.presentation.components.McDuckRenderer;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.presentation.holders.ActionViewHolder;
import com.welvevan.presentation.holders.GroupOption;
import com.welvevan.presentation.holders.ListItem;
import com.welvevan.presentation.holders.NamedItem;
import com.welvevan.presentation.holders.SectionViewHolder;
import com.welvevan.presentation.holders.UserViewHolder;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.TextHighlighter;
import com.welvevan.utils.UserStatusUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class ContactsAdapter extends RecyclerView.Adapter implements Filterable {

    public static final String TAG = ContactsAdapter.class.getSimpleName();

    /**
     * View type codes returned by getItemViewType.
     */
    private static final int VIEW_TYPE_USER = 0;
    private static final int VIEW_TYPE_HEADER = 2;
    private static final int VIEW_TYPE_ACTION_TEXT = 3;
    private static final int VIEW_TYPE_SECTION_HEADER = 4;
    private final Context context;
    /**
     * Emits the bound UserViewModel when a row is tapped outside call mode, or
     * GroupOption.CREATE_NEW_GROUP when an action row is tapped.
     */
    private final PublishSubject<Object> onListItemClick = PublishSubject.create();
    private final PublishSubject<Object> onAudioCallClick = PublishSubject.create();
    private final PublishSubject<Object> onVideoCallClick = PublishSubject.create();
    /**
     * Lowercased, trimmed query last given to the filter, used to highlight matches in user names;
     * it is null until the first search.
     */
    String searchString;
    private com.welvevan.presentation.ComposeAction composeAction;
    private UserOnlineComparator userComparator;
    private final AppSession client;
    /**
     * Rows currently displayed; publishResults replaces it with the filter's result list, so it
     * may hold only part of allItems.
     */
    List<ListItem> items;
    /**
     * Every row ever added, in insertion order. It starts as the same object as items, which is
     * why the identity checks below skip a second write while no filter result has been published.
     */
    private final List<ListItem> allItems;
    private UserFilter filter;

    /**
     * Delegates to the private constructor with a fresh empty list, then stores the compose
     * action. The action must be set before any holder is created, because onCreateViewHolder
     * picks the layout from it.
     */
    public ContactsAdapter(Context context,
                           com.welvevan.presentation.ComposeAction composeAction) {
        this(context, new ArrayList<>());
        this.composeAction = composeAction;
    }

    private int getUserIndex(UserViewModel model) {
        return getUserIndex(items, model);
    }

    /**
     * Linear search by user id over the given list; rows holding strings or NamedItem are skipped,
     * and -1 means the user is absent. It calls equals on the stored model's id, so a stored user
     * with a null id would throw.
     */
    private int getUserIndex(List<ListItem> list, UserViewModel model) {
        for (int i = 0; i < list.size(); i++) {
            ListItem item = list.get(i);
            if(item.getItem() instanceof UserViewModel){
                UserViewModel itemModel = (UserViewModel) item.getItem();

                if (itemModel != null && itemModel.getId().equals(model.getId())) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Decides whether a user row shows its index letter. Position 0 always does. A user that
     * follows another user shows it only when their first characters differ ignoring case: "alex"
     * then "Anna" hides it, "Anna" then "Bob" shows it. A user right after an action or section
     * row always shows it. Names must be non-empty for charAt(0).
     */
    private Boolean isHeader(int position) {
        if (position == 0) {
            return true;
        }
        if((items.get(position - 1).getItem() instanceof UserViewModel) && (items.get(position).getItem() instanceof UserViewModel)){
            if (!isSameChar(ChatUtils.getFullNameOrId((UserViewModel) items.get(position - 1).getItem()).charAt(0),
                    ChatUtils.getFullNameOrId((UserViewModel) items.get(position).getItem()).charAt(0))) {
                return true;
            }
        } else if(items.get(position).getItem() instanceof UserViewModel) {
            return true;
        }
        return false;
    }

    private Boolean isSameChar(char char1, char char2) {
        return Character.toLowerCase(char1) == Character.toLowerCase(char2);
    }

    /**
     * Action rows store the resolved title string as their item, and getItemViewType classifies a
     * String item as action text.
     */
    public void addAction(GroupOption option) {
        ListItem listItem = new ListItem(false, context.getResources().getString(option.getTitle()));
        items.add(listItem);
        if (items != allItems) {
            allItems.add(listItem);
        }
    }

    /**
     * Section rows wrap the title in a NamedItem, which falls into the section header view type.
     */
    public void addSectionHeader(String title){
        ListItem listItem = new ListItem(false, new NamedItem(title));
        items.add(listItem);
        if (items != allItems) {
            allItems.add(listItem);
        }
    }

    /**
     * Sorts the caller's list in place with the online comparator, then upserts each user. A row
     * with the same id is replaced where it stands; otherwise the user is appended, so only new
     * users follow the sorted order. The same is done in allItems while a filter result is
     * showing. No change notification is sent here.
     */
    public void addUsers(List<UserViewModel> models) {
        Collections.sort(models, userComparator);

        for (int i = 0; i < models.size(); i++) {
            UserViewModel model = models.get(i);

            int userIndex = getUserIndex(model);
            boolean isHeader = false;
            ListItem listItem = new ListItem(isHeader, model);

            if (userIndex == -1) {
                items.add(listItem);
            } else {
                items.set(userIndex, listItem);
            }
            if (items != allItems) {
                int allIndex = getUserIndex(allItems, model);
                if (allIndex == -1) {
                    allItems.add(listItem);
                } else {
                    allItems.set(allIndex, listItem);
                }
            }
        }
    }
    /**
     * While no filter result has been published the two fields are one list, so the second clear
     * has nothing left to remove.
     */
    public void clearItems(){
        items.clear();
        allItems.clear();
    }

    /**
     * The filter is created once and cached. It keeps whatever list items was at this first call,
     * normally the full list, and every later search filters from that list.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new UserFilter(this, items);
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The header flag is checked first. Otherwise the item's runtime class picks the type:
     * UserViewModel is a user row, String is an action row, and anything else, such as NamedItem,
     * is a section header.
     */
    @Override
    public int getItemViewType(int position) {
        ListItem listItem = items.get(position);

        if(listItem.isHeader()) {
            return VIEW_TYPE_HEADER;
        }

        if((listItem.getItem()) instanceof UserViewModel){
            return VIEW_TYPE_USER;
        } else if(listItem.getItem() instanceof String){
            return VIEW_TYPE_ACTION_TEXT;
        } else {
            return VIEW_TYPE_SECTION_HEADER;
        }
    }

    public List<ListItem> getItems() {
        return items;
    }

    public Observable<Object> getOnAudioCallClick() {
        return onAudioCallClick;
    }

    public Observable<Object> getOnVideoCallClick() {
        return onVideoCallClick;
    }

    /**
     * Dispatches on the holder class made in onCreateViewHolder. Click listeners are set on every
     * bind because holders are recycled across positions and models.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ListItem listItem = items.get(position);
        if(viewHolder instanceof UserViewHolder){
            UserViewModel model = (UserViewModel) listItem.getItem();
            //заполняем строку пользователя

            UserViewHolder holder = (UserViewHolder) viewHolder;
            holder.name.setText(TextHighlighter.highlightText(searchString, ChatUtils.getFullNameOrId(model)));
            // The index letter is filled for every user row but made visible only on the first row
            // of each letter group.
            holder.index.setText(String.valueOf(ChatUtils.getFullNameOrId(model).charAt(0)));
            if (isHeader(position)) {
                holder.index.setVisibility(View.VISIBLE);
            } else {
                holder.index.setVisibility(View.INVISIBLE);
            }
            holder.status.setText(UserStatusUtils.getUserStatus(context, model));
            holder.status.setTextColor(UserStatusUtils.getUserStatusColor(context, model));
            if (model.getAvatarThumb() != null) {
                ImageLoader.loadCircleAvatar(holder.icon, AvatarPlaceholders.getPlaceholder(context, model), model.getAvatarThumb());
            }
            // In call mode only the two call buttons emit; otherwise the whole row emits the model
            // on onListItemClick.
            if (composeAction == com.welvevan.presentation.ComposeAction.CALL) {
                holder.audioCall.setOnClickListener(v -> onAudioCallClick.onNext(model));
                holder.videoCall.setOnClickListener(v -> onVideoCallClick.onNext(model));
            } else {
                viewHolder.itemView.setOnClickListener(v -> onListItemClick.onNext(model));
            }

            // A recycled holder may still show an earlier user's avatar, so a user without a
            // thumbnail gets the placeholder set explicitly.
            if (model.getAvatarThumb() == null) {
                holder.icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, model));
            }
            //показываем iconMcDuck если доступно
            McDuckRenderer.drawMcDuck(holder.imgMcDuck, client, model);


        } else if(viewHolder instanceof ActionViewHolder){
            //заполняем строку создания групы
            ActionViewHolder holder = (ActionViewHolder) viewHolder;
            holder.actionText.setText(listItem.getItem().toString());
            // Every action row emits CREATE_NEW_GROUP, whatever its title.
            viewHolder.itemView.setOnClickListener(v -> onListItemClick.onNext(GroupOption.CREATE_NEW_GROUP));
        } else {
            //заполняем строку заголовка
            SectionViewHolder holder = (SectionViewHolder) viewHolder;
            holder.sectionText.setText(listItem.getItem().toString());
        }
    }

    /**
     * Only USER and ACTION_TEXT are tested, so VIEW_TYPE_HEADER and VIEW_TYPE_SECTION_HEADER both
     * get the section header layout. The call-mode user layout must contain the call buttons that
     * onBindViewHolder uses.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_USER) {
            View rootView;
            if (composeAction == com.welvevan.presentation.ComposeAction.CALL) {
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_labeled_for_call, parent, false);
            } else {
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_labeled, parent, false);
            }
            return new UserViewHolder(rootView);
        } else if(viewType == VIEW_TYPE_ACTION_TEXT){
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_action_add_group, parent, false);
            return new ActionViewHolder(rootView);
        }
        else {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_section_header, parent, false);
            return new SectionViewHolder(rootView);
        }
    }

    public Observable<Object> onListItemClick() {
        return onListItemClick;
    }

    /**
     * Replaces a user's row by id without reordering. While a filter result is showing, the full
     * list is updated first. The displayed list is updated and redrawn only if the user is
     * currently visible, so a filtered-out user changes without a redraw.
     */
    public void updateUser(UserViewModel model) {
        int userIndex = getUserIndex(model);
        boolean isHeader = false;
        int allIndex = getUserIndex(allItems, model);
        if (allIndex >= 0 && items != allItems) {
            allItems.set(allIndex, new ListItem<UserViewModel>(isHeader, model));
        }
        if (userIndex >= 0) {
            ListItem listItem = new ListItem<UserViewModel>(isHeader, model);
            items.set(userIndex, listItem);
            notifyDataSetChanged();
        }
    }

    /**
     * Both lists start as the same object, and the identity checks in the add methods rely on
     * this.
     */
    private ContactsAdapter(Context context, List<ListItem> items) {
        this.context = context;
        this.items = items;
        this.allItems = items;
        this.userComparator = new UserOnlineComparator();
        this.client = TypiApplication.get(context).getTypiClient();
    }
    /**
     * Filters the list captured in getFilter. Android's Filter runs performFiltering on a worker
     * thread and publishResults on the main thread, so searchString is written from the worker
     * thread.
     */
    private static class UserFilter extends Filter {

        private final List<ListItem> originalList;
        private final ContactsAdapter adapter;

        UserFilter(ContactsAdapter adapter, List<ListItem> originalList) {
            super();
            this.adapter = adapter;
            this.originalList = originalList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // A new result list is built on every search.
            final List<ListItem> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // Stores the normalised query on the adapter so that bound rows highlight it.
            adapter.searchString = charSequence.toString().toLowerCase().trim();

            // An empty query restores every original row, including actions and section headers. A
            // query of only spaces is not empty here: it reaches the loop with an empty pattern,
            // which keeps every user and drops all other rows.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                // Only user rows are matched, by case-insensitive substring of the full name or
                // id; for example, "an" keeps both "Anna" and "Ivan".
                for (ListItem item : originalList) {
                    if((item.getItem()) instanceof UserViewModel){
                        if(ChatUtils.getFullNameOrId((UserViewModel) item.getItem()).toLowerCase().trim().contains(filterPattern)){
                            filteredList.add(item);
                        }
                    }

                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Swaps the displayed list for the new result. From here on items differs from
            // allItems, so the add methods write to both.
            this.adapter.items = (List<ListItem>) filterResults.values;
            this.adapter.notifyDataSetChanged();
        }

    }
}
