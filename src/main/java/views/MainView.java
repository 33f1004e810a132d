/*
 * Contract for the app's main screen. It updates the roster, avatar, FAB cart count and several
 * unread badges, and shows connection state, progress and failures. It also covers the contacts
 * permission flow and sync service start. The view supplies device info and can open a chat either
 * for a user or for an existing conversation.
 */
package views;

import com.welvevan.data.models.ContactPosition;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.DeviceInfoRequest;

public interface MainView extends BaseView {
    void playAnimation(ContactPosition position);

    void updateRoster();

    void updateFab(int cartItems);

    void showNewVersion(boolean innerPlaystore);

    void onReadContactsPermitted();

    void hideProgressDialog();

    void toggleInviteTip(int visibility);

    void updateAvatar(UserViewModel user);

    void sendPermissions();

    void showConnectionState(connection.ConnectionState connectionState);

    void startSyncService();

    void requestContactsPermission();

    /**
     * The only method here that returns data; the view supplies a ready DeviceInfoRequest to its
     * caller.
     */
    DeviceInfoRequest getDeviceInfo();

    /**
     * Overloaded: one navigateToChat takes a UserViewModel to compose to, and the other takes an
     * existing Conversation.
     */
    void navigateToChat(UserViewModel userToCompose);

    void navigateToChat(Conversation conversation);

    void initialize(String smsBody, boolean b);

    void showProgressDialog();

    void showFailureMessage(int message);

    void showCryptoUnreadCount(int financeUnreadCount);

    void showUnreadCount(int financeUnreadCount);

    void showStockUnreadCount(int financeUnreadCount);

    void showInvestmentUnreadCount(int financeUnreadCount);

    void showFinanceUnreadCount(int financeUnreadCount);
}
