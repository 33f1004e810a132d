/*
 * Backs the settings screen: it holds the user's profile, opens the support chat, edit-name and
 * terms screens, and changes the gender. A caller must first pass a profile to
 * updateUserProfileAndSubscribeChanges. That method stores it, shows its gender and subscribes to
 * changes of that user, so ProfileObserver keeps the stored copy current. Before that,
 * onEditNameClicked passes null. Gender changes show a progress dialog until GenderChangeObserver
 * ends it on either outcome.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.Gender;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.chat.GetSingleUserConversationInteractor;
import com.welvevan.domain.users.UpdateCurrentUserGender;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.SettingsView;

public class SettingsPresenter extends BasePresenter<SettingsView> {
    final String TAG = SettingsPresenter.class.getSimpleName();
    private final AppSession client;
    private final GetSingleUserConversationInteractor getSingleUserConversationInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final UpdateCurrentUserGender editGenderInteractor;

    private UserViewModel profile;

    public SettingsPresenter(SettingsView profileView, AppSession client,
                            GetSingleUserConversationInteractor getSingleUserConversationInteractor,
                            UserEventsByIdUseCase userChangedInteractor,
                            UpdateCurrentUserGender editGenderInteractor) {
        super(profileView);
        this.client = client;
        this.getSingleUserConversationInteractor = getSingleUserConversationInteractor;
        this.userChangedInteractor = userChangedInteractor;
        this.editGenderInteractor = editGenderInteractor;
    }

    /**
     * Reads the session flag on every call rather than caching it.
     */
    public boolean isTypiPayEnabled() {
        return client.isTypiPayEnabled();
    }

    public void onContactUsTypiClicked() {
        // Requests a single-user conversation with a fixed support number and navigates to it once
        // the conversation arrives; failures are only logged.
        subscribe(getSingleUserConversationInteractor.executeSingle("+70000000000"), new SupportChatObserver());
    }

    public void onEditNameClicked() {
        view.navigateToEditNameActivity(profile);
    }

    /**
     * The view's gender changes only after the save completes, using the value captured by the
     * observer; on error the previous gender stays on screen.
     */
    public void onGenderChanged(final Gender newGender) {
        view.showProgressDialog();
        subscribe(editGenderInteractor.executeCompletable(newGender), new GenderChangeObserver(newGender));
    }

    public void onPrivacyPolicyClicked() {
        // The terms screen receives the session's country code.
        view.navigateToTermsOfService(client.getCountryCode());
    }

    void updateUserProfile(UserViewModel profile) {
        this.profile = profile;
    }

    /**
     * Must receive a non-null profile, since its gender and id are read straight away.
     */
    public void updateUserProfileAndSubscribeChanges(UserViewModel profile) {
        // update profile
        updateUserProfile(profile);
        view.updateGenderView(profile.getGender());
        // then subscribe changes
        subscribe(userChangedInteractor.execute(profile.getId()), new ProfileObserver());
    }

    class SupportChatObserver extends DisposableSingleObserver<Conversation> {
        final String PREFIX = SupportChatObserver.class.getSimpleName();

        @Override
        public void onSuccess(Conversation conversation) {
            view.navigateToChatWithSupport(conversation);
        }

        @Override
        public void onError(Throwable t) {
            Logger.error(TAG, "onError: " + PREFIX, t);
        }
    }

    /**
     * Only replaces the stored profile; unlike the initial call, it does not redraw the gender
     * view.
     */
    class ProfileObserver extends DisposableObserver<UserViewModel> {
        final String PREFIX = ProfileObserver.class.getSimpleName();

        @Override
        public void onNext(UserViewModel userViewModel) {
            updateUserProfile(userViewModel);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable t) {
            Logger.error(TAG, "onError: " + PREFIX, t);
        }
    }

    /**
     * Keeps the requested gender, because the completable carries no value to display on success.
     */
    class GenderChangeObserver extends DisposableCompletableObserver {
        final String PREFIX = GenderChangeObserver.class.getSimpleName();
        Gender gender;

        public GenderChangeObserver(Gender newGender) {
            gender = newGender;
        }

        @Override
        public void onComplete() {
            view.hideProgressDialog();
            view.updateGenderView(gender);
        }

        @Override
        public void onError(Throwable t) {
            Logger.error(TAG, "onError: " + PREFIX, t);
            view.hideProgressDialog();
        }
    }
}
