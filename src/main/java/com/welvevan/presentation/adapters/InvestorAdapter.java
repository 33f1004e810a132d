/*
 * Lists UserProfitLoss entries in one of two modes fixed at construction: a numbered ranking with
 * masked ids, or a named list with no numbers. setItems replaces the whole list. updateUser copies
 * fresh profile fields onto the matching row by id and rebinds only that row. Each bound row shows
 * status, an avatar or placeholder, profit/loss through the holder and a badge drawn by
 * McDuckRenderer with the session client, and pushes its item into onListItemClick when tapped.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.BaseModel;
import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.components.McDuckRenderer;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.presentation.holders.InvestorViewHolder;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.UserStatusUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class InvestorAdapter extends RecyclerView.Adapter {
    public static final String TAG = ContactsAdapter.class.getSimpleName();

    /**
     * Emits the tapped row's item; callers see it only as an Observable through onListItemClick.
     */
    private final PublishSubject<UserViewModel> onListItemClick = PublishSubject.create();
    /**
     * The list is final and its contents are replaced in place, so the adapter never exposes or
     * keeps a caller's list.
     */
    private final List<UserProfitLoss> items = new ArrayList<>();

    private PublishSubject<UserProfitLoss> listClickEvents;

    private final AppSession client;

    private final Context context;

    private boolean isTopInvestors;

    private CaliforniaClient californiaClient;

    /**
     * isTopInvestors chooses, for every row, between the ranked masked layout and the named
     * layout.
     */
    public InvestorAdapter(Context context, boolean isTopInvestors) {
        this.context = context;
        this.isTopInvestors=isTopInvestors;
        client = TypiApplication.get(context).getTypiClient();
        californiaClient = TypiApplication.get(context).getCaliforniaClient();
    }

    /**
     * Linear search by id that returns the first matching position, skipping null entries, or -1
     * when no row matches.
     */
    private int getUserIndex(UserViewModel user) {
        for (int i = 0; i < items.size(); i++) {
            BaseModel dummy = items.get(i);

            if (dummy != null && dummy.getId().equals(user.getId())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Replaces the characters at positions from start up to, but not including, end with maskChar,
     * stopping at the string's end. Null or empty input comes back unchanged. For example,
     * "1234567890123" with 4, 10, '*' gives "1234******123", and "12345" gives "1234*". start must
     * not be negative, or setCharAt throws.
     */
    public  static String maskString(String phoneNumber, int start, int end, char maskChar)
    {

        if(phoneNumber == null || phoneNumber.isEmpty())
            return phoneNumber;

        // Create a StringBuilder object
        StringBuilder maskedNumber = new StringBuilder(phoneNumber);

        int maskLimit = phoneNumber.length();

        // Replace characters in [start, end) with the mask character
        for (int i = start; i < end && i < maskLimit; i++) {
            maskedNumber.setCharAt(i, maskChar);
        }

        // Convert StringBuilder back to String and return
        return maskedNumber.toString();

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

    public UserProfitLoss getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public PublishSubject<UserProfitLoss> getListClickEvents() {
        if (listClickEvents == null) {
            listClickEvents = PublishSubject.create();
        }

        return listClickEvents;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        UserProfitLoss user = items.get(position);
        InvestorViewHolder userHolder = (InvestorViewHolder)holder;

        // Ranks count from 1, so position 0 shows "1". The name is the id with positions 4 to 9
        // masked.
        if(isTopInvestors) {
            userHolder.index.setVisibility(View.VISIBLE);
            userHolder.index.setText(String.valueOf(position + 1));
            userHolder.name.setText(maskString(user.getId(),4,10,'*'));
        }
        else {
            // GONE removes the index view's space, so named rows have no gap where the rank would
            // be.
            userHolder.index.setVisibility(View.GONE);
            userHolder.name.setText(ChatUtils.getFullNameOrId(user));
        }

        userHolder.status.setText(UserStatusUtils.getUserStatus(context, user));
        userHolder.status.setTextColor(UserStatusUtils.getUserStatusColor(context, user));

        // With a thumbnail, the placeholder is shown while the image loads.
        if (user.getAvatarThumb() != null) {
            ImageLoader.loadCircleAvatar(
                    userHolder.icon,
                    AvatarPlaceholders.getPlaceholder(context, user),
                    user.getAvatarThumb()
            );
        }


        // The lambda captures this bind's item; rebinding a recycled holder replaces the listener,
        // so a tap reports the row currently shown.
        holder.itemView.setOnClickListener(v -> onListItemClick.onNext(user));

        // Without a thumbnail the placeholder is set directly, so a recycled holder doesn't keep
        // the previous user's avatar.
        if (user.getAvatarThumb() == null) {
            userHolder.icon.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, user));
        }

        userHolder.drawProfitLoss(user);
        McDuckRenderer.drawMcDuck(userHolder.imgMcDuck, this.client, user);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so any holder can be recycled for any position.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_investor, parent, false);
        return new InvestorViewHolder(v);
    }

    public Observable<UserViewModel> onListItemClick() {
        return onListItemClick;
    }

    /**
     * addAll copies the elements into the adapter's own list, so later changes to the caller's
     * list are not shown; every row is then redrawn.
     */
    public void setItems(List<UserProfitLoss> users) {
        items.clear();
        items.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Copies seven profile fields onto the stored entry and keeps its profit/loss data. Ids not in
     * the list are ignored. notifyItemChanged rebinds only the changed row.
     */
    public void updateUser(UserViewModel user) {
        int index = getUserIndex(user);
        if (index >= 0) {
            items.get(index).setAvatar(user.getAvatar());
            items.get(index).setAvatarThumb(user.getAvatarThumb());
            items.get(index).setFirstName(user.getFirstName());
            items.get(index).setLastName(user.getLastName());
            items.get(index).setNickname(user.getNickname());
            items.get(index).setLastSeen(user.getLastSeen());
            items.get(index).setOnline(user.isOnline());

            notifyItemChanged(index);
        }
    }
}
