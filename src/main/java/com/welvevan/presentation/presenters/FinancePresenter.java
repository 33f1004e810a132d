/*
 * Drives the finance screen by pushing session, balance, card, promo, game and donation state into
 * FinanceView, and routes taps to navigation or onboarding. onCreate opens long-lived
 * subscriptions for verification status, balance and session starts, and fires one-shot requests
 * whose inner observers write the shared fields (game flags, donation counts) and then update the
 * view. onResume re-reads the balance and, after one second, shows at most one tooltip chosen from
 * a chain gated by entranceCounter, which onCreate loads from SharedPreferences "MyPrefs". Most
 * card actions go through checkSessionOnAction, which needs a finished-onboarding status and an
 * active session, or prompts for a PIN instead.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import app.App;
import interactors.UpdateAppInteractor;
import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.TypiSession;
import com.welvevan.common.models.ActivationStep;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.data.models.AccountCardData;
import com.welvevan.data.models.AccountState;
import com.welvevan.data.models.MadeAction;
import com.welvevan.data.models.DeepLinkAction;
import com.welvevan.data.models.Donation;
import com.welvevan.data.models.MainTab;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.models.VersionInfo;
import com.welvevan.data.models.PaymentCapabilities;
import com.welvevan.data.network.responses.BannerResponse;
import com.welvevan.data.network.responses.GameStateFinanceResponse;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.domain.finik.CreateFinikUseCase;
import com.welvevan.domain.finik.DonateFromTypiUseCase;
import com.welvevan.domain.finik.FinikStatusUseCase;
import com.welvevan.domain.messages.FinanceUnreadCountUseCase;
import com.welvevan.domain.processing.BalanceUpdates;
import com.welvevan.domain.processing.CardDataEvents;
import com.welvevan.domain.processing.CashbackCategories;
import com.welvevan.domain.processing.GameState;
import com.welvevan.domain.processing.LoadVenusProfile;
import com.welvevan.domain.processing.OnboardingStatusInteractor;
import com.welvevan.domain.processing.VenusStatusUpdates;
import com.welvevan.domain.commands.MadeActionNewInteractor;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.utils.ErrorMessages;
import com.welvevan.utils.FeatureFlags;
import com.welvevan.utils.Logger;
import io.reactivex.disposables.Disposable;
import ataix.GetAtaixGiftInteractor;
import errors.ApiException;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import onboarding.OnboardingFlow;
import onboarding.OnboardingSdk;
import com.welvevan.domain.pulling.AsarUmePromoClickEventInteractor;
import com.welvevan.domain.pulling.AsarUmePromoInteractor;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.network.ApiClient;
import views.FinanceView;

import java.util.concurrent.TimeUnit;

/**
 * view, subscribe and addDisposables are inherited from BasePresenter; each interactor result here
 * is routed through subscribe to one of the inner observer classes below.
 */
public class FinancePresenter extends BasePresenter<FinanceView> {

    /**
     * Tag that every logging observer passes to Logger.error, with its own class name as the
     * message suffix.
     */
    static final String TAG = "p2";

    // region Variables
    ActivationStep cashbackDialogAction;

    private final TypiSession venusSession;
    private final AppSession client;
    private final App appProvider;
    private final OnboardingStatusInteractor getOnboardingStatusInteractor;
    private final VenusStatusUpdates venusStatusChangedInteractor;
    private final BalanceUpdates balanceChangedInteractor;
    private final LoadVenusProfile getVenusDataInteractor;
    private final CardDataEvents venusDataLoadedInteractor;
    private final FinanceUnreadCountUseCase getFinanceUnreadCountInteractor;
    private final FindOrCreateUserUseCase getOrCreateUserInteractor;
    private final MadeActionNewInteractor madeActionNewInteractor;
    private final CashbackCategories getCashbackCategoriesInteractor;
    private final CreateFinikUseCase finikCreateInteractor;
    private final FinikStatusUseCase finikStatusInteractor;
    private final DonateFromTypiUseCase finikDonateFromTypiInteractor;
    /**
     * Declared for card-info work but not assigned anywhere in this class.
     */
    private Disposable cardInfoDisposable;
    private final Context context;
    private final AsarUmePromoInteractor asarUmePromoInteractor;
    private final AsarUmePromoClickEventInteractor asarUmePromoClickEventInteractor;
    private final GetAtaixGiftInteractor getAtaixGiftInteractor;
    private final UpdateAppInteractor updateAppInteractor;
    /**
     * Number of finance screen creations, loaded and incremented from the "financeOnCreate" key;
     * it stays 0 until getAppEntranceNumber runs, and while it is 0 no tooltip predicate can pass.
     */
    private int entranceCounter = 0;
    /**
     * Boxed flag read from "updateDialogShown" in getUpdateInfo; UpdateAppObserver uses it to
     * force the first update dialog regardless of the entrance count.
     */
    private Boolean updateDialogShown = false;
    /**
     * App-wide entrance count from "appEntranceCounter", kept apart from entranceCounter so the
     * update-dialog cadence and the tooltip chain advance independently.
     */
    private int entranceCounterApp = 0;
    private final GameState gameFinanceStateInteractor;
    /**
     * Both game flags stay false until GameStateObserver succeeds, and then hold the last server
     * answer; the view reads them through isGameState and isGameCompleted.
     */
    private boolean gameState = false;
    private boolean isGameCompleted = false;
    /**
     * Donation counts written only by FinikStatusObserver; both stay 0 until its first success, so
     * calculateFinikSum returns 0 before that.
     */
    private int donatCount = 0;
    private int donatUserCount = 0;
    // endregion

