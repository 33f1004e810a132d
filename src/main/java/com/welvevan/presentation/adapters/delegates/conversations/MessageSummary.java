/*
 * Summarizes one chat message as a text, an author label, an optional image path and an optional
 * icon. It accepts either a ChatMessageViewModel or a ChatMessage. Both buildFrom methods run the
 * same author, image-path and icon lookups and differ only in their retrieveText overload, which
 * reads typed view models in one case and the raw message text in the other. Every lookup branches
 * on the message type, and FILE messages branch further on the attachment type. Only getters are
 * exposed, so a summary does not change after it is built.
 */
package com.welvevan.presentation.adapters.delegates.conversations;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.welvevan.R;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.data.models.ChatMessage;
import com.welvevan.data.models.UserProfile;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.ChatMessageUtils;

import java.util.concurrent.TimeUnit;

public class MessageSummary {
    private String text;
    private String author;
    private String imageUrl;
    private Drawable drawable;

    private MessageSummary(String text, String author, String imageUrl, Drawable drawable) {
        this.text = text;
        this.author = author;
        this.imageUrl = imageUrl;
        this.drawable = drawable;
    }

    /**
     * The author comes from the message's user view model; file information is read only in FILE
     * branches, so other types may carry none.
     */
    public static MessageSummary buildFrom(Context context, String userId, ChatMessageViewModel message) {
        String text = retrieveText(context, message);
        String author = retrieveAuthorName(context, userId, message.getUserViewModel());
        String imageUrl = retrieveImagePath(message.getMessageType(), message.getFileInformationViewModel());
        Drawable drawable = retrieveDrawable(context, message.getMessageType(), message.getFileInformationViewModel());
        return new MessageSummary(text, author, imageUrl, drawable);
    }

