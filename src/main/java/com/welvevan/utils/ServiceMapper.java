/*
 * Copies fields from chat view models and entities into new service objects (contact, avatar
 * action, link preview, location, file and reply). Each method builds and returns a new service
 * object, and no state is shared between calls. Reply building reuses the file mapping and picks
 * the reply text by message type.
 */
package com.welvevan.utils;

import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.services.AvatarActionService;
import com.welvevan.common.services.ContactService;
import com.welvevan.common.services.FileService;
import com.welvevan.common.services.LinkService;
import com.welvevan.common.services.LocationService;
import com.welvevan.common.services.ReplyService;
import com.welvevan.data.entities.AvatarActionEntity;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.LinkInformationViewModel;
import com.welvevan.data.entities.LinkPreview;
import com.welvevan.data.models.LocationModel;

public class ServiceMapper {
    public static ContactService generateContactService(ContactInformationViewModel contact) {
        ContactService contactService = new ContactService();
        contactService.setPhone(contact.getPhone());
        contactService.setName(contact.getName());
        contactService.setAvatar(contact.getAvatar());
        return contactService;
    }

    public static AvatarActionService generateAvatarActionService(AvatarActionEntity action) {
        AvatarActionService service = new AvatarActionService();
        service.setAction(action.getAction());
        service.setAvatarId(action.getAvatarId());
        service.setAvatarUrl(action.getAvatarUrl());
        return service;
    }

    /**
     * Copies all six link fields from the view model, including its type.
     */
    public static LinkService generateLinkPreviewService(LinkInformationViewModel model) {
        LinkService linkService = new LinkService();
        linkService.setTitle(model.getTitle());
        linkService.setDescription(model.getDescription());
        linkService.setUrl(model.getUrl());
        linkService.setCanonicalUrl(model.getCanonicalUrl());
        linkService.setImage(model.getImage());
        linkService.setType(model.getType());
        return linkService;
    }

    /**
     * Same mapping as the view-model overload, except that the type is not read from the input.
     */
    public static LinkService generateLinkPreviewService(LinkPreview linkPreview){
        LinkService linkService = new LinkService();
        linkService.setTitle(linkPreview.getTitle());
        linkService.setDescription(linkPreview.getDescription());
        linkService.setUrl(linkPreview.getUrl());
        linkService.setCanonicalUrl(linkPreview.getCanonicalUrl());
        linkService.setImage(linkPreview.getImage());
        // Every preview built from a LinkPreview gets the fixed type string "0".
        linkService.setType("0");
        return linkService;
    }

    public static LocationService generateLocationService(LocationModel locationModel) {
        LocationService locationService = new LocationService();
        locationService.setLatitude(locationModel.getLatitude());
        locationService.setLongitude(locationModel.getLongitude());
        locationService.setDescription(locationModel.getDescription());
        return locationService;
    }

    public static FileService generateFileService(FileInformationViewModel fileInformation) {
        FileService fileService = new FileService();
        fileService.setFileUrl(fileInformation.getFileUrl());
        fileService.setFileSize(fileInformation.getFileSize());
        // The file type enum is reduced to its type value, so a null file type throws
        // NullPointerException here.
        fileService.setFileType(fileInformation.getFileType().getType());
        fileService.setFileName(fileInformation.getFileName());
        fileService.setWidth(fileInformation.getWidth());
        fileService.setHeight(fileInformation.getHeight());
        fileService.setFilePath(fileInformation.getFilePath());
        fileService.setThumbPath(fileInformation.getThumbPath());
        fileService.setDuration(fileInformation.getDuration());
        fileService.setMime(fileInformation.getMime());
        return fileService;
    }

    /**
     * Text starts as the message text. A type-specific value then replaces it, but only when the
     * matching info model is present; otherwise the plain text stays. Because the message has a
     * single type, at most one of the overrides below runs.
     */
    public static ReplyService generateReplyService(ChatMessageViewModel message) {
        ReplyService replyModel = new ReplyService();
        replyModel.setMessageId(message.getId());

        replyModel.setText(message.getText());
        // Requires a non-null user view model on the message, or this throws NullPointerException.
        replyModel.setAuthor(message.getUserViewModel().getId());
        replyModel.setMessageType(message.getMessageType().getType());

        // Attached whenever file info exists, whatever the message type.
        if (message.getFileInformationViewModel() != null) {
            replyModel.setService(generateFileService(message.getFileInformationViewModel()));
        }

        // Example: a CONTACT message with contact info gets the contact's name as reply text
        // instead of the message text.
        if (message.getMessageType() == ChatMessageType.CONTACT
                && message.getContactInformationViewModel() != null) {
            replyModel.setText(message.getContactInformationViewModel().getName());
        }

        // For the amount-based types here and below, the amount value becomes the reply text.
        if (message.getMessageType() == ChatMessageType.PAPYRUS
                && message.getObterelInformationViewModel() != null) {
            replyModel.setText(message.getObterelInformationViewModel().getAmount());
        }

        if (message.getMessageType() == ChatMessageType.CRYPTO
                && message.getCryptoInformationViewModel() != null) {
            replyModel.setText(message.getCryptoInformationViewModel().getAmount());
        }

        // EXTRA messages use the service title rather than an amount.
        if (message.getMessageType() == ChatMessageType.EXTRA
                && message.getExtraServiceInformationViewModel() != null) {
            replyModel.setText(message.getExtraServiceInformationViewModel().getTitle());
        }

        if (message.getMessageType() == ChatMessageType.MC_DUCK
                && message.getMcDuckInformationViewModel() != null) {
            replyModel.setText(message.getMcDuckInformationViewModel().getAmount());
        }

        return replyModel;
    }
}
