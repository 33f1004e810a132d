/*
 * Contract for a group detail screen. Members arrive one at a time or as a list and are removed by
 * id. The current user's MemberRole and id are set on the view, which also shows errors, a loading
 * dialog and a confirmation, and navigates to the main screen, user selection, name editing, the
 * full image or a user profile.
 */
package views;

import com.welvevan.common.models.MemberRole;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.UserViewModel;

import java.util.List;

public interface GroupDetailScreenView extends BaseView {
    void addGroupMember(ConversationMember groupMember);

    void addGroupMembers(List<ConversationMember> users);

    void navigateToMainActivity();

    void setUserMemberType(MemberRole role);

    void navigateToUserSelection();

    /**
     * The removed member is identified only by its String id, not by the ConversationMember
     * object.
     */
    void onRemovedMember(String userToDeleteId);

    /**
     * The dialog text comes in as an int resource id, together with the member the option applies
     * to.
     */
    void showConfirmationDialog(int optionRes, ConversationMember selectedContact);

    void updateUser(UserViewModel user);

    void showError(int errorRes);

    void updateConversationInfo(Conversation conversationInfo);

    void navigateToEditGroupNameScreen();

    void navigateToFullImageScreen();

    void hideLoadingDialog();

    void showLoadingDialog();

    void setUserId(String value);

    void navigateToUserProfile(UserViewModel user);
}
