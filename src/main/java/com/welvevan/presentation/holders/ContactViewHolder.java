/*
 * Row holder for a phone contact, showing the name with an index letter, a formatted number with
 * its type, and an invite button. The UsersAdapter is stored on each bind rather than passed to
 * the constructor. The draw methods read the search string, context, client details and click
 * subject from it, so bind must run before any drawing or tap. bind redraws everything for an
 * empty payload list, or otherwise only the parts named by ContactListMode components. Row taps
 * and invite taps both go to the adapter's list-click stream.
 */
package com.welvevan.presentation.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.ContactPosition;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.presentation.adapters.delegates.ComponentHolder;
import com.welvevan.presentation.adapters.delegates.users.ContactListMode;
import com.welvevan.presentation.adapters.UsersAdapter;
import com.welvevan.utils.PhoneNumbers;
import com.welvevan.utils.TextHighlighter;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.List;

public class ContactViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.contact_name)
    public TextView name;

    @BindView(R.id.contact_number)
    public TextView number;

    @BindView(R.id.contact_invite)
    public Button inviteButton;

    @BindView(R.id.sticky_row_index)
    public TextView index;

    @BindView(R.id.contact_number_type)
    public TextView numberType;

    @BindView(R.id.parent)
    public View parent;

    UsersAdapter adapter;
    PhoneContact contact;


    public ContactViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void drawFullContact(PhoneContact contact) {
        drawName(contact);
        drawNumber(contact);
        drawInvite(contact);
    }

    /**
     * An invite tap emits a ContactPosition holding the contact and the row's window coordinates,
     * not the bare contact. A new listener capturing this contact is set on each draw. For an
     * already invited contact, the button is disabled and recoloured.
     */
    private void drawInvite(PhoneContact contact) {
        if (contact.isShowInvite()) {
            inviteButton.setVisibility(View.VISIBLE);
            inviteButton.setOnClickListener(v -> {
                // location[0] receives x and location[1] receives y, both read when the tap
                // happens.
                int[] location = new int[2];
                itemView.getLocationInWindow(location);
                ContactPosition contactPosition = new ContactPosition(contact, location[0], location[1]);
                adapter.getListClickEvents().onNext(contactPosition);
            });
            if (contact.isInvited()) {
                inviteButton.setText(R.string.list_item_contact_invited);
                inviteButton.setEnabled(false);
                inviteButton.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.invitedColor));
            } else {
                inviteButton.setText(R.string.list_item_contact_invite);
                inviteButton.setEnabled(true);
                inviteButton.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.colorAccent));
            }
        } else
            inviteButton.setVisibility(View.GONE);
    }

    private void drawName(PhoneContact contact) {

        // The index shows the first character of the display name, or a space when the name is
        // null or empty. It is then made INVISIBLE, so it still takes layout space.
        index.setText(String.valueOf(contact.getDisplayName() != null && !TextUtils.isEmpty(contact.getDisplayName()) ? contact.getDisplayName().charAt(0) : ' '));
        index.setVisibility(View.INVISIBLE);
        name.setText(TextHighlighter.highlightText(adapter.getSearchString(), contact.getDisplayName()));
    }

    private void drawNumber(PhoneContact contact) {
        // The number is built from the contact id together with the client's region, dial, area
        // and destination codes and user id, in international format.
        String numberFormatted = PhoneNumbers.correctionNumber(contact.getId(), adapter.getClient().getRegion(), adapter.getClient().getDialCode(),
                adapter.getClient().getAreaCode(),  adapter.getClient().getDestinationCode(), adapter.getClient().getUserId(), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        number.setText(numberFormatted);
        numberType.setText(PhoneNumbers.buildType(adapter.getContext(), contact.getNumberType()));
    }

    /**
     * Payloads must be ComponentHolder instances. The first component that is not a
     * ContactListMode ends the whole method.
     */
    private void drawPartialContact(PhoneContact contact, List<Object> payloads) {
        for (Object payload : payloads)
            for (Object component : ((ComponentHolder) payload).getComponents()) {
                if (!(component instanceof ContactListMode)) return;
                switch (((ContactListMode) component)) {
                    case NAME:
                        drawName(contact);
                        break;
                    case NUMBER:
                        drawNumber(contact);
                        break;
                    case INVITE:
                        drawInvite(contact);
                        break;
                }
            }
    }

    public void bind(UsersAdapter adapter, PhoneContact contact, List<Object> payloads) {
        this.adapter = adapter;
        this.contact = contact;
        if (payloads.isEmpty())
            drawFullContact(contact);
        else
            drawPartialContact(contact, payloads);
        // The row listener is reset on every bind, full or partial, so a tap always emits the
        // contact that is currently bound.
        parent.setOnClickListener(v -> adapter.getListClickEvents().onNext(contact));
    }

}
