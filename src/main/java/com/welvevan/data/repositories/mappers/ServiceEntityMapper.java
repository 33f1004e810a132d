/*
 * Turns service objects received with messages into Realm entities for storage. Each overload
 * creates a managed object in the given Realm and copies the service fields onto it, so calls must
 * run inside a Realm write transaction. Several entities get a fresh random UUID string as id. The
 * reply mapper resolves its author through UserRealmHelper and re-encodes the nested service as
 * JSON, and the call mapper reuses an existing record with the same id instead of creating a
 * second one.
 */
package com.welvevan.data.repositories.mappers;

import com.google.gson.Gson;
import com.welvevan.common.models.CallInfo;
import com.welvevan.common.services.AvatarActionService;
import com.welvevan.common.services.CardService;
import com.welvevan.common.services.ContactService;
import com.welvevan.common.services.CryptoService;
import com.welvevan.common.services.ExtraService;
import com.welvevan.common.services.FileService;
import com.welvevan.common.services.ForwardService;
import com.welvevan.common.services.LinkService;
import com.welvevan.common.services.LocationService;
import com.welvevan.common.services.McDuckService;
import com.welvevan.common.services.PapyrusService;
import com.welvevan.common.services.ReplyService;
import com.welvevan.data.entities.AvatarActionEntity;
import com.welvevan.data.entities.CallRecord;
import com.welvevan.data.entities.CardDetails;
import com.welvevan.data.entities.CategoryItem;
import com.welvevan.data.entities.CoinOrder;
import com.welvevan.data.entities.ContactInformation;
import com.welvevan.data.entities.GeoLocation;
import com.welvevan.data.entities.LinkPreview;
import com.welvevan.data.entities.MediaAttachment;
import com.welvevan.data.entities.MessageMeta;
import com.welvevan.data.entities.ParentMessage;
import com.welvevan.data.entities.PaymentRecord;
import com.welvevan.data.entities.PendingPayment;
import com.welvevan.data.repositories.datastore.UserRealmHelper;

import io.realm.Realm;

import java.util.UUID;

public class ServiceEntityMapper {

    /**
     * No id is set, so each call adds another attachment, even for a file URL that is already
     * stored.
     */
    public static MediaAttachment from(Realm realm, FileService serviceEntity) {
        MediaAttachment mediaAttachment = realm.createObject(MediaAttachment.class);
        mediaAttachment.setFileUrl(serviceEntity.getFileUrl());
        mediaAttachment.setFileSize(serviceEntity.getFileSize());
        mediaAttachment.setFileType(serviceEntity.getFileType());
        mediaAttachment.setWidth(serviceEntity.getWidth());
        mediaAttachment.setHeight(serviceEntity.getHeight());
        mediaAttachment.setFilePath(serviceEntity.getFilePath());
        mediaAttachment.setThumbPath(serviceEntity.getThumbPath());
        mediaAttachment.setDuration(serviceEntity.getDuration());
        mediaAttachment.setMime(serviceEntity.getMime());
        return mediaAttachment;
    }

    /**
     * The stored amount is the service's formatted amount and the code field takes its stock
     * value; the random UUID makes every call produce a distinct record.
     */
    public static PaymentRecord from(Realm realm, PapyrusService service) {
        PaymentRecord entity = realm.createObject(PaymentRecord.class);
        entity.setId(UUID.randomUUID().toString());
        entity.setAmount(service.getAmountFormat());
        entity.setCode(service.getStock());
        entity.setUsd(service.getUsd());
        entity.setKzt(service.getKzt());
        return entity;
    }

    /**
     * Like the payment record, this stores the formatted amount under a random id and adds the
     * coin, color and icon.
     */
    public static CoinOrder from(Realm realm, CryptoService service) {
        CoinOrder entity = realm.createObject(CoinOrder.class);
        entity.setId(UUID.randomUUID().toString());
        entity.setAmount(service.getAmountFormat());
        entity.setCoin(service.getCoin());
        entity.setColor(service.getColor());
        entity.setIcon(service.getIcon());
        entity.setUsd(service.getUsd());
        entity.setKzt(service.getKzt());
        return entity;
    }

    public static CategoryItem from(Realm realm, ExtraService service) {
        CategoryItem entity = realm.createObject(CategoryItem.class);
        entity.setId(UUID.randomUUID().toString());
        entity.setType(service.getType());
        entity.setTitle(service.getTitle());
        entity.setLogo(service.getLogo());
        return entity;
    }

