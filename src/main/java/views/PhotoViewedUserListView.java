package views;

import com.welvevan.data.models.StoryView;
import java.util.List;

/**
 * The screen that ViewedUsersPresenter drives, implemented by PhotoViewedUserListFragment.
 */
public interface PhotoViewedUserListView extends BaseView {
    void loadDataError();
    void addItems(List<StoryView> items, boolean clear);
}