    public FinancePresenter(
            FinanceView view,
            Context context,
            AppSession client,
            App appProvider,
            TypiSession venusSession,
            OnboardingStatusInteractor getOnboardingStatusInteractor,
            VenusStatusUpdates venusStatusChangedInteractor,
            BalanceUpdates balanceChangedInteractor,
            LoadVenusProfile getVenusDataInteractor,
            CardDataEvents venusDataLoadedInteractor,
            FinanceUnreadCountUseCase getFinanceUnreadCountInteractor,
            FindOrCreateUserUseCase getOrCreateUserInteractor,
            MadeActionNewInteractor madeActionNewInteractor,
            CashbackCategories getCashbackCategoriesInteractor,
            CreateFinikUseCase finikCreateInteractor,
            AsarUmePromoInteractor asarUmePromoInteractor,
            AsarUmePromoClickEventInteractor asarUmePromoClickEventInteractor,
            UpdateAppInteractor updateAppInteractor,
            GameState gameFinanceStateInteractor,
            FinikStatusUseCase finikStatusInteractor,
            DonateFromTypiUseCase finikDonateFromTypiInteractor,
            GetAtaixGiftInteractor getAtaixGiftInteractor
    ) {
        // Hands the view to BasePresenter; everything after this only stores the collaborators,
        // and no work starts until onCreate.
        super(view);
        this.context = context;
        this.client = client;
        this.appProvider = appProvider;
        this.venusSession = venusSession;
        this.getOnboardingStatusInteractor = getOnboardingStatusInteractor;
        this.venusStatusChangedInteractor = venusStatusChangedInteractor;
        this.balanceChangedInteractor = balanceChangedInteractor;
        this.getVenusDataInteractor = getVenusDataInteractor;
        this.venusDataLoadedInteractor = venusDataLoadedInteractor;
        this.getFinanceUnreadCountInteractor = getFinanceUnreadCountInteractor;
        this.getOrCreateUserInteractor = getOrCreateUserInteractor;
        this.madeActionNewInteractor = madeActionNewInteractor;
        this.getCashbackCategoriesInteractor = getCashbackCategoriesInteractor;
        this.finikCreateInteractor = finikCreateInteractor;
        this.asarUmePromoInteractor = asarUmePromoInteractor;
        this.asarUmePromoClickEventInteractor = asarUmePromoClickEventInteractor;
        this.updateAppInteractor = updateAppInteractor;
        this.gameFinanceStateInteractor = gameFinanceStateInteractor;
        this.finikStatusInteractor = finikStatusInteractor;
        this.finikDonateFromTypiInteractor = finikDonateFromTypiInteractor;
        this.getAtaixGiftInteractor = getAtaixGiftInteractor;
    }

    // region Public API
    public boolean isTypiPayEnabled() {
        return client.isTypiPayEnabled();
    }

    public void permissionsChanged() {
        // Emits true on the client's permissions subject, so anything subscribed to those events
        // elsewhere re-checks permissions; this presenter only produces the event.
        client.getPermissionsChangedEvents().onNext(true);
    }

    public void getUpdateInfo() {
        // Reads both stored values, then bumps the app counter and writes it back; apply persists
        // in the background, but the in-memory entranceCounterApp is already updated for the
        // observer. Example: stored 4 becomes 5, so if the server version is newer the dialog
        // opens because 5 % 5 == 0.
        SharedPreferences preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        entranceCounterApp = preferences.getInt("appEntranceCounter", 0);
        updateDialogShown = preferences.getBoolean("updateDialogShown", false);
        entranceCounterApp++;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("appEntranceCounter", entranceCounterApp);
        editor.apply();
        // The local version code is captured now and handed to the observer, so the comparison
        // uses the value from the moment of the request.
        int currentVersionCode = getCurrentAppVersionCode();
        subscribe(updateAppInteractor.executeSingle(null), new UpdateAppObserver(currentVersionCode));
    }

