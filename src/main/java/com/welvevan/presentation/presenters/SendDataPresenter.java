package com.welvevan.presentation.presenters;

import com.welvevan.domain.chat.SendDataUseCase;

import com.welvevan.data.models.ChatSnapshot;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableSingleObserver;

import views.SendView;

/**
 * Loads a ChatSnapshot once and passes it to the view.
 */
public class SendDataPresenter extends BasePresenter<SendView> {

    static final String TAG = "p4";

    private final SendDataUseCase getSendDataInteractor;

    public SendDataPresenter(SendView view, SendDataUseCase getSendDataInteractor) {
        super(view);

        this.getSendDataInteractor = getSendDataInteractor;
    }

    public void loadData() {
        SendDataObserver sendDataObserver = new SendDataObserver();
        // The use case takes no parameter, so null is passed.
        subscribe(getSendDataInteractor.executeSingle(null), sendDataObserver);
    }

    void showDataInView(ChatSnapshot snapshot) {
        view.showData(snapshot);
    }

    class SendDataObserver extends DisposableSingleObserver<ChatSnapshot> {
        private final String PREFIX = SendDataObserver.class.getSimpleName();

        @Override
        public void onSuccess(ChatSnapshot chatSnapshot) {
            showDataInView(chatSnapshot);
        }

        @Override
        public void onError(Throwable e1) {
            Logger.error(TAG, "onError: " + PREFIX, e1);
        }
    }
}
