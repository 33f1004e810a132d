/*
 * Renders PhoneContact entries of the users list with a ContactViewHolder over the contact row
 * layout, passing the shared UsersAdapter and any payloads into the holder's bind.
 */
package com.welvevan.presentation.adapters.delegates.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.BaseModel;
import com.welvevan.presentation.adapters.UsersAdapter;
import com.welvevan.presentation.holders.ContactViewHolder;

import java.util.List;

/**
 * Delegate for PhoneContact entries in a mixed BaseModel list; the holder receives the adapter at
 * bind time, not at creation.
 */
public class ContactDelegate extends AbsListItemAdapterDelegate<PhoneContact, BaseModel, ContactViewHolder> {
    private final UsersAdapter adapter;

    public ContactDelegate(UsersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean isForViewType(BaseModel item,
                                    List<BaseModel> items,
                                    int position) {
        // Matches every PhoneContact; ContactIndexDelegate narrows this test to contacts that
        // start an index section.
        return item instanceof PhoneContact;
    }

    @Override
    protected void onBindViewHolder(PhoneContact item,
                                    ContactViewHolder holder,
                                    List<Object> payloads) {
        // Payloads are forwarded unchanged, so any handling of full versus partial updates lives
        // in the holder.
        holder.bind(adapter, item, payloads);
    }

    @Override
    protected ContactViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false since RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact, parent, false);
        return new ContactViewHolder(view);
    }
}
