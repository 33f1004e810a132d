/*
 * Runs the main contacts list: onCreate loads friend users and phone contacts, then keeps them
 * fresh from several streams, namely a repeating timer that redraws the adapter, roster-loaded
 * events that reload both lists, user change events batched into list updates, read-contacts
 * permission events and a one-off promo banner load. Around that it handles taps: the bus action
 * gated by onboarding status and the venusSession when isTypiPayEnabled holds, invites, chats, the
 * California toggle, and first-entry prompts such as a country-specific dialog and a contacts
 * tooltip. Several handlers also log analytics tagged by isTypiPayEnabled.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.view.View;

import app.App;
import app.network.ApiClient;
import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.TypiSession;
import com.welvevan.common.AppConstants;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.models.MadeAction;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.ContactPosition;
import com.welvevan.data.models.DeepLinkAction;
import com.welvevan.data.models.MainTab;
import com.welvevan.data.models.ToggleState;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.BannerResponse;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.domain.auth.InviteContactUseCase;
import com.welvevan.domain.commands.MadeActionNewInteractor;
import com.welvevan.domain.users.GetFriendUsersUseCase;
import com.welvevan.domain.users.GetRosterLoadedEvents;
import com.welvevan.domain.users.UnknownContactsUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.realtime.events.RealtimeEvent;
import com.welvevan.utils.Logger;
import com.welvevan.domain.pulling.AsarUmePromoClickEventInteractor;
import com.welvevan.domain.pulling.AsarUmePromoInteractor;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import views.UserListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserListPresenter extends BasePresenter<UserListView> {

    static final String TAG = "w5";

    /**
     * 60 * 1000 ms, so the adapter is redrawn once every 60 seconds.
     */
    private final long USER_STATUS_UPDATE_TIME = 60 * 1000;

    final AppSession client;
    private final TypiSession venusSession;
    private final App appProvider;
    private final CaliforniaClient californiaClient;
    private final GetFriendUsersUseCase getUserListInteractor;
    private final UnknownContactsUseCase getContactInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final GetRosterLoadedEvents rosterLoadedInteractor;
    private final InviteContactUseCase inviteInteractor;
    private final MadeActionNewInteractor madeActionNewInteractor;
    private final AsarUmePromoInteractor asarUmePromoInteractor;
    private final AsarUmePromoClickEventInteractor asarUmePromoClickEventInteractor;
    private final Context context;
    /**
     * Holds the stored entrance count as read at the start of the latest onUsersShown, before it
     * is incremented.
     */
    private int entranceCounter = 0;
    private View californiaActionView;
    /**
     * Relay between UserChangedObserver and the batching pipeline built in onCreate; each filtered
     * user change is pushed here.
     */
    PublishSubject<UserViewModel> userViewModelPublishSubject = PublishSubject.create();

    public UserListPresenter(UserListView view,
                      Context context,
                      AppSession client,
                      TypiSession venusSession,
                      App appProvider,
                      CaliforniaClient californiaClient,
                      GetFriendUsersUseCase getUserListInteractor,
                      UnknownContactsUseCase getContactInteractor,
                      UserEventsByIdUseCase userChangedInteractor,
                      GetRosterLoadedEvents rosterLoadedInteractor,
                      InviteContactUseCase inviteInteractor,
                      MadeActionNewInteractor madeActionNewInteractor,
                      AsarUmePromoInteractor asarUmePromoInteractor,
                      AsarUmePromoClickEventInteractor asarUmePromoClickEventInteractor) {
        super(view);
        this.client = client;
        this.context = context;
        this.venusSession = venusSession;
        this.appProvider = appProvider;
        this.californiaClient = californiaClient;
        this.getUserListInteractor = getUserListInteractor;
        this.getContactInteractor = getContactInteractor;
        this.userChangedInteractor = userChangedInteractor;
        this.rosterLoadedInteractor = rosterLoadedInteractor;
        this.inviteInteractor = inviteInteractor;
        this.madeActionNewInteractor = madeActionNewInteractor;
        this.asarUmePromoInteractor = asarUmePromoInteractor;
        this.asarUmePromoClickEventInteractor = asarUmePromoClickEventInteractor;
    }

    /**
     * Stores the given view in californiaActionView and returns nothing.
     */
    public void getCaliforniaActionView(final View californiaActionView) {
        this.californiaActionView = californiaActionView;
    }

    public ToggleState getCaliforniaState() {
        return californiaClient.getCaliforniaState();
    }

    public void hideInviteDialog() {
        client.getProvider().setHideInviteDialog(true);
    }

    public void onActionBusClicked() {
        // With isTypiPayEnabled the navigation first passes checkSessionOnAction, which may show a
        // PIN screen instead; otherwise it opens directly. The analytics event below fires in both
        // cases.
        if (client.isTypiPayEnabled()) {
            final UserListPresenter presenter = this;
            // The method reference becomes the ActionCallback, run only when the session check
            // allows it.
            checkSessionOnAction(presenter::navigateToTranscard);
        } else {
            navigateToTranscard();
        }
        AnalyticsEvents.busEvent(AnalyticsEvents.BUS_FROM_USER_LIST);
    }

    public void onAvatarClicked(final ArrayList<UserViewModel> userList) {
        view.navigateToPickachuActivity(userList);
    }

    public void onContactInviteClicked(ContactPosition contactPosition) {
        // The contact position is used only for this log and the animation; the invite itself does
        // not take the contact.
        Logger.debug(TAG, "onContactInviteClicked: " + contactPosition.getContact().getId());

        view.playAnimation(contactPosition);
        view.inviteFriends();
        AnalyticsEvents.inputButtonsClickEvent(AnalyticsEvents.INPUT_BUTTON_INVITE,
                client.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS);
    }

    @Override
    public void onCreate() {
        // The base class runs first, then the lists load before any stream is subscribed.
        super.onCreate();
        refreshData();
        subscribe(asarUmePromoInteractor.executeSingle(null), new AsarUmePromoObserver());
        subscribe(getTimer(USER_STATUS_UPDATE_TIME), new TimerObserver());
        subscribe(rosterLoadedInteractor.execute(null), new RosterLoadedObserver());
        // Passes friend-type users only, dropping the signed-in user, one fixed id, and any id
        // that is a key in one of four AppConstants maps.
        subscribe(userChangedInteractor.execute(null)
                .filter(userViewModel -> userViewModel.getType() == ContactRelation.FRIEND)
                .filter(userViewModel -> !userViewModel.getId().equals(AppSession.getInstance().getUserId()))
                .filter(userViewModel -> !userViewModel.getId().equals("+70000000002"))
                .filter(userViewModel -> !AppConstants.CRYPTO_LIST_CODE_MAP.containsKey(userViewModel.getId()))
                .filter(userViewModel -> !AppConstants.OBTEREL_LIST_CODE_MAP.containsKey(userViewModel.getId()))
                .filter(userViewModel -> !AppConstants.CRYPTO_EXCHANGE_LIST_CODE_MAP.containsKey(userViewModel.getId()))
                .filter(userViewModel -> !AppConstants.STOCK_EXCHANGE_LIST_CODE_MAP.containsKey(userViewModel.getId())), new UserChangedObserver());
        // share() lets the buffer source and its boundary use one subscription to the subject.
        // switchMap restarts a one-second delay on each user, so the boundary fires one second
        // after the last user in a burst. Example: users arrive at 0, 300 and 700 ms; the boundary
        // fires near 1700 ms and all three reach updateUsers as one list.
        Observable<UserViewModel> someObservable = userViewModelPublishSubject.share();
        subscribe(someObservable
                .buffer(someObservable.switchMap(element -> Observable.just(element).delay(1, TimeUnit.SECONDS))), new UsersObserver());
        // Receives the events pushed by readContactsPermitted here and in SelectContactPresenter.
        subscribe(client.getReadContactsPermittedEvents(), new ReadContactsObserver());
    }

    private Observable<Long> getTimer(long timeRepeating) {
        // timer emits a single 0 after the delay and completes; repeat resubscribes, so a 0
        // arrives every timeRepeating ms until disposed, and the flatMap passes each value on
        // unchanged.
        return Observable.timer(timeRepeating, TimeUnit.MILLISECONDS).repeat().flatMap(count -> Observable.just(count));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onInviteFriends() {
        AnalyticsEvents.inputButtonsClickEvent(AnalyticsEvents.INPUT_BUTTON_INVITE,
                client.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS);
        view.inviteFriends();
    }

    public void onPromoClicked() {
        subscribe(asarUmePromoClickEventInteractor.executeSingle(null), new PromoClickObserver());
    }

    public void onUserItemClicked(final UserViewModel itemViewModel) {
        view.navigateToUserChat(itemViewModel);
    }

    public void onUsersShown() {
        // The stored counter is read and then saved plus one, so the fifth entry reads 4 and
        // stores 5.
        entranceCounter = client.getTooltipProvider().getContactsListEntranceCounter();
        client.getTooltipProvider().setContactsListEntranceCounter(entranceCounter + 1);

        // The dialog shows only when appProvider.isPullingShown(2) is false and the country code
        // is "KZ"; it is then marked shown under the same key, so it appears once, while other
        // countries leave the flag unset.
        if (!appProvider.isPullingShown(2)) {
            switch (client.getProvider().getCountryCode()) {
                case "KZ":
                    view.showPullingDialog();
                    appProvider.setPullingShown(2, true);
                    break;
            }
        }

        // Example: entries one to four read 0 to 3 and skip this; the fifth reads 4 and shows the
        // tooltip. The flag is set before showing, so an exception from the view still marks it
        // shown and is swallowed.
        if (entranceCounter > 3 && !client.getTooltipProvider().isContactToolTipShown()) {
            try {
                client.getTooltipProvider().setContactTooltipShown(true);
                view.showContactToolTip();
            } catch (Exception ignored) {}
        }
    }

    public void readContactsPermitted() {
        client.getReadContactsPermittedEvents().onNext(true);
        client.getPermissionsChangedEvents().onNext(true);
    }

    public void refreshData() {
        // Both loads run independently; the friend list is requested with false, where
        // SelectContactPresenter passes true.
        subscribe(getUserListInteractor.executeSingle(false), new UserListObserver());
        subscribe(getContactInteractor.executeSingle(null), new ContactListObserver());
    }

    void showContactListInView(final List<PhoneContact> contacts) {
        view.setAdapterContacts(contacts);
    }

    void showUserListInView(final List<UserViewModel> users) {
        view.setAdapterUsers(users);
    }

    public void toggleCalifornia() {
        AnalyticsEvents.inputButtonsClickEvent(AnalyticsEvents.INPUT_BUTTON_CALIFORNIA,
                client.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS);
        // Flips the stored flag and starts or stops to match. Example: a stored false becomes true
        // and startCalifornia runs; the view then gets the state reported back by
        // californiaClient.
        boolean activityRecognition = !client.getProvider().isActivityRecognition();
        client.getProvider().setActivityRecognition(activityRecognition);
        if (activityRecognition) {
            californiaClient.startCalifornia();
        } else {
            californiaClient.stopCalifornia();
        }
        view.updateCaliforniaState(californiaClient.getCaliforniaState());
    }

    private void checkSessionOnAction(ActionCallback actionCallback) {
        // FINISHED, RECOVERY_CONFIRM, RECOVERY_LIVE_FRAME and PIN_BLOCKED run the action when
        // venusSession is active and otherwise ask for the PIN; SET_PIN and RECOVERY_SET_PIN ask
        // for a PIN to be set; any other status does nothing.
        switch (client.getOnboardingStatus()) {
            case FINISHED:
            case RECOVERY_CONFIRM:
            case RECOVERY_LIVE_FRAME:
            case PIN_BLOCKED:
                boolean isSessionActive = venusSession.isActive();
                if (isSessionActive) {
                    actionCallback.doAction();
                } else {
                    view.showEnterPin();
                }
                break;
            case SET_PIN:
            case RECOVERY_SET_PIN:
                view.showSetPin();
                break;
        }
    }

    private void navigateToTranscard() {
        // Unlike the ticket QR path, the API client here gets both the access token and the
        // venusSession token before the screen opens.
        ApiClient.Companion.getInstance().initialize(client.getAccessToken(), venusSession.getToken());
        view.navigateToTranscard(client.getUserId());
        // Records a MadeAction with the Bus action name and the Contacts tab value; its completion
        // and errors go to PrintStackTraceObserver.
        MadeAction buttonAction = new MadeAction(DeepLinkAction.Bus.getName(), MainTab.Contacts.getValue(), null);
        subscribe(madeActionNewInteractor.executeCompletable(buttonAction), new PrintStackTraceObserver());
    }

    private void setUserInvitedInView(String userId) {
        view.setUserInvited(userId);

    }

    /**
     * Deferred action that checkSessionOnAction runs once the session check passes.
     */
    interface ActionCallback {
        void doAction();
    }

    class AsarUmePromoObserver extends io.reactivex.observers.DisposableSingleObserver<BannerResponse> {

        final String PREFIX = AsarUmePromoObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onSuccess(BannerResponse bannerResponse) {
            view.initAsarUmePromo(bannerResponse);
        }
    }

    class TimerObserver extends io.reactivex.observers.DisposableObserver<Long> {

        @Override
        public void onNext(Long aLong) {
            // Each timer tick redraws the existing rows without reloading data; errors and
            // completion are ignored.
            view.refreshAdapter();
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    class RosterLoadedObserver extends io.reactivex.observers.DisposableObserver<RealtimeEvent> {

        final String PREFIX = RosterLoadedObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onNext(RealtimeEvent usersList) {
            Logger.debug(TAG, PREFIX + "Roster Load Event: ");
            // Every roster event runs refreshData, which adds two new load subscriptions each
            // time.
            refreshData();
        }

        @Override
        public void onComplete() {
        }
    }

    class UserChangedObserver extends io.reactivex.observers.DisposableObserver<UserViewModel> {
        private final String PREFIX = UserChangedObserver.class.getSimpleName();

        @Override
        public void onNext(UserViewModel user) {
            // Forwards the already filtered user into the subject, where it waits for the
            // one-second batch boundary.
            userViewModelPublishSubject.onNext(user);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }

    class UsersObserver extends io.reactivex.observers.DisposableObserver<List<UserViewModel>> {

        final String PREFIX = UsersObserver.class.getSimpleName();

        @Override
        public void onNext(List<UserViewModel> userList) {
            // Receives one batched list per burst of user changes.
            view.updateUsers(userList);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class ReadContactsObserver extends io.reactivex.observers.DisposableObserver<Boolean> {

        final String PREFIX = ReadContactsObserver.class.getSimpleName();

        @Override
        public void onNext(Boolean readContactsPermitted) {
            // The boolean is not checked; any event calls onReadContactsPermitted.
            view.onReadContactsPermitted();
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }

    class UserListObserver extends io.reactivex.observers.DisposableSingleObserver<List<UserViewModel>> {
        /**
         * getName yields the fully qualified binary name, unlike the simple names used by the
         * other observers here.
         */
        private final String PREFIX = UserListObserver.class.getName();

        @Override
        public void onSuccess(List<UserViewModel> users) {
            showUserListInView(users);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    class ContactListObserver extends io.reactivex.observers.DisposableSingleObserver<List<PhoneContact>> {
        /**
         * On success the contact list replaces the adapter's contacts; a failure is only logged
         * and the previous contacts stay.
         */
        private final String PREFIX = ContactListObserver.class.getName();

        @Override
        public void onSuccess(List<PhoneContact> contacts) {
            showContactListInView(contacts);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    class PromoClickObserver extends io.reactivex.observers.DisposableSingleObserver<Boolean> {

        @Override
        public void onSuccess(Boolean aBoolean) {

        }

        @Override
        public void onError(Throwable e) {

        }
    }
}
