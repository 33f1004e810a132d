package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.CallManager;
import com.welvevan.R;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.users.AddPhotoReactionUseCase;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.ReportUserUseCase;
import com.welvevan.domain.users.UserInfoUseCase;
import com.welvevan.utils.Logger;
import com.welvevan.utils.UserStatusUtils;

import connection.ConnectionState;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import moderation.BanUserInteractor;
import moderation.UnbanUserInteractor;

import java.util.List;

import views.UserDetailView;

/**
 * Presenter that presents all information about {@link UserViewModel}.
 * <p>
 * Here users performs following actions:
 * <ul>
 * <li>calling a user</li>
 * <li>blocking/unblocking a user</li>
 * <li>reporting a user</li>
 * </ul>
 */
public class UserProfilePresenter extends BasePresenter<UserDetailView> {

    static final String TAG = "l5";
    final Context context;
    private final AppSession client;
    private final CallManager typiCallClient;
    private final FindOrCreateUserUseCase getOrCreateUserInteractor;
    private final UserInfoUseCase getUserInfoInteractor;
    private final ConnectionStatusUseCase connectionStateInteractor;
    private final ReportUserUseCase reportUserInteractor;
    private final BanUserInteractor banUserInteractor;
    private final UnbanUserInteractor unbanUserInteractor;
    private final GetUserPhotosUseCase getUserPhotosInteractor;
    private final AddPhotoReactionUseCase addPhotoReactionInteractor;


    private UserViewModel userViewModel;

    public UserProfilePresenter(UserDetailView view,
                                Context context,
                                AppSession client,
                                CallManager typiCallClient,
                                FindOrCreateUserUseCase getOrCreateUserInteractor,
                                UserInfoUseCase getUserInfoInteractor,
                                ConnectionStatusUseCase connectionStateInteractor,
                                ReportUserUseCase reportUserInteractor,
                                BanUserInteractor banUserInteractor,
                                UnbanUserInteractor unbanUserInteractor,
                                GetUserPhotosUseCase getUserPhotosInteractor,
                                AddPhotoReactionUseCase addPhotoReactionInteractor) {
        super(view);
        this.context = context;
        this.client = client;
        this.typiCallClient = typiCallClient;
        this.getOrCreateUserInteractor = getOrCreateUserInteractor;
        this.getUserInfoInteractor = getUserInfoInteractor;
        this.connectionStateInteractor = connectionStateInteractor;
        this.reportUserInteractor = reportUserInteractor;
        this.banUserInteractor = banUserInteractor;
        this.unbanUserInteractor = unbanUserInteractor;
        this.getUserPhotosInteractor = getUserPhotosInteractor;
        this.addPhotoReactionInteractor = addPhotoReactionInteractor;
    }

    /**
     * Sends {@link UserDetailView#setUserDetail(UserViewModel)} with the user from the parameter.
     * <p>
     * Subscribes to {@link AppSession#getUserEvents()} to update user while they are changing.
     * Loads device info for support users and loads the user's photos.
     *
     * @param userViewModel source user
     */
    public void initUser(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
        view.setUserDetail(userViewModel);
        view.showBlockedStatus(userViewModel.isBanned());

        // Only events for this user's id update the screen; the filter reads the parameter, not
        // the field, so a later initUser adds another subscription rather than changing this one.
        subscribe(
                client.getUserEvents()
                        .filter(user -> user.getId().equals(userViewModel.getId())),
                new UserEventsSubscriber()
        );

        // The stream is subscribed only so connection state keeps flowing; its values are ignored
        // and isConnected is read directly on click.
        subscribe(
                connectionStateInteractor.execute(null),
                new ConnectionStateSubscriber()
        );

        // Device info is loaded only when the signed-in user is a support account.
        if (UserStatusUtils.isTypiSupport(client.getUserId())) {
            subscribe(
                    getUserInfoInteractor.executeSingle(userViewModel.getId()),
                    new UserInfoSubscriber()
            );
        }

        subscribe(
                getUserPhotosInteractor.executeSingle(this.userViewModel.getId()),
                new UserPhotosSubscriber()
        );

        // Actions are hidden when the profile belongs to the signed-in user.
        if (userViewModel.getId().equals(client.getUserId())) {
            view.hideActions();
        }

    }

    public void getUser(String userId) {
        subscribe(getOrCreateUserInteractor.executeSingle(userId), new UserLoadSubscriber());
    }

    /**
     * Must be called after initUser, since it reads the stored user.
     */
    public void checkBlockedStatus() {
        view.showBlockedStatus(userViewModel.isBanned());
        if (userViewModel.getId().equals(client.getUserId())) {
            view.hideActions();
        }
    }

    /**
     * Navigates to the dialer for this user's phone.
     */
    public void onUserPhoneClicked() {
        view.navigateToDial();
    }

    /**
     * Navigates to view that show user messages to send reaction to this user
     * Information about this user is sending.
     *
     * @param user which will show reaction view messages
     */
    public void showUserConversation(UserViewModel user, boolean readOnly) {
        view.navigateToUserConversation(user, readOnly);
    }

