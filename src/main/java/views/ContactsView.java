/*
 * Contract for a contacts screen that shows phone contacts and app users in separate lists and
 * reports the picked contact.
 */
package views;

import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.data.models.UserViewModel;

import java.util.List;

public interface ContactsView extends RefreshableView {
    void showContacts(List<PhoneContact> contacts);

    void showUsers(List<UserViewModel> users);

    void updateUsers(List<UserViewModel> users);

    void contactSelected(ContactInformationViewModel contact);

    /**
     * Redeclares RefreshableView's refreshData with the same signature and adds no new rule.
     */
    @Override
    void refreshData();
}
