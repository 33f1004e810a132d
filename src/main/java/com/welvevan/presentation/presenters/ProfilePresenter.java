/*
 * Drives the current user's profile screen: profile data, the photo pager, avatar upload and
 * removal, view counts, connection state, California status and the gender prompt. refreshData
 * loads the profile. Once ProfileObserver gets it, the presenter stores it, subscribes to changes
 * of that user and to California status events, and fetches the photo list. PhotosObserver keeps
 * that list in photosViewModels and hands it to the pager. The profile and the photo list are
 * shared state that later observers overwrite, so several actions depend on refreshData having
 * succeeded first. An avatar change runs as upload, then set, then a photo reload tagged with the
 * kind of change.
 */
package com.welvevan.presentation.presenters;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import com.welvevan.R;
import com.welvevan.common.models.PhotoStats;
import com.welvevan.common.models.UserActivityState;
import com.welvevan.data.models.Gender;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.ToggleState;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.users.DeleteAvatarUseCase;
import com.welvevan.domain.users.GetCurrentUserUseCase;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.UpdateAvatarUseCase;
import com.welvevan.domain.users.UpdateCurrentUserGender;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.domain.users.ViewCountEventsUseCase;
import com.welvevan.presentation.models.ItemAction;
import com.welvevan.utils.Logger;
import com.welvevan.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import views.ProfileView;
import connection.ConnectionState;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    static final String TAG = "com.welvevan.presentation.presenters.x3";
    private final com.welvevan.AppSession client;
    private final com.welvevan.CaliforniaClient californiaClient;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final GetCurrentUserUseCase getUserProfileInteractor;
    private final UpdateAvatarUseCase setAvatarInteractor;
    private final DeleteAvatarUseCase deleteAvatarInteractor;
    private final GetUserPhotosUseCase getUserPhotosInteractor;
    private final ViewCountEventsUseCase viewCountEventsInteractor;

    private final ConnectionStatusUseCase connectionStateInteractor;

    private final UpdateCurrentUserGender editGenderInteractor;

    public ProfilePresenter(ProfileView view, com.welvevan.AppSession client,
                             com.welvevan.CaliforniaClient californiaClient,
                             UserEventsByIdUseCase userChangedInteractor,
                             GetCurrentUserUseCase getUserProfileInteractor,
                             UpdateAvatarUseCase setAvatarInteractor,
                             DeleteAvatarUseCase deleteAvatarInteractor,
                             GetUserPhotosUseCase getUserPhotosInteractor,
                             ViewCountEventsUseCase viewCountEventsInteractor,
                             UpdateCurrentUserGender editGenderInteractor,
                             ConnectionStatusUseCase connectionStateInteractor) {
        super(view);
        this.client = client;
        this.californiaClient = californiaClient;
        this.userChangedInteractor = userChangedInteractor;
        this.getUserProfileInteractor = getUserProfileInteractor;
        this.setAvatarInteractor = setAvatarInteractor;
        this.deleteAvatarInteractor = deleteAvatarInteractor;
        this.getUserPhotosInteractor = getUserPhotosInteractor;
        this.viewCountEventsInteractor = viewCountEventsInteractor;
        this.editGenderInteractor = editGenderInteractor;
        this.connectionStateInteractor = connectionStateInteractor;
    }

    /**
     * Null until the first profile result. onMessageWithSelfClicked, onZoomOrViewsCountClicked and
     * showCaliforniaStatusInView check for null. subscribeUserChanges dereferences it, so it must
     * run only after a profile is set.
     */
    UserViewModel profile;
    /**
     * PhotosObserver clears and refills this one list instead of replacing it, and
     * updateProfileInView passes this same list to each incoming profile.
     */
    List<Photo> photosViewModels = new ArrayList<>();

    private void hideCaliforniaStatusInView() {
        view.hideCaliforniaStatus();
    }

    /**
     * The dialog appears only while the provider reports no gender chosen. GenderObserver sets
     * that flag after the save, so the dialog is not offered again.
     */
    private void showGenderDialog() {
        if (!client.getProvider().isGenderSelected()) {
            view.showGenderDialog();
        }
    }

    /**
     * The loading state turned on here is turned off by AvatarDeleteObserver on completion or
     * error. Each user model the request emits replaces the profile and triggers a photo reload
     * tagged Delete.
     */
    public void deleteAvatar(Photo photo, boolean isProfilePhoto) {
        view.setLoadingState(true);

        subscribe(deleteAvatarInteractor.execute(photo.getPhotoId(), isProfilePhoto), new AvatarDeleteObserver());
    }

    /**
     * Fetches the photos of the session's user id. The action tag (Refresh, Add or Delete) is
     * passed unchanged to initViewPager along with the new list.
     */
    public void getUserPhotos(ItemAction action) {
        subscribe(getUserPhotosInteractor.executeSingle(client.getUserId()), new PhotosObserver(action));
    }

    public void navigateToProfileImage(int currentPosition) {
        view.navigateToProfileImage(currentPosition, client.getUserId());
    }

    /**
     * Connection-state updates start with the screen, and the gender dialog is checked once here,
     * independent of profile loading.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        subscribe(connectionStateInteractor.execute(null), new ConnectionStateObserver());

        showGenderDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The progress dialog shown here is hidden by GenderObserver on either outcome.
     */
    public void onGenderSelected(Gender gender) {
        view.showProgressDialog();

        subscribe(editGenderInteractor.executeCompletable(gender), new GenderObserver());
    }

    public void onMessageWithSelfClicked() {
        if (profile != null) {
            view.navigateToMessaging(profile);
        }
    }

    /**
     * Rebuilds the pager from the caller's photo list with the Refresh action, using whatever
     * profile is currently held, null included.
     */
    public void onReenter(List<Photo> photoViewModels) {
        view.initViewPager(profile, photoViewModels, ItemAction.Refresh);
    }

    /**
     * Passes the held profile as is, so before the first load the settings screen receives null.
     */
    public void onSettingsClicked() {
        view.navigateToSettingsActivity(profile);
    }

    public void onZoomOrViewsCountClicked(int currentPosition) {
        // When no profile has loaded yet, since profile stays null until ProfileObserver
        // succeeds, or the avatar is empty, this only re-enables the clickable views instead of
        // opening the views screen.
        if (profile == null || TextUtils.isEmpty(profile.getAvatar())) {
            view.changeClickableViewsStatus(true);
        } else {
            view.navigateToPhotoViewsActivity(currentPosition);
        }
    }

    /**
     * Defaults to the first photo, position 0.
     */
    public void onZoomOrViewsCountClicked() {
        onZoomOrViewsCountClicked(0);
    }

    /**
     * Pushes true into the session's permissions-changed event stream so that its subscribers
     * react.
     */
    public void permissionsChanged() {
        client.getPermissionsChangedEvents().onNext(true);
    }

    /**
     * The profile request runs asynchronously, so the California check below sees the profile from
     * the previous load. On the first call that profile is null, and no status is shown yet.
     */
    public void refreshData() {
        subscribe(getUserProfileInteractor.executeSingle(null), new ProfileObserver());

        // While California is not turned off, the latest status event is applied only when it
        // differs from the profile's status type; a turned-off state hides the status instead.
        if (californiaClient.getCaliforniaState() != ToggleState.TurnedOff) {
            UserActivityState californiaState = client.getCaliforniaStatusEvents().getValue();
            if (californiaState != null && profile != null && profile.getStatusType() != californiaState) {
                showCaliforniaStatusInView(californiaState);
            }
        } else {
            hideCaliforniaStatusInView();
        }

        // The counts view is set up with the isTengeLike result for the session before view-count
        // events start arriving through ViewCountObserver.
        view.initCountsView(UserUtils.isTengeLike(client));

        subscribe(viewCountEventsInteractor.execute(null), new ViewCountObserver());
    }

    /**
     * Sends the uploaded image URL to the server. AvatarSetObserver then replaces the profile,
     * resets the three photo counters to 0 and reloads photos tagged Add.
     */
    public void setAvatar(String avatarUrl) {
        //Update the server
        subscribe(setAvatarInteractor.execute(avatarUrl), new AvatarSetObserver());

    }

    /**
     * The image picked for the avatar is uploaded first; the URL it gets is then set as the avatar.
     */
    public void uploadAvatar(ContentResolver resolver, Uri image) {
        // The loading state turned on here is turned off by AvatarUploadObserver on error, or by
        // AvatarSetObserver once the set request ends.
        showLoadingInView(true);
        subscribe(setAvatarInteractor.upload(resolver, image), new AvatarUploadObserver());
    }

    /**
     * Changes the held profile's status type in place before passing it to the view; without a
     * profile the status event is dropped.
     */
    void showCaliforniaStatusInView(UserActivityState californiaState) {

        if (profile != null) {
            profile.setStatusType(californiaState);

            view.showCaliforniaStatus(profile);
        }
    }

    void showLoadingInView(boolean status) {
        view.setLoadingState(status);
    }

    void showToastMessageInView(int messageId) {
        view.showErrorMessage(messageId);
    }

    /**
     * Requires profile to be set, because its id is read here. ProfileObserver calls this right
     * after storing a loaded profile.
     */
    public void subscribeUserChanges() {
        subscribe(userChangedInteractor.execute(profile.getId()), new UserChangesObserver());
        subscribe(client.getCaliforniaStatusEvents(), new CaliforniaStatusObserver());
    }

    /**
     * Gives every incoming profile the current photo list before the view redraws, so a profile
     * from a user-change event still carries the photos loaded earlier.
     */
    void updateProfileInView(UserViewModel profile) {
        this.profile = profile;

        profile.setPhotos(photosViewModels);

        view.updateProfile(profile);
    }

    /**
     * Unlike updateProfileInView, this does not attach the photo list; only the profile picture is
     * redrawn.
     */
    void updateUserAvatarInView(UserViewModel userViewModel) {
        this.profile = userViewModel;

        Logger.debug(TAG, "updateUserAvatarInView: ");

        view.updateProfilePicture(profile);
    }

    /**
     * Performs the same photo reload as getUserPhotos, with the given action passed on to the
     * pager.
     */
    public void updateWhenNetworkBack(ItemAction action) {
        subscribe(getUserPhotosInteractor.executeSingle(client.getUserId()), new PhotosObserver(action));
    }

    class ConnectionStateObserver extends io.reactivex.observers.DisposableObserver<ConnectionState> {
        private final String PREFIX = ConnectionStateObserver.class.getSimpleName();

        @Override public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override public void onNext(ConnectionState connectionState) {
            view.showConnectionState(connectionState);
        }

        @Override
        public void onComplete() {

        }
    }

    class CaliforniaStatusObserver extends io.reactivex.observers.DisposableObserver<UserActivityState> {
        final String PREFIX = CaliforniaStatusObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onNext(UserActivityState status) {
            showCaliforniaStatusInView(status);
        }

        @Override
        public void onComplete() {

        }
    }

    class ViewCountObserver extends io.reactivex.observers.DisposableObserver<PhotoStats> {
        final String PREFIX = ViewCountObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onNext(PhotoStats stats) {
            view.updateViewCount(stats);
        }

        @Override
        public void onComplete() {

        }
    }

    class UserChangesObserver extends io.reactivex.observers.DisposableObserver<UserViewModel> {
        final String PREFIX = UserChangesObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onNext(UserViewModel userViewModel) {
            updateProfileInView(userViewModel);
        }

        @Override
        public void onComplete() {

        }
    }

    class ProfileObserver extends io.reactivex.observers.DisposableSingleObserver<UserViewModel> {
        final String PREFIX = ProfileObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onSuccess(UserViewModel userViewModel) {
            // The profile is stored before subscribeUserChanges, which reads its id, and before
            // the photo reload, whose result is paired with it in initViewPager.
            profile = userViewModel;

            updateProfileInView(profile);

            subscribeUserChanges();

            getUserPhotos(ItemAction.Refresh);
        }
    }

    /**
     * Handles a stream of user models. Each emission refreshes the picture and reloads photos
     * tagged Delete, while completion or error ends the loading state and shows a finished or
     * failure message.
     */
    class AvatarDeleteObserver extends io.reactivex.observers.DisposableObserver<UserViewModel> {
        final String PREFIX = AvatarDeleteObserver.class.getSimpleName();

        @Override
        public void onComplete() {
            showLoadingInView(false);

            showToastMessageInView(R.string.finished);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);

            showLoadingInView(false);

            showToastMessageInView(R.string.could_not_update_profile_picture);
        }

        @Override
        public void onNext(UserViewModel userViewModel) {
            updateUserAvatarInView(userViewModel);

            getUserPhotos(ItemAction.Delete);
        }
    }

    /**
     * The upload emits the new avatar URL, which goes straight to setAvatar; the loading state
     * stays on until AvatarSetObserver ends.
     */
    class AvatarUploadObserver extends io.reactivex.observers.DisposableObserver<String> {
        final String PREFIX = AvatarUploadObserver.class.getSimpleName();

        @Override
        public void onNext(String avatarUrl) {
            setAvatar(avatarUrl);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);

            showLoadingInView(false);

            showToastMessageInView(R.string.could_not_update_profile_picture);
        }

        @Override
        public void onComplete() {

        }
    }

    class AvatarSetObserver extends io.reactivex.observers.DisposableObserver<UserViewModel> {
        final String PREFIX = AvatarSetObserver.class.getSimpleName();

        @Override
        public void onComplete() {
            showLoadingInView(false);

            showToastMessageInView(R.string.finished);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);

            showLoadingInView(false);

            showToastMessageInView(R.string.could_not_update_profile_picture);
        }

        @Override
        public void onNext(UserViewModel userViewModel) {

            // After a new avatar, the clickable views are re-enabled and the views, zoom views and
            // reactions counters are set to 0 for the new picture.
            updateUserAvatarInView(userViewModel);

            view.changeClickableViewsStatus(true);

            getUserPhotos(ItemAction.Add);

            view.updatePhotoViewsCount(0);
            view.updatePhotoZoomViewsCount(0);
            view.updatePhotoReactionsCount(0);
        }
    }

    /**
     * Carries the action tag of the request that created it, so concurrent reloads each report
     * their own tag.
     */
    class PhotosObserver extends io.reactivex.observers.DisposableSingleObserver<List<Photo>> {

        private final ItemAction action;

        PhotosObserver(ItemAction action) {
            this.action = action;
        }

        @Override
        public void onSuccess(List<Photo> returnable) {
            // The shared list is refilled rather than reassigned, then passed with the current
            // profile to initViewPager; on error the list and pager keep their previous contents.
            photosViewModels.clear();

            photosViewModels.addAll(returnable);

            view.initViewPager(profile, photosViewModels, action);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PhotosObserver.class.getSimpleName(), e);
        }
    }


    class GenderObserver extends io.reactivex.observers.DisposableCompletableObserver {
        private final String PREFIX = GenderObserver.class.getSimpleName();

        // A failed save is handled the same way as a successful one
        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);

            view.hideProgressDialog();

            client.getProvider().setGenderSelected(true);

            californiaClient.init();
        }

        /**
         * Hides the progress dialog and records in the provider that a gender was chosen, so
         * showGenderDialog no longer prompts. It then calls init on the California client.
         */
        @Override
        public void onComplete() {
            view.hideProgressDialog();

            client.getProvider().setGenderSelected(true);

            californiaClient.init();
        }
    }
}
