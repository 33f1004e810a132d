/*
 * Upgrades the stored Realm schema one version at a time, from the version the database file was
 * written with up to the newest layout. Each block matches a single value of a running counter,
 * changes classes and fields, then advances the counter. A file at version 0 therefore passes
 * through every block in one call, while a file at version 20 starts at the block for 20. Later
 * blocks edit classes that earlier blocks create, so the blocks must stay in ascending order.
 */
package app.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class VersionMigration implements RealmMigration
{
    @Override
    public void migrate( DynamicRealm realm, final long oldVersion, final long newVersion )
    {
        RealmSchema schema = realm.getSchema();
        // A copy of oldVersion is advanced because each block compares against the value left by
        // the previous block, not against the original argument.
        long counterVersion = oldVersion;
        if( counterVersion == 0 )
        {
            // RealmSchema.get returns null for a class that is not in the file, so each step
            // depends on the named class already existing, either in the starting layout or from
            // an earlier block.
            schema.get("FileInformation")
                  .addField("mime", String.class);
            ++counterVersion;
        }

        if( counterVersion == 1 )
        {
            // Primitive fields such as this boolean become required columns, and existing rows get
            // the default false or 0. The String fields added in other blocks are nullable and
            // start as null.
            schema.get("Message")
                  .addField("pushShown", boolean.class);
            ++counterVersion;
        }

        if( counterVersion == 2 )
        {
            schema.get("User")
                  .addField("gender", int.class);
            ++counterVersion;
        }

        if( counterVersion == 3 )
        {
            // Four User fields are added here; step 5 drops the three time fields again and keeps
            // only californiaActionStatus.
            schema.get("User")
                  .addField("californiaActionStatus", int.class)
                  .addField("californiaOn", long.class)
                  .addField("californiaOff", long.class)
                  .addField("californiaLocal", long.class);
            ++counterVersion;
        }

        if( counterVersion == 4 )
        {
            // ParentMessage links to the existing User and FileInformation classes, so both must
            // already be in the schema. Its fileInformation link is removed again at step 6.
            RealmObjectSchema parentMessageSchema = schema.create("ParentMessage")
                    .addField("messageId", String.class)
                    .addField("text", String.class)
                    .addField("messageType", int.class)
                    .addRealmObjectField("author", schema.get("User"))
                    .addRealmObjectField("fileInformation", schema.get("FileInformation"));

            RealmObjectSchema forwardInfoSchema = schema.create("ForwardInformation")
                    .addField("messageId", String.class)
                    .addField("author", String.class);

            // Message gains single-object links to both new classes, and existing messages start
            // with null links.
            schema.get("Message")
                    .addRealmObjectField("parentMessage", parentMessageSchema)
                    .addRealmObjectField("forwardInformation", forwardInfoSchema);

            ++counterVersion;
        }

        if( counterVersion == 5 )
        {
            schema.get("User")
                    .addField("active", long.class)
                    .removeField("californiaOff")
                    .removeField("californiaOn")
                    .removeField("californiaLocal");
            ++counterVersion;
        }

        if( counterVersion == 6 )
        {
            // messageType and chatType change from int to String by removing and re-adding them.
            // Existing values in those columns are therefore discarded rather than converted.
            schema.get("Message")
                  .removeField("groupInformation")
                  .removeField("messageType")
                  .removeField("chatType")
                  .addField("service", String.class)
                  .addField("messageType", String.class)
                  .addField("chatType", String.class);

            // ParentMessage gets the same int-to-String swap for messageType and also loses its
            // fileInformation link.
            schema.get("ParentMessage")
                  .removeField("messageType")
                  .removeField("fileInformation")
                  .addField("messageType", String.class)
                  .addField("service", String.class);

            // Removing the class also drops all of its stored rows. Message.groupInformation is
            // removed earlier in this same step.
            schema.remove("GroupInformation");

            ++counterVersion;
        }

        if( counterVersion == 7 )
        {
            schema.get("User")
                    .addField("venice", int.class);
            ++counterVersion;
        }

        if( counterVersion == 8 )
        {
            schema.get("User")
                  .addField("avatarViewsCount", int.class)
                  .addField("avatarUpdatedAt", long.class)
                  .addField("avatarSeenAt", long.class);
            ++counterVersion;
        }

        if( counterVersion == 9 )
        {
            // The Call class is keyed by id, so ids must be unique across Call objects. Message
            // links to it through the new call field.
            RealmObjectSchema messageSchema = schema.create("Call")
                    .addField("id", String.class)
                    .addRealmObjectField("user", schema.get("User"))
                    .addField("date", long.class)
                    .addField("duration", long.class)
                    .addField("type", int.class)
                    .addField("isVisible", boolean.class)
                    .addPrimaryKey("id");

            schema.get("Message").addRealmObjectField("call", messageSchema);

            ++counterVersion;
        }

        if( counterVersion == 10 )
        {
            schema.get("User")
                    .addField("avatarZoomViewsCount", int.class);
            ++counterVersion;
        }

        if( counterVersion == 11 )
        {
            schema.create("ViewedZoom")
                    .addField("photoId", String.class)
                    .addField("photoViewId", String.class);
            ++counterVersion;
        }

        if( counterVersion == 12 )
        {
            // Banned keeps one row per userId through its primary key, separate from the banned
            // flag added to User below.
            schema.create("Banned")
                .addField("userId", String.class)
                .addField("banned", boolean.class)
                .addPrimaryKey("userId");

            schema.get("User").addField("banned", boolean.class);
            ++counterVersion;
        }

        if( counterVersion == 13 )
        {
            schema.get("Call").addField("callType", int.class);
            ++counterVersion;
        }

        if ( counterVersion == 14 )
        {
            // McDuckInformation and CardInformation become per-message links, while CardData
            // stands alone and is keyed by userId.
            RealmObjectSchema mcDuckInfoSchema = schema.create("McDuckInformation")
                    .addField("amount", String.class)
                    .addField("status", String.class)
                    .addField("dialogId", String.class);

            RealmObjectSchema cardDataSchema = schema.create("CardInformation")
                    .addField("maskedNumber", String.class)
                    .addField("cardExpired", String.class)
                    .addField("name", String.class)
                    .addField("surname", String.class);


            schema.get("Message")
                    .addRealmObjectField("mcDuckInformation", mcDuckInfoSchema)
                    .addRealmObjectField("cardInformation", cardDataSchema);


            schema.create("CardData")
                    .addField("userId", String.class)
                    .addField("maskedNumber", String.class)
                    .addField("cardExpired", String.class)
                    .addPrimaryKey("userId");

            // Two increments move the counter from 14 to 16. No block tests for 15, so the next
            // block to run is the one for 16.
            ++counterVersion;
            ++counterVersion;
        }

        if( counterVersion == 16 )
        {
            RealmObjectSchema contactInfoSchema = schema.create("ContactInformation")
                    .addField("phone", String.class)
                    .addField("name", String.class)
                    .addField("avatar", String.class);

            RealmObjectSchema locationSchema = schema.create("LocationInformation")
                    .addField("latitude", double.class)
                    .addField("longitude", double.class)
                    .addField("description", String.class);

            schema.get("Message")
                    .addRealmObjectField("contactInformation", contactInfoSchema)
                    .addRealmObjectField("locationInformation", locationSchema);

            ++counterVersion;
        }

        if( counterVersion == 17 )
        {
            RealmObjectSchema linkInfoSchema = schema.create("LinkInformation")
                    .addField("title", String.class)
                    .addField("description", String.class)
                    .addField("url", String.class)
                    .addField("canonicalUrl", String.class)
                    .addField("image", String.class)
                    .addField("type", String.class);

            schema.get("Message").addRealmObjectField("linkInformation", linkInfoSchema);

            ++counterVersion;
        }

        if( counterVersion == 18 )
        {
            // This relies on step 14 having created CardInformation.
            schema.get("CardInformation").addField("errorMessage", String.class);
            ++counterVersion;
        }

        if( counterVersion == 19 )
        {
            schema.create("SavedCard")
                    .addField("cardNumber", String.class)
                    .addField("name", String.class)
                    .addField("bankId", String.class);

            ++counterVersion;
        }

        if( counterVersion == 20 )
        {
            schema.get("User").addField("mcDuck", String.class);
            ++counterVersion;
        }

        if( counterVersion == 21 )
        {
            // Drops the view counters added at steps 8 and 10; avatarUpdatedAt and avatarSeenAt
            // from step 8 remain.
            schema.get("User")
                    .removeField("avatarViewsCount")
                    .removeField("avatarZoomViewsCount");

            ++counterVersion;
        }


        if( counterVersion == 22 )
        {
            RealmObjectSchema avatarActionInfo = schema.create("AvatarActionInformation")
                    .addField("action", String.class)
                    .addField("avatarId", String.class)
                    .addField("avatarUrl", String.class);

            schema.get("Message")
                    .addRealmObjectField("avatarActionInformation", avatarActionInfo);

            ++counterVersion;
        }

        if( counterVersion == 23 )
        {
            // CryptoInformation is a per-message link, while Crypto rows are keyed by id. Both
            // store amounts and prices as Strings.
            RealmObjectSchema cryptoInfo = schema.create("CryptoInformation")
                    .addField("id", String.class)
                    .addField("amount", String.class)
                    .addField("coin", String.class)
                    .addField("usd", String.class)
                    .addField("kzt", String.class)
                    .addField("status", String.class)
                    .addField("dialogId", String.class);

            schema.create("Crypto")
                    .addField("id", String.class)
                    .addField("title", String.class)
                    .addField("code", String.class)
                    .addField("logo", String.class)
                    .addField("color", String.class)
                    .addField("balance", String.class)
                    .addField("priceInUsd", String.class)
                    .addField("priceInKzt", String.class)
                    .addPrimaryKey("id");

            schema.get("Message")
                    .addRealmObjectField("cryptoInformation", cryptoInfo);

            ++counterVersion;
        }

        // "Obterel" is built here and gains a field at step 29, so this block must run first.
        if( counterVersion == 24 )
        {
            // The fields mirror the Crypto pair from step 23, except that code takes the place of
            // coin.
            RealmObjectSchema obterelInfo = schema.create("ObterelInformation")
                    .addField("id", String.class)
                    .addField("amount", String.class)
                    .addField("code", String.class)
                    .addField("usd", String.class)
                    .addField("kzt", String.class)
                    .addField("status", String.class)
                    .addField("dialogId", String.class);

            schema.create("Obterel")
                    .addField("id", String.class)
                    .addField("title", String.class)
                    .addField("code", String.class)
                    .addField("logo", String.class)
                    .addField("color", String.class)
                    .addField("balance", String.class)
                    .addField("priceInUsd", String.class)
                    .addField("priceInKzt", String.class)
                    .addPrimaryKey("id");

            schema.get("Message")
                    .addRealmObjectField("obterelInformation", obterelInfo);

            ++counterVersion;
        }

        if( counterVersion == 25 )
        {
            schema.get("User")
                    .addField("atom", String.class)
                    .addField("papyrus", String.class);

            ++counterVersion;
        }


        if( counterVersion == 26 )
        {
            schema.create("MessageButton")
                    .addField("messageId", String.class)
                    .addField("actions", String.class)
                    .addField("title", String.class);

            ++counterVersion;
        }

        if( counterVersion == 27 )
        {
            // Only CryptoInformation from step 23 gets these fields; ObterelInformation is left
            // unchanged.
            schema.get("CryptoInformation")
                    .addField("color", String.class)
                    .addField("icon", String.class);

            ++counterVersion;
        }

        if( counterVersion == 28 )
        {
            final RealmObjectSchema extraServiceInfo = schema.create("ExtraServiceInformation")
                    .addField("id", String.class)
                    .addField("type", String.class)
                    .addField("title", String.class)
                    .addField("logo", String.class);

            schema.get("Message").addRealmObjectField("extraServiceInformation", extraServiceInfo);

            ++counterVersion;
        }

        if( counterVersion == 29 )
        {
            // The two classes come from steps 23 and 24, so both of those blocks must have run
            // first.
            schema.get("Crypto").addField("demoBalance", String.class);

            schema.get("Obterel").addField("demoBalance", String.class);

            ++counterVersion;
        }

        if( counterVersion == 30 )
        {
            // This is the last step, so the counter is not advanced and nothing reads it
            // afterwards.
            schema.get("User").addField("profitLoss", String.class);
        }
    }
}
