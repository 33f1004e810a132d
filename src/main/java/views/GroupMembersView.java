package views;

import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.UserViewModel;

import java.util.List;

/**
 * The add-member screen that AddGroupMemberPresenter drives.
 */
public interface GroupMembersView extends BaseView {
    void navigateToGroupDetail(ConversationMember member);
    void showUserAddDialog(UserViewModel user);
    void setUsers(List<UserViewModel> users);
    void showToast(int errorMessage);
}
