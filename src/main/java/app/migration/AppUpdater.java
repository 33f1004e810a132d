/*
 * Runs one-time upgrade steps on stored user settings and the local database when the stored
 * migration version is older than the target. The constructor reads the last saved version and
 * immediately calls onUpdate with target 188. The threshold blocks in onUpdate run in source
 * order, so an old install passes through every block that applies.
 */
package app.migration;

import android.content.Context;

import app.UserSession;

import com.welvevan.AppSession;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.Message2;

import io.realm.Realm;

import java.io.File;

public class AppUpdater
{
    private UserSession userProvider;
    private Context     context;
    private AppSession client;

    public AppUpdater(Context context, AppSession client)
    {
        this.context = context;
        this.client = client;
        userProvider = client.getProvider();
        onUpdate(userProvider.getLastMigrationVersion(), 188);
    }

    private void removeOldBackground()
    {
        File file = new File(context.getFilesDir(), "BACKGROUND_IMAGE_FILE.png");
        // delete() just returns false when the file is absent and the result is ignored, so a
        // missing file is not an error.
        file.delete();
    }

    public void onUpdate(int versionFrom, int versionTo)
    {
        // Equal versions skip everything, including the final save. Example: from 50 to 188, the
        // blocks for 51, 62, 63 and 85 run and the earlier ones do not.
        if( versionFrom < versionTo )
        {
            userProvider.onMigrate(versionFrom, versionTo);

            if( versionFrom <= 17 )
            {
                removeOldBackground();
                userProvider.setFirebaseTokenSent(false);
            }

            if( versionFrom <= 20 )
            {
                client.setAccessToken(userProvider.getAccessToken());
                client.getProvider().setGenderSelected(true);

                userProvider.setRosterVersion("0");
                userProvider.setInvitesLeft(10);
            }

            if( versionFrom < 27 )
            {
                /* clear stored chats and messages. */
                try( Realm realm = Realm.getDefaultInstance() )
                {
                    // Both deletes run in one write transaction, and the try-with-resources closes
                    // the Realm instance afterwards.
                    realm.executeTransaction(transactionRealm -> {
                        transactionRealm.delete(Chat.class);
                        transactionRealm.delete(Message2.class);
                    });
                }
                /* reset sync time. */
                client.getProvider().setSyncTime(0);
                client.getProvider().setFirstTime(true);
            }

            if( versionFrom <= 51 )
                userProvider.setFirebaseTokenSent(false);

            if( versionFrom <= 62 )
                userProvider.setDeviceInfoSent(false);

            if( versionFrom <= 63 )
            {
                if( client.isAuthorized() )
                    userProvider.setNeedReissueToken(true);
            }

            if( versionFrom <= 85 )
                client.setUpdateRoster(true);

            // This is saved only after every block has finished, so an exception in a block leaves
            // the old version stored and the steps run again on the next launch.
            userProvider.setLastMigrationVersion(versionTo);
        }
    }
}
