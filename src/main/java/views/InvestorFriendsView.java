/*
 * Contract for a screen listing UserProfitLoss items; it updates users and redeclares refreshData.
 */
package views;

import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;

import java.util.List;

public interface InvestorFriendsView extends RefreshableView {
    @Override
    void refreshData();

    void updateUser(UserViewModel user);

    void setItems(List<UserProfitLoss> items);
}
