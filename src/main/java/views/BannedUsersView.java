package views;

import com.welvevan.data.models.UserViewModel;
import java.util.List;

/**
 * The screen that BannedUsersPresenter drives, implemented by BlackListActivity.
 */
public interface BannedUsersView extends BaseView {
    void onBlockedUsersListChanged(boolean isEmpty);
    void navigateToUserDetail(UserViewModel user);
    void showUsers(List<UserViewModel> users);
    void addUser(UserViewModel userViewModel);
    void deleteUser(UserViewModel userViewModel);
}
