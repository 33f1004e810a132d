package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.users.FindOrCreateUserUseCase;

import io.reactivex.observers.DisposableSingleObserver;

import views.NotificationsView;

/**
 * Looks up a user by phone number, creating one if needed, then opens the conversation with that
 * user.
 */
public class OpenConversationPresenter extends BasePresenter<NotificationsView> {

    /**
     * TAG is built from PhoneNumberPresenter, not this class, so log lines carry that class name.
     */
    static final String TAG = PhoneNumberPresenter.class.getName();

    private final Context context;
    private final AppSession client;
    private final FindOrCreateUserUseCase getOrCreateUserInteractor;

    public OpenConversationPresenter(NotificationsView view, Context context, AppSession client, FindOrCreateUserUseCase getOrCreateUserInteractor) {
        super(view);

        this.context = context;
        this.client = client;
        this.getOrCreateUserInteractor = getOrCreateUserInteractor;
    }

    public void findAndOpenConversation(String number) {
        OpenConversationObserver subscriber = new OpenConversationObserver();
        subscribe(getOrCreateUserInteractor.executeSingle(number), subscriber);
    }

    class OpenConversationObserver extends DisposableSingleObserver<UserViewModel> {
        @Override
        public void onSuccess(UserViewModel user) {
            view.navigateToConversation(user);
        }

        @Override
        public void onError(Throwable e) {

        }
    }
}
