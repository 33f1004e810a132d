package views;

import com.welvevan.data.models.ChatSnapshot;

/**
 * Renders one chat snapshot.
 */
public interface DataView extends BaseView {
    void showData(ChatSnapshot chatSnapshot);
}