    private static String formatTime(long ms) {
        // Formats a duration as zero-padded minutes and seconds within the hour, dropping whole
        // hours. For 125000 ms, 2 minutes minus 0 gives 02 and 125 seconds minus 120 gives 05, so
        // "02:05". For 3725000 ms, 62 minus 60 gives 02 and 3725 minus 3720 gives 05, also
        // "02:05".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(ms) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(ms)),
                TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms)));
    }

    private static String retrieveAuthorName(Context context, String userId, UserProfile author) {
        // A null author gives "Unknown", the session user (id equal to userId) gives the localized
        // text_you string, and anyone else gets the text from ChatUtils.getFullNameOrId.
        return author == null ? "Unknown" : author.getId().equals(userId) ? context.getString(R.string.text_you) : ChatUtils.getFullNameOrId(author);
    }

    private static Drawable retrieveDrawable(Context context, ChatMessageType messageType, FileInformationViewModel info) {
        // Only FILE, CONTACT and LOCATION messages get an icon, and every other type returns null;
        // a null messageType throws NullPointerException from the switch.
        switch (messageType) {
            case FILE:
                // info must be non-null for FILE messages.
                return retrieveDrawableForFileType(context, info.getFileType());
            case CONTACT:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_contact, null);
            case LOCATION:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_location, null);
            default:
                return null;
        }
    }

    private static Drawable retrieveDrawableForFileType(Context context, AttachmentType type) {
        // Five attachment types map to preview drawables; any other value returns null.
        switch (type) {
            case AUDIO:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_audio, null);
            case IMAGE:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_image, null);
            case VOICE:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_voice, null);
            case VIDEO:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_video, null);
            case FILE:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_preview_file, null);
            default:
                return null;
        }
    }

    /**
     * Only image and video files get a path, and info must then be non-null.
     */
    private static String retrieveImagePath(ChatMessageType messageType, FileInformationViewModel info) {
        if (messageType.equals(ChatMessageType.FILE)) {
            if (info.getFileType().equals(AttachmentType.IMAGE)) {
                // A loaded image uses its local file path; an image not yet loaded, and every
                // video, use the remote file URL with "/blur.jpg" appended, so a URL U becomes
                // "U/blur.jpg".
                return info.getStatus() == FileLoadStatus.LOADED ? info.getFilePath() : info.getFileUrl() + "/blur.jpg";
            } else if (info.getFileType().equals(AttachmentType.VIDEO)) {
                return info.getFileUrl() + "/blur.jpg";
            }
        }
        // Non-file messages and other attachment types have no image.
        return null;
    }

    /**
     * Reads each type's own view model: chat text, file label, contact name, amounts and the
     * extra-service title; unlisted types return an empty string rather than null.
     */
    private static String retrieveText(Context context, ChatMessageViewModel chatMessage) {
        if (chatMessage.getMessageType().equals(ChatMessageType.GROUP_CHAT) || chatMessage.getMessageType().equals(ChatMessageType.CHAT)) {
            return ChatMessageUtils.retrieveSpannedText(context, chatMessage.getText());
        } else if (chatMessage.getMessageType().equals(ChatMessageType.FILE)) {
            // The whole file label is lowercased, so file names and the photo and video labels
            // appear in lower case while a "02:05" duration is unchanged.
            return retrieveTextForFileType(context, chatMessage.getFileInformationViewModel()).toLowerCase();
        } else if (chatMessage.getMessageType().equals(ChatMessageType.CONTACT)) {
            ContactInformationViewModel contactInformationViewModel = chatMessage.getContactInformationViewModel();

            // When no contact information is attached, falls back to the contact label, which is
            // not lowercased here.
            return contactInformationViewModel != null ? contactInformationViewModel.getName() : context.getString(R.string.contact);
        } else if (chatMessage.getMessageType().equals(ChatMessageType.LOCATION)) {
            return context.getString(R.string.location);
        } else if (chatMessage.getMessageType().equals(ChatMessageType.PAPYRUS)) {
            // PAPYRUS reads its amount from the obterel information view model.
            return CurrencyFormatter.format(chatMessage.getObterelInformationViewModel().getAmount());
        } else if (chatMessage.getMessageType().equals(ChatMessageType.CRYPTO)) {
            return CurrencyFormatter.format(chatMessage.getCryptoInformationViewModel().getAmount());
        } else if (chatMessage.getMessageType().equals(ChatMessageType.EXTRA)) {
            // EXTRA shows the service title unformatted.
            return chatMessage.getExtraServiceInformationViewModel().getTitle();
        } else if (chatMessage.getMessageType().equals(ChatMessageType.MC_DUCK)) {
            return CurrencyFormatter.format(chatMessage.getMcDuckInformationViewModel().getAmount());
        } else {
            // Any other type yields an empty string.
            return "";
        }
    }

    private static String retrieveTextForFileType(Context context, FileInformationViewModel fileInformation) {
        String text;
        // Audio and voice get a duration, plain files their own name, images and videos localized
        // labels, and any other attachment type the file label.
        switch (fileInformation.getFileType()) {
            case IMAGE:
                text = context.getString(R.string.photo);
                break;
            case AUDIO:
            case VOICE:
                // getDuration is passed to formatTime as milliseconds, so 125000 shows as "02:05".
                text = formatTime(fileInformation.getDuration());
                break;
            case VIDEO:
                text = context.getString(R.string.video);
                break;
            case FILE:
                text = fileInformation.getFileName();
                break;
            default:
                text = context.getString(R.string.file);
                break;
        }
        return text;
    }

    public String getAuthor() {
        return author;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    /**
     * Follows the same flow as the view-model overload, but takes the author from getAuthor and
     * derives the text from the message's raw text.
     */
    public static MessageSummary buildFrom(Context context, String userId, ChatMessage chatMessage) {
        String text = retrieveText(context, chatMessage);
        String author = retrieveAuthorName(context, userId, chatMessage.getAuthor());
        String imageUrl = retrieveImagePath(chatMessage.getMessageType(), chatMessage.getFileInformationViewModel());
        Drawable drawable = retrieveDrawable(context, chatMessage.getMessageType(), chatMessage.getFileInformationViewModel());
        return new MessageSummary(text, author, imageUrl, drawable);
    }

    /**
     * Apart from chat, file and location messages, every listed type is read from getText: contact
     * text when non-empty, currency amounts formatted from the text, and EXTRA text as it is.
     */
    private static String retrieveText(Context context, ChatMessage chatMessage) {
        if (chatMessage.getMessageType().equals(ChatMessageType.GROUP_CHAT) || chatMessage.getMessageType().equals(ChatMessageType.CHAT)) {
            return ChatMessageUtils.retrieveSpannedText(context, chatMessage.getText());
        } else if (chatMessage.getMessageType().equals(ChatMessageType.FILE)) {
            return retrieveTextForFileType(context, chatMessage.getFileInformationViewModel()).toLowerCase();
        } else if (chatMessage.getMessageType().equals(ChatMessageType.CONTACT)) {
            // TextUtils.isEmpty treats null and "" alike, so either falls back to the contact
            // label.
            return !TextUtils.isEmpty(chatMessage.getText()) ? chatMessage.getText() : context.getString(R.string.contact);
        } else if (chatMessage.getMessageType().equals(ChatMessageType.LOCATION)) {
            return context.getString(R.string.location);
        } else if (chatMessage.getMessageType().equals(ChatMessageType.PAPYRUS)) {
            // PAPYRUS, CRYPTO and MC_DUCK pass the raw text to CurrencyFormatter instead of an
            // amount from a view model.
            return CurrencyFormatter.format(chatMessage.getText());
        } else if (chatMessage.getMessageType().equals(ChatMessageType.CRYPTO)) {
            return CurrencyFormatter.format(chatMessage.getText());
        } else if (chatMessage.getMessageType().equals(ChatMessageType.EXTRA)) {
            return chatMessage.getText();
        } else if (chatMessage.getMessageType().equals(ChatMessageType.MC_DUCK)) {
            return CurrencyFormatter.format(chatMessage.getText());
        } else {
            // Any other type yields an empty string.
            return "";
        }
    }
}
