/*
 * Contract for a user picker that starts chats or calls. It lists and updates users and takes the
 * intent data: a ComposeAction plus an optional currency or coin. From there it opens a plain
 * chat, a send-crypto or send-Obterel chat, a Venice chat, a call or group creation, and shows
 * call errors.
 */
package views;

import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.ComposeAction;

import java.util.List;

public interface UserCallView extends RefreshableView {
    void addUsers(List<UserViewModel> users);

    void updateUser(UserViewModel user);

    @Override
    void refreshData();

    void navigateToCreateGroup();

    void navigateToUserChat(Conversation conversation);

    /**
     * Carries the call's NotificationType and CallUiType along with the user.
     */
    void navigateToUserCall(UserViewModel userViewModel, NotificationType notificationType, CallUiType uiType);

    void navigateToUserChatForSendCrypto(Conversation conversation);

    void navigateToUserChatForSendObterel(Conversation conversation);

    /**
     * The ComposeAction comes in with both a SimpleMessage and a SimpleCoin, so the implementation
     * must decide which of the two to use.
     */
    void initIntentData(ComposeAction transType, SimpleMessage currency, SimpleCoin coin);

    void navigateToUserChatVenice(UserViewModel userViewModel);

    /**
     * Takes the same CallUiType as navigateToUserCall, ahead of the call itself.
     */
    void prepareCall(CallUiType uiType);

    void showErrorNewCallDialog();

    void showConnectionProblem();
}
