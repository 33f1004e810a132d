package views;

import com.welvevan.data.models.UserReaction;
import java.util.List;

/**
 * The screen that PhotoReactedListPresenter drives, implemented by PhotoReactedUserListFragment.
 */
public interface PhotoReactedUserListView extends BaseView {
    void addItems(List<UserReaction> items, boolean clear);

    void loadDataError();
}
