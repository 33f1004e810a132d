/*
 * Contract for picking group members: it adds and updates users, toggles their selection and
 * expands or collapses the list.
 */
package views;

import com.welvevan.data.models.UserViewModel;

import java.util.ArrayList;
import java.util.List;

public interface CreateGroupUsersView extends BaseView {
    void addUsers(List<UserViewModel> contacts);

    void updateUser(UserViewModel contact);

    void selectUser(String p, UserViewModel user);

    void unselectUser(String p, UserViewModel user);

    void expandListView();

    void collapseListView();

    /**
     * Requires a concrete ArrayList of the chosen users rather than any List.
     */
    void navigateToCreateGroup(ArrayList<UserViewModel> users);
}