    /**
     * Navigates to view that show user wallet to send money to this user
     * Information about this user is sending.
     *
     * @param user to whom the transfer will be made.
     */
    public void transferToUser(UserViewModel user) {
        view.navigateToTransfer(user);
    }

    /**
     * Called when user wants to call. Starts the call if user has no opened session.
     * If user have an opened session to another user, an error will be shown.
     * If user have an opened session to the user we want to call, the call will be
     * returned to the session.
     */
    public void callToUser(CallUiType callUiType) {
        // A call that is already running to this same user is reopened with INFO rather than
        // starting a new CALL.
        if (typiCallClient.isProcessing()) {
            // Compares the active call's user id to this profile's id.
            if (typiCallClient.getUserId().equals(userViewModel.getId())) {
                getView().navigateToCall(NotificationType.INFO, callUiType);
            } else {
                getView().showErrorNewCallDialog();
            }
        } else {
            getView().navigateToCall(NotificationType.CALL, callUiType);
        }
    }

    /**
     * Called when user wants to call. Checks current connection state and prepares
     * the call, or shows message about connection problem.
     */
    public void onCallClicked() {
        if (connectionStateInteractor.isConnected()) {
            getView().prepareCall();
        } else {
            getView().showConnectionProblem();
        }
    }

    /**
     * Called when user wants to make a video call. Checks current connection state and prepares
     * the video call, or shows message about connection problem.
     */
    public void onVideoCallClicked() {
        if (connectionStateInteractor.isConnected()) {
            getView().prepareVideoCall();
        } else {
            getView().showConnectionProblem();
        }
    }

    /**
     * Informs view that it should show dialog with report user options.
     */
    public void onReportClicked() {
        view.showReportUserDialog();
    }

    /**
     * Informs view that it should show dialog for blocking a user.
     */
    public void onBlockClicked() {
        view.showBlockUserDialog(userViewModel);
    }

    /**
     * Informs view that it should show dialog for unblocking a user.
     */
    public void onUnblockClicked() {
        view.showUnblockUserDialog();
    }

    /**
     * The Boolean returned by the report request decides whether the screen closes afterwards.
     */
    public void reportUser(boolean blockAndDelete) {
        ReportUserUseCase.ReportUserParams requestParams = new ReportUserUseCase.ReportUserParams(userViewModel.getId())
                .setBlockAndDelete(blockAndDelete);

        subscribe(
                reportUserInteractor.executeSingle(requestParams),
                new ReportUserSubscriber()
        );
    }


    public void blockUser() {
        subscribe(
                banUserInteractor.executeCompletable(userViewModel.getId()),
                new BlockUserSubscriber()
        );
    }

    public void unblockUser() {
        subscribe(
                unbanUserInteractor.executeCompletable(userViewModel.getId()),
                new UnblockUserSubscriber()
        );
    }

    class UserEventsSubscriber extends DisposableObserver<UserViewModel> {

        private final String PREFIX = UserEventsSubscriber.class.getSimpleName();

        /**
         * Updates the view only; the stored user is not replaced, so checkBlockedStatus still
         * reads the banned flag given to initUser.
         */
        @Override
        public void onNext(UserViewModel userViewModel) {
            view.setUserDetail(userViewModel);
            view.showBlockedStatus(userViewModel.isBanned());
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }

        @Override
        public void onComplete() {

        }
    }

    static class ConnectionStateSubscriber extends DisposableObserver<ConnectionState> {

        private final String PREFIX = ConnectionStateSubscriber.class.getSimpleName();

        @Override
        public void onNext(ConnectionState connectionState) {

        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }

        @Override
        public void onComplete() {

        }
    }

    class UserInfoSubscriber extends DisposableSingleObserver<UserProfile> {

        private final String PREFIX = UserInfoSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(UserProfile userProfile) {
            view.updateDeviceInfo(userProfile);
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }
    }

    class UserLoadSubscriber extends DisposableSingleObserver<UserViewModel> {

        private final String PREFIX = UserLoadSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(UserViewModel userViewModel) {
            view.initUser(userViewModel);
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }
    }

    class UserPhotosSubscriber extends DisposableSingleObserver<List<Photo>> {
        @Override
        public void onSuccess(List<Photo> photos) {
            view.updateUserPhotos(photos);
        }

        @Override
        public void onError(Throwable throwable) {

        }
    }

    class ReportUserSubscriber extends DisposableSingleObserver<Boolean> {

        private final String PREFIX = ReportUserSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(Boolean checked) {
            view.showMessage(context.getString(R.string.report_sent));
            // Only a true result navigates back; the report-sent message is shown in every case.
            if (checked) {
                view.navigateBack();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
            // Every report failure is shown as a connection problem, whatever its cause.
            view.showMessage(context.getString(R.string.internet_connection_problem));
        }

    }

    static class BlockUserSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = BlockUserSubscriber.class.getSimpleName();

        /**
         * Success shows nothing; the banned status only changes on screen when a user event
         * arrives.
         */
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }
    }

    static class UnblockUserSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = UnblockUserSubscriber.class.getSimpleName();

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }
    }

}
