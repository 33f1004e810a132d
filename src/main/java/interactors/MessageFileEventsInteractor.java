package interactors;

import com.welvevan.AppSession;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

/**
 * File messages as they arrive or change, for the download service to fetch those not yet loaded.
 */
public class MessageFileEventsInteractor extends UseCase<ChatMessageViewModel, Void> {

    private final AppSession client;

    public MessageFileEventsInteractor(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<ChatMessageViewModel> execute(Void unused) {
        return client.getMessageFileEvents();
    }
}
