/*
 * Converts the service payloads carried inside messages into the app's view and data models, with
 * one static from overload per payload type. Most overloads copy fields one to one and turn raw
 * codes into enums through each enum's find lookup. The group overload also needs an open Realm,
 * because it resolves the owner and every phone number to a UserEntity through
 * UserRealmHelper.findOrCreateUser. The pulling overload builds its image and button lists by
 * calling the MessageItem and MessageButton overloads for each element.
 */
package com.welvevan.data.repositories.mappers;

import android.text.TextUtils;

import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.common.models.MessageButton;
import com.welvevan.common.models.MessageItem;
import com.welvevan.common.services.AvatarActionService;
import com.welvevan.common.services.CardService;
import com.welvevan.common.services.ContactService;
import com.welvevan.common.services.CryptoService;
import com.welvevan.common.services.ExtraService;
import com.welvevan.common.services.FileService;
import com.welvevan.common.services.GroupService;
import com.welvevan.common.services.LinkService;
import com.welvevan.common.services.LocationService;
import com.welvevan.common.services.McDuckService;
import com.welvevan.common.services.PapyrusService;
import com.welvevan.common.services.PullingService;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.ActionKind;
import com.welvevan.data.models.AnimatedImage;
import com.welvevan.data.models.AvatarAction;
import com.welvevan.data.models.CardDetails;
import com.welvevan.data.models.CoinRate;
import com.welvevan.data.models.McDuckPaymentStatus;
import com.welvevan.data.models.Contact;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.data.models.DialogButton;
import com.welvevan.data.models.DialogContent;
import com.welvevan.data.models.ExtraServiceInformationModel;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.LinkInformationViewModel;
import com.welvevan.data.models.LocationModel;
import com.welvevan.data.models.PaymentResult;
import com.welvevan.data.models.PaymentStatus;
import com.welvevan.data.models.Transaction;
import com.welvevan.data.models.TransactionStatus;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.datastore.UserRealmHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ModelMapper {

    /**
     * Every owner and phone lookup goes through the given Realm, so it must be open; each user is
     * resolved with ContactRelation.FROM_GROUP.
     */
    public static Contact from(Realm realm, GroupService service) {
        Contact contact = new Contact();
        contact.setAvatar(service.getAvatar());
        contact.setName(service.getGroupName());
        // TextUtils.isEmpty is true for both null and an empty string, so in either case the owner
        // stays unset.
        if (!TextUtils.isEmpty(service.getOwner())) {
            UserEntity user = UserRealmHelper.findOrCreateUser(realm, service.getOwner(), ContactRelation.FROM_GROUP);
            contact.setOwner(new UserViewModel(user));
        }
        // Phones is always set, even when the service has none, so callers get an empty list
        // rather than null; a phone listed twice yields two entries, in the service's order.
        contact.setPhones(new ArrayList<>());
        if (service.getPhones() != null) {
            for (String phone : service.getPhones()) {
                UserEntity user = UserRealmHelper.findOrCreateUser(realm, phone, ContactRelation.FROM_GROUP);
                contact.getPhones().add(new UserViewModel(user));
            }
        }
        return contact;
    }

    public static FileInformationViewModel from(FileService fileService) {
        FileInformationViewModel viewModel = new FileInformationViewModel();
        viewModel.setFileUrl(fileService.getFileUrl());
        viewModel.setFileSize(fileService.getFileSize());
        // The raw file type becomes an AttachmentType through find; the other fields are copied as
        // given.
        viewModel.setFileType(AttachmentType.find(fileService.getFileType()));
        viewModel.setFileName(fileService.getFileName());
        viewModel.setWidth(fileService.getWidth());
        viewModel.setHeight(fileService.getHeight());
        viewModel.setFilePath(fileService.getFilePath());
        viewModel.setThumbPath(fileService.getThumbPath());
        viewModel.setDuration(fileService.getDuration());
        viewModel.setMime(fileService.getMime());
        return viewModel;
    }

    public static Transaction from(PapyrusService service) {
        Transaction model = new Transaction();
        // Amount takes the formatted value from getAmountFormat, and the code comes from the stock
        // field.
        model.setAmount(service.getAmountFormat());
        model.setCode(service.getStock());
        model.setUsd(service.getUsd());
        model.setKzt(service.getKzt());
        // Status is looked up from the raw value through PaymentStatus.find.
        model.setStatus(PaymentStatus.find(service.getStatus()));
        model.setDialogId(service.getDialogId());
        return model;
    }

    /**
     * Mirrors the Papyrus overload with coin, colour and icon in place of the stock code, and
     * resolves status through TransactionStatus instead of PaymentStatus.
     */
    public static CoinRate from(CryptoService service) {
        CoinRate model = new CoinRate();
        model.setAmount(service.getAmountFormat());
        model.setCoin(service.getCoin());
        model.setColor(service.getColor());
        model.setIcon(service.getIcon());
        model.setUsd(service.getUsd());
        model.setKzt(service.getKzt());
        model.setStatus(TransactionStatus.find(service.getStatus()));
        model.setDialogId(service.getDialogId());
        return model;
    }

    public static ExtraServiceInformationModel from(ExtraService extraService) {
        ExtraServiceInformationModel model = new ExtraServiceInformationModel();
        model.setId(extraService.getId());
        model.setType(extraService.getType());
        model.setTitle(extraService.getTitle());
        model.setLogo(extraService.getLogo());
        return model;
    }

    public static PaymentResult from(McDuckService mcDuckService) {
        PaymentResult model = new PaymentResult();
        // Unlike the Papyrus and crypto overloads, the amount here is the raw getAmount value, not
        // a formatted one.
        model.setAmount(mcDuckService.getAmount());
        // The raw status code is mapped through McDuckPaymentStatus.find.
        model.setStatus(McDuckPaymentStatus.find(mcDuckService.getStatus()));
        model.setDialogId(mcDuckService.getDialogId());
        return model;
    }

    public static CardDetails from(CardService cardService) {
        CardDetails cardDetails = new CardDetails();
        cardDetails.setMaskedNumber(cardService.getMaskedNumber());
        cardDetails.setCardExpired(cardService.getCardExpired());
        cardDetails.setName(cardService.getName());
        cardDetails.setSurname(cardService.getSurname());
        cardDetails.setErrorMessage(cardService.getErrorMessage());
        return cardDetails;
    }

    public static ContactInformationViewModel from(ContactService service) {
        ContactInformationViewModel model = new ContactInformationViewModel();
        model.setPhone(service.getPhone());
        model.setName(service.getName());
        model.setAvatar(service.getAvatar());
        return model;
    }

    public static LocationModel from(LocationService service) {
        LocationModel model = new LocationModel();
        model.setLatitude(service.getLatitude());
        model.setLongitude(service.getLongitude());
        model.setDescription(service.getDescription());
        return model;
    }

    public static LinkInformationViewModel from(LinkService service) {
        LinkInformationViewModel model = new LinkInformationViewModel();
        model.setTitle(service.getTitle());
        model.setDescription(service.getDescription());
        model.setUrl(service.getUrl());
        model.setCanonicalUrl(service.getCanonicalUrl());
        model.setImage(service.getImage());
        model.setType(service.getType());
        return model;
    }

    /**
     * Called by the pulling overload for each item, and usable on its own.
     */
    public static AnimatedImage from(MessageItem item) {
        AnimatedImage image = new AnimatedImage();
        image.setUrl(item.getUrl());
        image.setAnimation(item.getAnimation());
        return image;
    }

    public static DialogButton from(MessageButton button) {
        DialogButton dialogButton = new DialogButton();
        dialogButton.setType(button.getType());
        dialogButton.setTitle(button.getTitle());
        return dialogButton;
    }

    /**
     * Both getItems and getButtons are iterated directly, so a null list from the service throws
     * NullPointerException. An empty list gives an empty, non-null result, and element order is
     * kept.
     */
    public static DialogContent from(PullingService service) {
        DialogContent content = new DialogContent();
        content.setName(service.getName());
        content.setText(service.getText());

        List<AnimatedImage> items = new ArrayList<>();
        for (MessageItem item : service.getItems()) {
            // Each item goes through from(MessageItem), which keeps only the url and the
            // animation.
            AnimatedImage image = from(item);
            items.add(image);
        }
        content.setItems(items);

        List<DialogButton> buttons = new ArrayList<>();
        for (MessageButton button : service.getButtons()) {
            // Each button goes through from(MessageButton), which copies the type and the title.
            DialogButton b = from(button);
            buttons.add(b);
        }
        content.setButtons(buttons);
        return content;
    }

    public static AvatarAction from(AvatarActionService service) {
        AvatarAction action = new AvatarAction();
        // The raw action value becomes an ActionKind through find; the avatar id and url are
        // copied unchanged.
        action.setAction(ActionKind.find(service.getAction()));
        action.setAvatarId(service.getAvatarId());
        action.setAvatarUrl(service.getAvatarUrl());
        return action;
    }
}