    public void updateMcDuckEnabled() {
        // Re-initialises the view with the current TypiPay and transfer flags, user id and country
        // code, so status changes that switch a user between cardless and cardholder are
        // reflected.
        view.initViews(
                client.isTypiPayEnabled(),
                client.isTransferEnabled(),
                client.getUserId(),
                client.getProvider().getCountryCode()
        );
    }

    public void getAppEntranceNumber() {
        // Example: on the first creation the stored value 0 becomes 1, which is enough for the
        // first tooltip in either chain (entranceCounter > 0).
        SharedPreferences preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        entranceCounter = preferences.getInt("financeOnCreate", 0);
        entranceCounter++;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("financeOnCreate", entranceCounter);
        editor.apply();
    }

    public void getFinikStatus() {
        // Refreshes donatCount and donatUserCount; called on create, on resume and after a
        // successful donation.
        subscribe(finikStatusInteractor.executeSingle(null), new FinikStatusObserver());
    }

    public void donateFromTypi() {
        // On completion DonateObserver notifies the view and re-runs getFinikStatus, so the sum
        // reflects the new donation.
        subscribe(finikDonateFromTypiInteractor.executeCompletable(null), new DonateObserver());
    }

    public boolean isGameState() {
        return gameState;
    }

    public boolean isGameCompleted() {
        return isGameCompleted;
    }

    public void getGameState() {
        subscribe(gameFinanceStateInteractor.executeSingle(null), new GameStateObserver());
    }

    public int calculateFinikSum() {
        // Total of the two counts from the last FinikStatusObserver success; the counts are not
        // re-fetched here.
        return donatCount + donatUserCount;
    }

    public void getAtaixGift() {
        subscribe(getAtaixGiftInteractor.executeSingle(null), new AtaixGiftObserver());
    }

    @Override
    public void onCreate() {
        // Status listening starts first, so a verification change during the rest of setup still
        // re-initialises the views and re-checks the session.
        listenStatus();
        // The promo banner request runs in parallel with the rest of setup; its result only feeds
        // view.initAsarUmePromo.
        subscribe(asarUmePromoInteractor.executeSingle(null), new AsarUmePromoObserver());
        view.initViews(
                client.isTypiPayEnabled(),
                client.isTransferEnabled(),
                client.getUserId(),
                client.getProvider().getCountryCode()
        );
        // Shows the cached client balance at once, before BalanceObserver receives anything from
        // the balance stream.
        showBalance(client.getBalance());
        // Uses card data already held by the session, or waits for the loaded event when there is
        // none yet.
        getCardData();
        // Same create call as implementFinik; its observer ignores both completion and error.
        subscribe(finikCreateInteractor.executeCompletable(null), new ImplementFinikObserver(context));
        subscribe(balanceChangedInteractor.execute(null), new BalanceObserver());
        // Each session-start event is delivered two seconds late and then triggers
        // animateCashback, so the animation follows PIN entry rather than racing it.
        subscribe(
                venusSession.getSessionStartedEvents().delay(2, TimeUnit.SECONDS),
                new SessionStartedObserver())
        ;
        // Cardholders skip this fetch; for cardless users its only effect is a second showBalance
        // once the status arrives.
        if (!client.isTypiPayEnabled()) {
            subscribe(getOnboardingStatusInteractor.executeSingle(null), new OnboardingStatusObserver());
        }
        getGameState();
        // Runs on every onCreate, so entranceCounter grows once per screen creation and onResume's
        // tooltip check sees the updated value.
        getAppEntranceNumber();
        getFinikStatus();
        getAtaixGift();
    }

