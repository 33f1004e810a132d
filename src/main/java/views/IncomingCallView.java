/*
 * Contract for an incoming call screen: it shows the caller, then answers or declines using a
 * SignalMessage.
 */
package views;

import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.UserViewModel;

public interface IncomingCallView extends BaseView {
    void showUserInfo(UserViewModel user);

    void prepareAnswer();

    void answerCall(SignalMessage signalMessage);

    void declineCall(SignalMessage signalMessage);
}
