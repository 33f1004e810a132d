package views;

import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.ContactPosition;
import com.welvevan.data.models.ToggleState;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.BannerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts tab that UserListPresenter drives, implemented by UserListFragment; its list
 * animator reports through onAddFinished.
 */
public interface UserListView extends SessionView {
    void onReadContactsPermitted();
    void showSetPin();
    void setUserInvited(String number);
    /**
     * Phone contacts and app users are loaded through separate calls; updateUsers refreshes the
     * users that are already set.
     */
    void setAdapterContacts(List<PhoneContact> contactGroups);
    void setAdapterUsers(List<UserViewModel> usersList);
    void updateUsers(List<UserViewModel> usersList);
    void refreshAdapter();
    /**
     * Takes a ContactPosition, the same type as MainView.playAnimation.
     */
    void playAnimation(ContactPosition id);
    void showContactToolTip();
    /**
     * Receives the same BannerResponse type as PromoView.initAsarUmePromo.
     */
    void initAsarUmePromo(BannerResponse response);
    void navigateToTranscard(String code);
    void navigateToUserChat(UserViewModel userModel);
    /**
     * Requires a concrete ArrayList of users rather than any List.
     */
    void navigateToPickachuActivity(ArrayList<UserViewModel> users);
    void inviteFriends();
    void onAddFinished();
    void showPullingDialog();
    /**
     * This ToggleState comes from data.models, a different type from the common.models ToggleState
     * that ConversationDetailView uses, so values of the two cannot be passed across.
     */
    void updateCaliforniaState(ToggleState state);

    /**
     * The only query here; callers read contact access through the view.
     */
    boolean haveAccessToContact();

    void showInviteLimitDialog();

    void showToastInvalidNumber();
}
