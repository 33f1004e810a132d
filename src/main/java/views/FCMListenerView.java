package views;

import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.PhotoMessage;
import com.welvevan.data.models.PushModel;

/**
 * The screen that ReceivedEventsPresenter drives, implemented by FCMListenerService.
 */
public interface FCMListenerView extends BaseView {
    void handleCallEvent(SignalMessage message);
    void showPushNotification(PushModel push);
    void showZoomNotification(PhotoMessage zoom);
}
