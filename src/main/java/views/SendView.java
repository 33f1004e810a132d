/*
 * Receives one ChatSnapshot to display.
 */
package views;

import com.welvevan.data.models.ChatSnapshot;

public interface SendView extends BaseView {
    void showData(ChatSnapshot chatSnapshot);
}
