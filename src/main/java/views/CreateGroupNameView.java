package views;

import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserViewModel;

import java.util.List;

/**
 * The naming step of a new group (CreateGroupNameActivity); showErrorToast takes a string resource id.
 */
public interface CreateGroupNameView extends BaseView {
    void addUsers(List<UserViewModel> contacts);

    void updateUser(UserViewModel contact);

    void setAvatarInView(String avatar);

    /**
     * size is the member count to display.
     */
    void setMemberCounts(int size);

    void navigateToGroupConversationDetail(Conversation conversation);

    void setProgressVisibility(boolean isShown);

    void showErrorToast(int errorRes);
}