    /**
     * Unlike the records above, no id is assigned here.
     */
    public static PendingPayment from(Realm realm, McDuckService service) {
        PendingPayment entity = realm.createObject(PendingPayment.class);
        entity.setAmount(service.getAmount());
        entity.setStatus(service.getStatus());
        entity.setDialogId(service.getDialogId());
        return entity;
    }

    public static CardDetails from(Realm realm, CardService service) {
        CardDetails entity = realm.createObject(CardDetails.class);
        entity.setMaskedNumber(service.getMaskedNumber());
        entity.setCardExpired(service.getCardExpired());
        entity.setName(service.getName());
        entity.setSurname(service.getSurname());
        entity.setErrorMessage(service.getErrorMessage());
        return entity;
    }

    public static ContactInformation from(Realm realm, ContactService service) {
        ContactInformation entity = realm.createObject(ContactInformation.class);
        entity.setPhone(service.getPhone());
        entity.setName(service.getName());
        entity.setAvatar(service.getAvatar());
        return entity;
    }

    public static GeoLocation from(Realm realm, LocationService service) {
        GeoLocation entity = realm.createObject(GeoLocation.class);
        entity.setLatitude(service.getLatitude());
        entity.setLongitude(service.getLongitude());
        entity.setDescription(service.getDescription());
        return entity;
    }

    public static LinkPreview from(Realm realm, LinkService service) {
        LinkPreview entity = realm.createObject(LinkPreview.class);
        entity.setTitle(service.getTitle());
        entity.setDescription(service.getDescription());
        entity.setUrl(service.getUrl());
        entity.setCanonicalUrl(service.getCanonicalUrl());
        entity.setImage(service.getImage());
        return entity;
    }

    public static AvatarActionEntity from(Realm realm, AvatarActionService service) {
        AvatarActionEntity entity = realm.createObject(AvatarActionEntity.class);
        entity.setAction(service.getAction());
        entity.setAvatarId(service.getAvatarId());
        entity.setAvatarUrl(service.getAvatarUrl());
        return entity;
    }

    /**
     * The author is looked up or created by id through UserRealmHelper rather than stored as a
     * bare id, and a nested service is kept as Gson JSON text; when the service is null the field
     * stays unset, which MessageServiceMapper reads as no service.
     */
    public static ParentMessage from(Realm realm, Gson gson, ReplyService service) {
        ParentMessage parentMessage = realm.createObject(ParentMessage.class);
        parentMessage.setMessageId(service.getMessageId());
        parentMessage.setAuthor(UserRealmHelper.findOrCreateUser(realm, service.getAuthor()));
        parentMessage.setText(service.getText());
        parentMessage.setMessageType(service.getMessageType());
        if (service.getService() != null) {
            parentMessage.setService(gson.toJson(service.getService()));
        }
        return parentMessage;
    }

    /**
     * Stores only message id and author; MessageServiceMapper maps it back the same way.
     */
    public static MessageMeta from(Realm realm, ForwardService service) {
        MessageMeta messageMeta = realm.createObject(MessageMeta.class);
        messageMeta.setMessageId(service.getMessageId());
        messageMeta.setAuthor(service.getAuthor());
        return messageMeta;
    }

    /**
     * Works as an upsert keyed by the call id: an existing CallRecord with that id is updated in
     * place, otherwise one is created. For example, mapping two CallInfo objects with the same id
     * leaves one record whose user, date, duration and type hold the second one's values.
     */
    public static CallRecord from(Realm realm, CallInfo callInfo) {
        CallRecord callRecord = realm.where(CallRecord.class)
                .equalTo("id", callInfo.getId()).findFirst();
        if (callRecord == null) {
            // Passing the id to createObject is the form Realm requires for classes with a primary
            // key; the lookup above keeps this from running for an id that already exists.
            callRecord = realm.createObject(CallRecord.class, callInfo.getId());
        }
        callRecord.setUser(UserRealmHelper.findOrCreateUser(realm, callInfo.getUserId()));
        callRecord.setDate(callInfo.getDate());
        callRecord.setDuration(callInfo.getDuration());
        callRecord.setType(callInfo.getType());
        return callRecord;
    }
}
