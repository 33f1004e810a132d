package app.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Each block upgrades the schema by exactly one stored version. A database at any old version runs
 * every later block in order within a single migration.
 */
public class VersionMigration implements RealmMigration
{
    @Override
    public void migrate( DynamicRealm realm, final long oldVersion, final long newVersion )
    {
        RealmSchema schema = realm.b0();
        // A local counter lets each block hand over to the next one. An old version of 0 walks
        // through every step up to the last block.
        long counterVersion = oldVersion;
        // Each block runs only when the counter equals its version, and then it advances the
        // counter. Without the increment, every later block would be skipped.
        if( counterVersion == 0 )
        {
            schema.e("FileInformation")
                  .a("mime", String.class);
            ++counterVersion;
        }

        if( counterVersion == 1 )
        {
            schema.e("Message")
                  .a("pushShown", boolean.class);
            ++counterVersion;
        }

        if( counterVersion == 2 )
        {
            schema.e("User")
                  .a("gender", int.class);
            ++counterVersion;
        }

        // This block's fields are dropped again at step 5. Both blocks have to stay so that
        // databases still at version 4 or 5 pass through the same states.
        if( counterVersion == 3 )
        {
            schema.e("User")
                  .a("californiaActionStatus", int.class)
                  .a("californiaOn", long.class)
                  .a("californiaOff", long.class)
                  .a("californiaLocal", long.class);
            ++counterVersion;
        }

        // The schemas built here refer to "User" and "FileInformation", which must already exist
        // when this step runs.
        if( counterVersion == 4 )
        {
            RealmObjectSchema parentMessageSchema = schema.c("ParentMessage")
                    .a("messageId", String.class)
                    .a("text", String.class)
                    .a("messageType", int.class)
                    .c("author", schema.e("User"))
                    .c("fileInformation", schema.e("FileInformation"));

            RealmObjectSchema forwardInfoSchema = schema.c("ForwardInformation")
                    .a("messageId", String.class)
                    .a("author", String.class);

            schema.e("Message")
                    .c("parentMessage", parentMessageSchema)
                    .c("forwardInformation", forwardInfoSchema);

            ++counterVersion;
        }

        if( counterVersion == 5 )
        {
            schema.e("User")
                    .a("active", long.class)
                    .l("californiaOff")
                    .l("californiaOn")
                    .l("californiaLocal");
            ++counterVersion;
        }

        // The names "messageType" and "chatType" appear twice in this chain with different types.
        // The order of the calls within the chain must be kept.
        if( counterVersion == 6 )
        {
            schema.e("Message")
                  .l("groupInformation")
                  .l("messageType")
                  .l("chatType")
                  .a("service", String.class)
                  .a("messageType", String.class)
                  .a("chatType", String.class);

            schema.e("ParentMessage")
                  .l("messageType")
                  .l("fileInformation")
                  .a("messageType", String.class)
                  .a("service", String.class);

            // "GroupInformation" is handled only after "Message" has been changed above, so this
            // line must stay after that chain.
            schema.p("GroupInformation");

            ++counterVersion;
        }

        if( counterVersion == 7 )
        {
            schema.e("User")
                    .a("venice", int.class);
            ++counterVersion;
        }

        if( counterVersion == 8 )
        {
            schema.e("User")
                  .a("avatarViewsCount", int.class)
                  .a("avatarUpdatedAt", long.class)
                  .a("avatarSeenAt", long.class);
            ++counterVersion;
        }

        // "Call" is built at this step. Step 13 depends on it existing.
        if( counterVersion == 9 )
        {
            RealmObjectSchema messageSchema = schema.c("Call")
                    .a("id", String.class)
                    .c("user", schema.e("User"))
                    .a("date", long.class)
                    .a("duration", long.class)
                    .a("type", int.class)
                    .a("isVisible", boolean.class)
                    .b("id");

            schema.e("Message").c("call", messageSchema);

            ++counterVersion;
        }

        if( counterVersion == 10 )
        {
            schema.e("User")
                    .a("avatarZoomViewsCount", int.class);
            ++counterVersion;
        }

        if( counterVersion == 11 )
        {
            schema.c("ViewedZoom")
                    .a("photoId", String.class)
                    .a("photoViewId", String.class);
            ++counterVersion;
        }

        // The field name "banned" is used both in the new "Banned" schema and on "User". These are
        // separate changes.
        if( counterVersion == 12 )
        {
            schema.c("Banned")
                .a("userId", String.class)
                .a("banned", boolean.class)
                .b("userId");

            schema.e("User").a("banned", boolean.class);
            ++counterVersion;
        }

        if( counterVersion == 13 )
        {
            schema.e("Call").a("callType", int.class);
            ++counterVersion;
        }

        // "CardInformation" is built here and changed again at step 18, so the two steps must keep
        // this order.
        if ( counterVersion == 14 )
        {
            RealmObjectSchema mcDuckInfoSchema = schema.c("McDuckInformation")
                    .a("amount", String.class)
                    .a("status", String.class)
                    .a("dialogId", String.class);

            RealmObjectSchema cardDataSchema = schema.c("CardInformation")
                    .a("maskedNumber", String.class)
                    .a("cardExpired", String.class)
                    .a("name", String.class)
                    .a("surname", String.class);


            schema.e("Message")
                    .c("mcDuckInformation", mcDuckInfoSchema)
                    .c("cardInformation", cardDataSchema);


            schema.c("CardData")
                    .a("userId", String.class)
                    .a("maskedNumber", String.class)
                    .a("cardExpired", String.class)
                    .b("userId");

            // The counter is incremented twice, so this block moves from version 14 straight to
            // 16. There is no block for version 15.
            ++counterVersion;
            ++counterVersion;
        }

        // A database stored at version 15 matches no block, neither this one nor any later one, so
        // it is not changed by this method.
        if( counterVersion == 16 )
        {
            RealmObjectSchema contactInfoSchema = schema.c("ContactInformation")
                    .a("phone", String.class)
                    .a("name", String.class)
                    .a("avatar", String.class);

            RealmObjectSchema locationSchema = schema.c("LocationInformation")
                    .a("latitude", double.class)
                    .a("longitude", double.class)
                    .a("description", String.class);

            schema.e("Message")
                    .c("contactInformation", contactInfoSchema)
                    .c("locationInformation", locationSchema);

            ++counterVersion;
        }

        if( counterVersion == 17 )
        {
            RealmObjectSchema linkInfoSchema = schema.c("LinkInformation")
                    .a("title", String.class)
                    .a("description", String.class)
                    .a("url", String.class)
                    .a("canonicalUrl", String.class)
                    .a("image", String.class)
                    .a("type", String.class);

            schema.e("Message").c("linkInformation", linkInfoSchema);

            ++counterVersion;
        }

        if( counterVersion == 18 )
        {
            schema.e("CardInformation").a("errorMessage", String.class);
            ++counterVersion;
        }

        if( counterVersion == 19 )
        {
            schema.c("SavedCard")
                    .a("cardNumber", String.class)
                    .a("name", String.class)
                    .a("bankId", String.class);

            ++counterVersion;
        }

        if( counterVersion == 20 )
        {
            schema.e("User").a("mcDuck", String.class);
            ++counterVersion;
        }

        // This removes fields that were added at steps 8 and 10. Earlier databases still pass
        // through those steps first.
        if( counterVersion == 21 )
        {
            schema.e("User")
                    .l("avatarViewsCount")
                    .l("avatarZoomViewsCount");

            ++counterVersion;
        }


        if( counterVersion == 22 )
        {
            RealmObjectSchema avatarActionInfo = schema.c("AvatarActionInformation")
                    .a("action", String.class)
                    .a("avatarId", String.class)
                    .a("avatarUrl", String.class);

            schema.e("Message")
                    .c("avatarActionInformation", avatarActionInfo);

            ++counterVersion;
        }

        // "CryptoInformation" is built here, and step 27 adds fields to it. "Crypto" gains another
        // field at step 29.
        if( counterVersion == 23 )
        {
            RealmObjectSchema cryptoInfo = schema.c("CryptoInformation")
                    .a("id", String.class)
                    .a("amount", String.class)
                    .a("coin", String.class)
                    .a("usd", String.class)
                    .a("kzt", String.class)
                    .a("status", String.class)
                    .a("dialogId", String.class);

            schema.c("Crypto")
                    .a("id", String.class)
                    .a("title", String.class)
                    .a("code", String.class)
                    .a("logo", String.class)
                    .a("color", String.class)
                    .a("balance", String.class)
                    .a("priceInUsd", String.class)
                    .a("priceInKzt", String.class)
                    .b("id");

            schema.e("Message")
                    .c("cryptoInformation", cryptoInfo);

            ++counterVersion;
        }

        // "Obterel" is built here and gains a field at step 29, so this block must run first.
        if( counterVersion == 24 )
        {
            RealmObjectSchema obterelInfo = schema.c("ObterelInformation")
                    .a("id", String.class)
                    .a("amount", String.class)
                    .a("code", String.class)
                    .a("usd", String.class)
                    .a("kzt", String.class)
                    .a("status", String.class)
                    .a("dialogId", String.class);

            schema.c("Obterel")
                    .a("id", String.class)
                    .a("title", String.class)
                    .a("code", String.class)
                    .a("logo", String.class)
                    .a("color", String.class)
                    .a("balance", String.class)
                    .a("priceInUsd", String.class)
                    .a("priceInKzt", String.class)
                    .b("id");

            schema.e("Message")
                    .c("obterelInformation", obterelInfo);

            ++counterVersion;
        }

        if( counterVersion == 25 )
        {
            schema.e("User")
                    .a("atom", String.class)
                    .a("papyrus", String.class);

            ++counterVersion;
        }


        if( counterVersion == 26 )
        {
            schema.c("MessageButton")
                    .a("messageId", String.class)
                    .a("actions", String.class)
                    .a("title", String.class);

            ++counterVersion;
        }

        if( counterVersion == 27 )
        {
            schema.e("CryptoInformation")
                    .a("color", String.class)
                    .a("icon", String.class);

            ++counterVersion;
        }

        if( counterVersion == 28 )
        {
            final RealmObjectSchema extraServiceInfo = schema.c("ExtraServiceInformation")
                    .a("id", String.class)
                    .a("type", String.class)
                    .a("title", String.class)
                    .a("logo", String.class);

            schema.e("Message").c("extraServiceInformation", extraServiceInfo);

            ++counterVersion;
        }

        if( counterVersion == 29 )
        {
            schema.e("Crypto").a("demoBalance", String.class);

            schema.e("Obterel").a("demoBalance", String.class);

            ++counterVersion;
        }

        // This is the last step and it does not advance the counter. A new step would need an
        // increment here and a block for 31.
        if( counterVersion == 30 )
        {
            schema.e("User").a("profitLoss", String.class);
        }
    }
}
