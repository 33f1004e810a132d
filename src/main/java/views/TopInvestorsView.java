package views;

import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;

import java.util.List;

/**
 * The investors list that TopInvestorsPresenter drives.
 */
public interface TopInvestorsView extends BaseView {
    void setItems(List<UserProfitLoss> investors);
    void updateUser(UserViewModel user);
}