    public void onResume() {
        // Re-shows the cached balance each time the screen comes back, since the balance stream
        // may not emit on resume.
        showBalance(client.getBalance());

        // After one second the first eligible tooltip in the chain is shown; cardless predicates
        // require TypiPay off and card predicates require it on, so only one family can match.
        // Example: cardholder, active session, entranceCounter 2, requisites shown, top-up not
        // shown: the cardless checks fail, isCardReqTooltip fails, isCardTopUpTooltip passes, so
        // the top-up tooltip appears.
        this.addDisposables(
                Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            if (isCardlessActivateTooltip()) {
                                showCardlessActivateTooltip();
                            } else if (isCardlessReqTooltip()) {
                                showCardlessReqTooltip();
                            } else if (isCardlessLimitsTooltip()) {
                                showCardlessLimitsTooltip();
                            } else if (isCardlessGoogleTooltip()) {
                                showCardlessGoogleTooltip();
                            } else if (isCardReqTooltip()) {
                                showCardReqTooltip();
                            } else if (isCardTopUpTooltip()) {
                                showCardTopUpTooltip();
                            } else if (isCardLimitsTooltip()) {
                                showCardLimitsTooltip();
                            } else if (isCardGoogleTooltip()) {
                                showCardGoogleTooltip();
                            }
                        })
                        .doOnError(throwable -> { })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        );

        // These three refreshes run on every resume, so game state, donation counts and the gift
        // banner follow changes made elsewhere.
        getGameState();
        getFinikStatus();
        getAtaixGift();
    }

    public void listenStatus() {
        // Every verification status emitted by the interactor goes to VenusStatusObserver; the
        // event value itself is not used there.
        subscribe(venusStatusChangedInteractor.execute(null), new VenusStatusObserver());
    }

    public void updateUnreadCount() {
        // The count is fetched once per call and passed straight to view.showUnreadCount.
        subscribe(getFinanceUnreadCountInteractor.executeSingle(null), new UnreadCountObserver());
    }

    public void animateCashback() {
        // With demo balance on, only a positive demo cashback animates; otherwise the session must
        // be active and month cashback positive, so 0 or negative values animate nothing.
        if (FeatureFlags.isShowDemoBalance(client)) {
            if (client.getDemoCashbackBalance() > 0) {
                view.animateDemoCashback(client.getDemoCashbackBalance());
            }
        } else {
            if (venusSession.isActive() && client.getMonthCashback() > 0) {
                view.animateMonthCashback(client.getMonthCashback());
            }
        }
    }

    public void checkSession() {
        // Statuses with onboarding done need a PIN only when no session is active; pin-setup
        // statuses ask to set one; every other status leaves the screen as it is.
        switch (client.getOnboardingStatus()) {
            case FINISHED:
            case RECOVERY_CONFIRM:
            case RECOVERY_LIVE_FRAME:
            case PIN_BLOCKED:
                if (!venusSession.isActive()) view.showEnterPin();
                break;
            case SET_PIN:
            case RECOVERY_SET_PIN:
                view.showSetPin();
                break;
        }
    }

    public void passLiveness() {
        // Both liveness statuses restart onboarding at the LIVE_FRAME step; any other status makes
        // this call do nothing.
        switch (client.getOnboardingStatus()) {
            case LIVE_FRAME:
            case LIVE_ERROR:
                continueOnboarding(VerificationStatus.LIVE_FRAME);
                break;
        }
    }

    public void onLoanClicked() {
        // Compares wall-clock milliseconds with the stored expiry of the last loan request.
        // Example: an expiry of 0 or any past time always navigates, while a future expiry shows
        // the already-requested dialog with the stored loan data.
        if (System.currentTimeMillis() > client.getProvider().getLoanRequestedExpiry()) {
            view.navigateToLoan();
        } else {
            view.showLoanRequestedDialog(client.getUserId(), client.getProvider().getLoanData());
        }
    }

    public void onCashbackDialogActionClicked() {
        // cashbackDialogAction is set from outside through package access before this runs; only
        // the two listed actions do anything.
        switch (cashbackDialogAction) {
            case ACTIVATE_TYPI_PAY:
                AnalyticsEvents.activateTypiPayEvent(AnalyticsEvents.ACTIVATE_TYPI_PAY_FROM_CASHBACK);

                // Reusing onMyCardClicked means the session gate or the onboarding-status branch
                // applies exactly as for a direct card tap.
                this.onMyCardClicked();
                break;
            case INSTRUCTION:
                view.navigateToCashbackInstruction();
                break;
        }
    }

    public void onMonthCashbackClicked() {
        // The analytics event fires before navigation and tags the user as cardholder or cardless.
        AnalyticsEvents.financeActions(
                AnalyticsEvents.FINANCE_CASHBACK_HISTORY,
                client.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS
        );
        // Cardholders must pass the session gate; cardless users reach cashback history without a
        // PIN.
        if (client.isTypiPayEnabled()) {
            checkSessionOnAction(() -> view.navigateToCashbackHistory());
        } else {
            view.navigateToCashbackHistory();
        }

    }

    public void onLimitsAndTariffsClicked() {
        // Same gate split as cashback history; the false argument is passed unchanged on both
        // paths.
        if (client.isTypiPayEnabled()) {
            checkSessionOnAction(() -> view.navigateToLimitsAndTariffs(
                    client.getProvider().getCountryCode(),
                    false
            ));
        } else {
            view.navigateToLimitsAndTariffs(client.getProvider().getCountryCode(), false);
        }

        // Logged after the navigation call, whether or not the session gate let it through.
        AnalyticsEvents.financeActions(
                AnalyticsEvents.FINANCE_LIMITS_AND_TARIFFS,
                client.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS
        );
    }

    public void onMyCardClicked() {
        // Cardholders open the card screen through the session gate; cardless users start an
        // onboarding-status request that decides the next step.
        if (client.isTypiPayEnabled()) {
            checkSessionOnAction(() -> view.navigateToMyCard());
            AnalyticsEvents.financeActions(
                    AnalyticsEvents.FINANCE_TOP_UP_ACCOUNT,
                    client.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS
            );
        } else {
            // MyCardStatusObserver hides this progress on both success and error, so the two calls
            // must stay paired.
            view.showProgress();
            subscribe(getOnboardingStatusInteractor.executeSingle(null), new MyCardStatusObserver());
            AnalyticsEvents.activateTypiPayEvent(AnalyticsEvents.ACTIVATE_TYPI_PAY_FROM_FINANCE);
        }
    }

    public void onBalanceClicked() {
        // Cardholders get no reaction to a balance tap; only cardless users see the info screen.
        if (!client.isTypiPayEnabled()) {
            view.showBosunInfo();
        }
    }

    public void onTranscardClicked() {
        // Cardholders need an active session to open the transport card; cardless users go
        // straight through.
        if (client.isTypiPayEnabled()) {
            checkSessionOnAction(() -> navigateToTranscard());
        } else {
            navigateToTranscard();
        }

        AnalyticsEvents.busEvent(AnalyticsEvents.BUS_FROM_FINANCE);
    }

    public void navigateToSupport() {
        // Support and TypiPay chats differ only in the fixed identifier passed to the user lookup;
        // both navigate through ChatObserver.
        subscribe(getOrCreateUserInteractor.executeSingle("+70000000000"), new ChatObserver());
    }

    public void navigateToTypiPayChat() {
        subscribe(getOrCreateUserInteractor.executeSingle("+70000000001"), new ChatObserver());
    }

    public void onPromoClicked() {
        // The click is reported and the result is ignored by PromoClickObserver.
        subscribe(asarUmePromoClickEventInteractor.executeSingle(null), new PromoClickObserver());
    }

    public void showFinikEnterDialog() {
        // Cardholders see the donation entry dialog only after the session gate; cardless users
        // see it directly.
        if (client.isTypiPayEnabled()) {
            checkSessionOnAction(() -> view.showFinikCardUser());
        } else {
            view.showFinikCardUser();
        }
    }

    public void implementFinik() {
        subscribe(finikCreateInteractor.executeCompletable(null), new ImplementFinikObserver(context));
    }

    public void showGameDialog() {
        // Cardless users get no reaction; cardholders open the game only after the session gate.
        if (client.isTypiPayEnabled()) {
            checkSessionOnAction(() -> view.onGameClicked());
        }
    }

    public void showRequisites() {
        // Unlike checkSessionOnAction, the default branch shows card data for any status outside
        // the two groups, so cardless users in early onboarding still see requisites.
        AnalyticsEvents.requisitesEvent(AnalyticsEvents.REQUISITES_FROM_FINANCE);

        switch (client.getOnboardingStatus()) {
            case FINISHED:
            case RECOVERY_CONFIRM:
            case RECOVERY_LIVE_FRAME:
            case PIN_BLOCKED:
                if (venusSession.isActive()){
                    view.showCardData();
                } else {
                    view.showEnterPin();
                }
                break;
            case SET_PIN:
            case RECOVERY_SET_PIN:
                view.showSetPin();
                break;
            default:
                view.showCardData();
                break;
        }
    }

    public void continueOnboarding(final VerificationStatus status) {
        // Configures the onboarding SDK singleton with the access token, a starting status and two
        // callbacks before opening the onboarding screen; the order matters because the screen
        // relies on this setup.
        OnboardingSdk.Companion.getInstance().initialize(
                context,
                client.getAccessToken(),
                status,
                bankOtp -> client.getProvider().setBankOtp(bankOtp),
                newStatus -> {
                    // Each new status is written to both the provider and the client, so later
                    // getOnboardingStatus calls and stored state agree.
                    client.getProvider().setOnboardingStatus(newStatus);
                    client.setOnboardingStatus(newStatus);
                },
                OnboardingFlow.Registration
        );
        view.navigateToOnboarding(client.getUserId());
    }
    // endregion

    // region Helpers
    private int getCurrentAppVersionCode() {
        // Fixed local version code; UpdateAppObserver compares it with the server's code.
        return 188;
    }

    private void checkSessionOnAction(final ActionCallback action) {
        // The action runs only with onboarding finished (or in recovery or PIN-blocked states) and
        // an active session; otherwise it asks for a PIN or PIN setup, and any other status
        // silently drops the action.
        switch (client.getOnboardingStatus()) {
            case FINISHED:
            case RECOVERY_CONFIRM:
            case RECOVERY_LIVE_FRAME:
            case PIN_BLOCKED:
                if (venusSession.isActive()) {
                    action.doAction();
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

    private void showCardReqTooltip() {
        view.showRequisitesTooltip();
        // Marking a tooltip shown both stops it repeating and unlocks the next predicate in its
        // chain, which checks this same flag.
        client.getTooltipProvider().setCardRequisitesTooltipShown(true);
    }

    private void showCardTopUpTooltip() {
        view.showDepositTooltip();
        client.getTooltipProvider().setCardTopUpTooltipShown(true);
    }

    private void showCardLimitsTooltip() {
        view.showLimitsTooltip();
        client.getTooltipProvider().setCardLimitsTooltipShown(true);
    }

    private void showCardGoogleTooltip() {
        view.showGooglePayTooltip();
        client.getTooltipProvider().setCardGoogleTooltipShown(true);
    }

    private void showCardlessActivateTooltip() {
        view.showActivateTooltip();
        client.getTooltipProvider().setCardlessActivateTooltipShown(true);
    }

    private void showCardlessReqTooltip() {
        view.showRequisitesTooltip();
        client.getTooltipProvider().setCardlessRequisitesTooltipShown(true);
    }

    private void showCardlessLimitsTooltip() {
        view.showLimitsTooltip();
        client.getTooltipProvider().setCardlessLimitsTooltipShown(true);
    }

    private void showCardlessGoogleTooltip() {
        view.showGooglePayTooltip();
        client.getTooltipProvider().setCardlessGoogleTooltipShown(true);
    }

    /**
     * Card chain order: requisites, top-up, limits, Google Pay, each needing the previous one
     * shown, an active session and entranceCounter above 0, 1, 2 and 3 in turn.
     */
    private boolean isCardReqTooltip() {
        return client.isTypiPayEnabled()
                && venusSession.isActive()
                && !client.getTooltipProvider().isCardRequisitesTooltipShown()
                && entranceCounter > 0
                ;
    }

    /**
     * Example: with requisites shown and entranceCounter 1, this fails (needs > 1), so the top-up
     * tooltip waits for the next screen creation.
     */
    private boolean isCardTopUpTooltip() {
        return client.isTypiPayEnabled()
                && venusSession.isActive()
                && !client.getTooltipProvider().isCardTopUpTooltipShown()
                && client.getTooltipProvider().isCardRequisitesTooltipShown()
                && entranceCounter > 1
                ;
    }

    private boolean isCardLimitsTooltip() {
        return client.isTypiPayEnabled()
                && venusSession.isActive()
                && !client.getTooltipProvider().isCardLimitsTooltipShown()
                && client.getTooltipProvider().isCardTopUpTooltipShown()
                && entranceCounter > 2
                ;
    }

    private boolean isCardGoogleTooltip() {
        return client.isTypiPayEnabled()
                && venusSession.isActive()
                && !client.getTooltipProvider().isCardGoogleTooltipShown()
                && client.getTooltipProvider().isCardLimitsTooltipShown()
                && entranceCounter > 3
                ;
    }

    /**
     * Cardless chain order: activate, requisites, limits, Google Pay, with the same thresholds but
     * no session requirement.
     */
    private boolean isCardlessActivateTooltip() {
        return !client.isTypiPayEnabled()
                && !client.getTooltipProvider().isCardlessActivateTooltipShown()
                && entranceCounter > 0
                ;
    }

    private boolean isCardlessReqTooltip() {
        return !client.isTypiPayEnabled()
                && !client.getTooltipProvider().isCardlessRequisitesTooltipShown()
                && client.getTooltipProvider().isCardlessActivateTooltipShown()
                && entranceCounter > 1
                ;
    }

    private boolean isCardlessLimitsTooltip() {
        return !client.isTypiPayEnabled()
                && !client.getTooltipProvider().isCardlessLimitsTooltipShown()
                && client.getTooltipProvider().isCardlessRequisitesTooltipShown()
                && entranceCounter > 2
                ;
    }

    private boolean isCardlessGoogleTooltip() {
        return !client.isTypiPayEnabled()
                && !client.getTooltipProvider().isCardlessGoogleTooltipShown()
                && client.getTooltipProvider().isCardlessLimitsTooltipShown()
                && entranceCounter > 3
                ;
    }

    /**
     * When the demo flag is on, the balance argument is ignored and demo balance and demo cashback
     * are shown instead.
     */
    void showBalance(float balance) {
        if (FeatureFlags.isShowDemoBalance(client)) {
            view.showBalance(client.getDemoBalance(), client.isTypiPayEnabled());
            view.showDemoCashback(client.getDemoCashbackBalance());
        } else {
            view.showBalance(balance, client.isTypiPayEnabled());
            view.showMonthCashback(client.getMonthCashback());
        }
    }

    private void getCardData() {
        // Uses data already held by the session when available; otherwise the subscription fills
        // the card view from the next loaded event.
        AccountCardData venusData = venusSession.getVenusData();
        if (venusData != null) {
            view.showCardInfo(
                    venusData.getAccountData().getCardholderName(),
                    venusData.getCardData().getCardNumber(),
                    venusData.getAccountData().getMaskedPan()
            );
        } else {
            subscribe(venusDataLoadedInteractor.execute(null), new VenusDataObserver());
        }
    }

    private void navigateToTranscard() {
        // Ensure ApiClient is initialized before navigation
        ApiClient.Companion.getInstance().initialize(
                client.getAccessToken(),
                venusSession.getToken()
        );

        // Navigation happens first; recording the action follows, and its outcome is only handled
        // by PrintStackTraceObserver.
        view.navigateToTranscard();

        // Records a transport-card action tied to the Finance tab; the third argument is left
        // null.
        MadeAction buttonAction = new MadeAction(
                DeepLinkAction.Bus.getName(),
                MainTab.Finance.getValue(),
                null
        );
        subscribe(
                madeActionNewInteractor.executeCompletable(buttonAction),
                new PrintStackTraceObserver()
        );
    }
    // endregion

    // region Inner Types
    interface ActionCallback {
        /**
         * Deferred navigation that checkSessionOnAction runs only when the session gate passes.
         */
        void doAction();
    }
    // endregion

    // region Observers
    class UnreadCountObserver extends DisposableSingleObserver<Integer> {
        private final String PREFIX = UnreadCountObserver.class.getSimpleName();

        @Override
        public void onSuccess(Integer unreadCount) {
            // The count is passed to the view as received, without checking for zero.
            view.showUnreadCount(unreadCount);
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }
    }

    class PromoClickObserver extends DisposableSingleObserver<Boolean> {
        /**
         * Both callbacks are empty, so click-reporting results and failures have no visible
         * effect.
         */
        public void onSuccess(Boolean event) {
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    class BalanceObserver extends DisposableObserver<Float> {
        private final String PREFIX = BalanceObserver.class.getSimpleName();

        @Override
        public void onNext(Float value) {
            // Each emission goes through showBalance, so the demo flag can still replace the
            // streamed value.
            showBalance(value);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }

    class ChatObserver extends DisposableSingleObserver<UserViewModel> {
        private final String PREFIX = ChatObserver.class.getSimpleName();

        @Override
        public void onSuccess(UserViewModel user) {
            // Opens the chat with the user the lookup returned or created.
            view.navigateToChat(user);
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }
    }

    class VenusDataObserver extends DisposableObserver<AccountCardData> {
        private final String PREFIX = VenusDataObserver.class.getSimpleName();

        @Override
        public void onNext(AccountCardData data) {
            // Same three fields as the cached path in getCardData, so both paths show identical
            // card info.
            view.showCardInfo(
                    data.getAccountData().getCardholderName(),
                    data.getCardData().getCardNumber(),
                    data.getAccountData().getMaskedPan()
            );
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }

        @Override
        public void onComplete() {
        }
    }

    class VenusStatusObserver extends DisposableObserver<VerificationStatus> {
        private final String PREFIX = VenusStatusObserver.class.getSimpleName();

        @Override
        public void onNext(final VerificationStatus status) {
            // Views update at once; the session check and balance refresh run 1000 ms later on the
            // looper of the thread that delivered the event, so they see state changed by the new
            // status.
            updateMcDuckEnabled();
            new Handler().postDelayed(() -> {
                checkSession();
                showBalance(client.getBalance());
            }, 1000);
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }

        @Override
        public void onComplete() {
        }
    }

    class SessionStartedObserver extends DisposableObserver<Boolean> {
        private final String PREFIX = SessionStartedObserver.class.getSimpleName();

        @Override
        public void onNext(Boolean value) {
            // The Boolean value is ignored; every session start triggers the animation check.
            animateCashback();
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }

        @Override
        public void onComplete() {
        }
    }

    class MyCardStatusObserver extends DisposableSingleObserver<AccountState> {
        private final String PREFIX = MyCardStatusObserver.class.getSimpleName();

        @Override
        public void onSuccess(AccountState status) {
            view.hideProgress();
            // Maps the fetched onboarding status to the next step: resume onboarding, show a
            // status dialog, refresh views, ask for a PIN, or show progress.
            switch (status.getStatus()) {
                case INIT:
                case CONFIRM:
                    continueOnboarding(status.getStatus());
                    break;
                case LIVE_FRAME:
                case ID_CARD_FRAME:
                    // Frame steps resume only if a bank OTP was saved; with none stored,
                    // onboarding restarts from INIT.
                    if (TextUtils.isEmpty(client.getProvider().getBankOtp())) {
                        continueOnboarding(VerificationStatus.INIT);
                    } else {
                        continueOnboarding(status.getStatus());
                    }
                    break;
                case LIVE_ERROR:
                case ERROR:
                case REFUSED_ERROR:
                case CARD_ERROR:
                case AWAITS_APPROVAL:
                    // Error and waiting statuses show a dialog built from the state's own dialog
                    // status rather than navigating.
                    view.showDialogStatus(status.getDialogStatus());
                    break;
                case FINISHED:
                case RECOVERY_CONFIRM:
                case RECOVERY_LIVE_FRAME:
                case PIN_BLOCKED:
                    // Onboarding is already done, so the views are re-initialised to pick up the
                    // enabled card.
                    updateMcDuckEnabled();
                    break;
                case SET_PIN:
                case RECOVERY_SET_PIN:
                    view.showSetPin();
                    break;
                case IN_PROGRESS:
                    view.showOnboardingInProgress();
                    break;
            }
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
            view.hideProgress();
            // API errors show a mapped message; any other failure is shown as an internet
            // connection problem.
            if (throwable instanceof ApiException) {
                view.showErrorMessage(ErrorMessages.getErrorMessage((ApiException) throwable));
            } else {
                view.showErrorMessage(context.getString(R.string.internet_connection_problem));
            }
        }
    }

    class OnboardingStatusObserver extends DisposableSingleObserver<AccountState> {
        private final String PREFIX = OnboardingStatusObserver.class.getSimpleName();

        @Override
        public void onSuccess(AccountState state) {
            // The state itself is unused; success only triggers a balance redraw.
            showBalance(client.getBalance());
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(TAG, "onError: " + PREFIX, throwable);
        }
    }


    class UpdateAppObserver extends DisposableSingleObserver<VersionInfo> {
        private final String PREFIX = UpdateAppObserver.class.getSimpleName();
        private final int currentVersionCode;

        UpdateAppObserver(int currentVersionCode) {
            this.currentVersionCode = currentVersionCode;
        }

        @Override
        public void onSuccess(VersionInfo versionInfo) {
            // The server sends the code as a string. Example: local 188, server "190", stored flag
            // true, entranceCounterApp 7: 7 % 5 is 2, so no dialog; at entrance 10 it opens.
            int version = Integer.parseInt(versionInfo.getVersionCode());
            if(currentVersionCode < version) {
                // The first newer version opens the dialog regardless of the counter; after that
                // it reappears only on every fifth app entrance.
                if(entranceCounterApp % 5 == 0 || !updateDialogShown) {
                    SharedPreferences preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // The flag is saved before opening, so later entrances fall back to the
                    // every-fifth-entrance rule.
                    editor.putBoolean("updateDialogShown", true);
                    editor.apply();
                    view.openUpdateAppDialog();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    class AsarUmePromoObserver extends DisposableSingleObserver<BannerResponse> {
        final String PREFIX = AsarUmePromoObserver.class.getSimpleName();

        @Override
        public void onSuccess(BannerResponse o) {
            // The whole banner response goes to the view unchanged.
            view.initAsarUmePromo(o);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    /**
     * Static, so it holds no reference to the presenter; both callbacks are empty, so create
     * results and errors have no visible effect.
     */
    static class ImplementFinikObserver extends DisposableCompletableObserver {
        private final String PREFIX = CompletableLogObserver.class.getSimpleName();
        private final Context context;

        ImplementFinikObserver(Context context) {
            this.context = context;
        }

        public void onComplete() {
        }

        public void onError(Throwable e) {
        }
    }
    // endregion

    class GameStateObserver extends DisposableSingleObserver<GameStateFinanceResponse> {
        @Override
        public void onSuccess(GameStateFinanceResponse response) {
            // Both flags are stored before showGameState so the view reads the new values through
            // isGameState and isGameCompleted.
            gameState = response.getGameStateFinance().getState();
            isGameCompleted = response.getGameStateFinance().getCompletion();
            view.showGameState();
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    class FinikStatusObserver extends DisposableSingleObserver<Donation> {
        @Override
        public void onSuccess(Donation donation) {
            // Overwrites, rather than adds to, the previous counts, so repeated refreshes never
            // double count.
            donatCount = donation.getDonatCount();
            donatUserCount = donation.getDonatUserCount();
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    class AtaixGiftObserver extends DisposableSingleObserver<PaymentCapabilities> {

        @Override
        public void onSuccess(PaymentCapabilities capabilities) {
            // The banner appears only for users without TypiPay, not fully verified, and with the
            // offer available; any other combination hides it.
            boolean isTypiPay = capabilities.isTypiPay();
            boolean isFullVerified = capabilities.isFullVerified();
            boolean isAvailable = capabilities.isAvailable();

            if(!isTypiPay && !isFullVerified && isAvailable){
                view.showAtaixBanner();
            } else {
                view.hideAtaixBanner();
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }

    class DonateObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            // The view is notified with 0, then counts are re-fetched so calculateFinikSum
            // includes the donation once the status arrives.
            view.onNietMade(0);
            getFinikStatus();
        }

        @Override
        public void onError(Throwable e) {
            // Failure only tells the view; donation counts are left as they were.
            view.onNietError();
        }
    }
}
