package views;

import com.welvevan.data.models.PhotoView;
import java.util.HashSet;
import java.util.List;

/**
 * The screen that ViewedZoomPresenter drives, implemented by PhotoZoomViewedUserListFragment.
 */
public interface ZoomView extends BaseView {
    void navigateToZoomViewPlayerActivity(String photoViewId);
    void loadDataError();
    void addItems(List<PhotoView> items, boolean restart);
    void addViewedZoomList(HashSet<String> viewedIds);
}
