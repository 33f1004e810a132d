/*
 * Draws a shared-contact message: the name, the phone, an avatar loaded from a URL or drawn as a
 * placeholder, the time with a status icon on the user's own messages, and a button that opens the
 * system insert-contact screen prefilled with the contact. bind works as in the audio holder: an
 * empty payload redraws everything, otherwise only ALL and MESSAGE_STATUS entries are handled. The
 * timestamp text and the status icon share one TextView.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class BaseContactMessageViewHolder extends BaseMessageViewHolder {
    Context context;

    @BindView(R.id.user_name)
    TextView user;

    @BindView(R.id.timestamp)
    TextView timestamp;

    @BindView(R.id.txt_name)
    TextView txtName;

    @BindView(R.id.txt_phone)
    TextView txtPhone;

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;

    @BindView(R.id.btn_add_contact)
    Button btnAddContact;

    public BaseContactMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView, adapter);

        context = itemView.getContext();
    }

    /**
     * Opens the contacts insert screen with the name and phone filled in, using the raw-contact
     * content type.
     */
    private void addContact(ContactInformationViewModel contactInformationViewModel) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contactInformationViewModel.getName());
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, contactInformationViewModel.getPhone());
        context.startActivity(intent);
    }

    public void bind(ChatMessageViewModel messageViewModel, List<Object> payload) {
        super.bind(messageViewModel);

        if (payload.isEmpty()) {
            drawFullMessage(messageViewModel);
            return;
        }

        drawPartialMessage(messageViewModel, payload);
    }

    public void drawContact(ChatMessageViewModel messageViewModel) {
        ContactInformationViewModel contactInformationViewModel = messageViewModel.getContactInformationViewModel();

        txtName.setText(contactInformationViewModel.getName());
        txtPhone.setText(contactInformationViewModel.getPhone());

        // The image view is cleared before either branch, so a recycled row starts from an empty
        // avatar.
        ImageLoader.clearView(imgAvatar);
        // With no avatar URL, a placeholder derived from the name is shown directly. Otherwise the
        // image is emptied and the loader gets the same placeholder together with the URL.
        if (TextUtils.isEmpty(contactInformationViewModel.getAvatar())) {
            imgAvatar.setImageDrawable(
                    AvatarPlaceholders.getPlaceholder(context, contactInformationViewModel.getName()));
        } else {
            imgAvatar.setImageDrawable(null);

            ImageLoader.loadCircleAvatar(imgAvatar,
                    AvatarPlaceholders.getPlaceholder(context, contactInformationViewModel.getName()),
                    contactInformationViewModel.getAvatar());
        }

        // The button is hidden on the user's own messages. The listener is set on each draw and
        // captures this message's contact, so a recycled row adds the contact it currently shows.
        btnAddContact.setVisibility(ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), messageViewModel) ? View.GONE : View.VISIBLE);
        btnAddContact.setOnClickListener(view -> addContact(contactInformationViewModel));
    }

    public void drawFullMessage(ChatMessageViewModel messageViewModel) {
        drawTimestamp(messageViewModel);
        drawMessageStatus(messageViewModel);
        drawContact(messageViewModel);
    }

    /**
     * Only the current user's messages get a status icon, at the end of the timestamp. Others get
     * null, which clears an icon left by an earlier bind.
     */
    public void drawMessageStatus(ChatMessageViewModel messageViewModel) {
        Drawable statusDrawable = null;
        boolean isMe = ChatMessageUtils.isMe(messageViewModel.getUserViewModel().getId());

        if (isMe) {
            int status = ChatMessageUtils.getStatusIndicator(messageViewModel);
            statusDrawable = ResourcesCompat.getDrawable(adapter.getActivity().getResources(), status, null);
        }

        timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, statusDrawable, null);
    }

    /**
     * FILE_STATUS and any other entry types are ignored by this holder.
     */
    public void drawPartialMessage(ChatMessageViewModel messageViewModel, List<Object> payload) {
        for (Object object : payload) {
            switch ((ObjectType) object) {
                case ALL:
                    drawFullMessage(messageViewModel);
                    break;
                case MESSAGE_STATUS:
                    drawMessageStatus(messageViewModel);
                    break;
            }
        }
    }

    /**
     * Uses the adapter's activity as the context and shows only the time of day.
     */
    public void drawTimestamp(ChatMessageViewModel messageViewModel) {
        timestamp.setText(DateUtils.formatDateTime(adapter.getActivity(), messageViewModel.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }
}
