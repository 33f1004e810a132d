/*
 * Builds the application-wide objects from one Application: preferences, sessions, call and time
 * helpers, the network client and analytics. provideClient joins several of them by copying stored
 * user values and helper objects into the shared AppSession. It therefore needs a UserSession, a
 * TooltipPreferences and an NtpTimeProvider built first.
 */
package com.welvevan.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.CallManager;
import com.welvevan.TypiSession;
import com.welvevan.common.models.ToggleState;
import com.welvevan.data.models.PhoneRegion;
import com.welvevan.data.providers.bank.BankInfoProvider;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.NtpTimeProvider;

import app.App;
import app.AppPreferences;
import app.AppProviderImpl;
import app.CallProvider;
import app.CallProviderImpl;
import app.DhProvider;
import app.DiffieHellmanPinCipher;
import app.TooltipPreferences;
import app.UserSession;

public class BaseApplicationModule {
    private final Application application;

    public BaseApplicationModule(Application application) {
        this.application = application;
    }

    Application provideApplication(){
        return application;
    }

    /**
     * Returns the same Application object as provideApplication, so anything injected with a
     * Context gets the application context rather than an activity.
     */
    Context provideContext(){
        return application;
    }

    /**
     * Reads the default SharedPreferences file of the application, the same one PreferenceManager
     * returns anywhere else in the app.
     */
    SharedPreferences providePreference(){
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    UserSession provideUserProvider(Context context){
        return new AppPreferences(context);
    }

    TooltipPreferences provideTooltipProvider(Context context){
        return new TooltipPreferences(context);
    }

    CallProvider provideCallProvider(Context context){
        return new CallProviderImpl(context);
    }

    App provideAppProvider(Context context){
        return new AppProviderImpl(context);
    }

    TypiSession provideVenusSession(){
        return new TypiSession();
    }

    DhProvider provideDHProvider(){
        return new DiffieHellmanPinCipher();
    }

    /**
     * The time provider is built on the user session, so a UserSession must be available before
     * NTP time can be injected.
     */
    NtpTimeProvider provideNTPTimeProvider(UserSession session){
        return new NtpTimeProvider(session);
    }

    /**
     * Uses the stored Application rather than an injected Context, so the client is always tied to
     * the application context.
     */
    CaliforniaClient provideCaliforniaClient(AppSession session){
        return new CaliforniaClient(application, session);
    }

    /**
     * FirebaseAnalytics.getInstance hands back the library's shared instance for the context, not
     * a new object per call.
     */
    FirebaseAnalytics provideFirebaseAnalytics(Context context){
        return FirebaseAnalytics.getInstance(context);
    }

    // Fills the shared session with the values stored in the user preferences
    AppSession provideClient(UserSession appPreferences, TooltipPreferences tooltipPreferences,
                                    NtpTimeProvider timeProvider){
        // AppSession.getInstance gives one shared session, so each call to this method overwrites
        // the same object that other code already holds.
        AppSession session = AppSession.getInstance();

        session.setUserId(appPreferences.getUserId());

        // Stored ids are turned back into ToggleState and PhoneRegion values through their lookup
        // methods before they enter the session.
        session.setVeniceState(ToggleState.findById(appPreferences.getUserVenice()));
        session.setMcDuckType(PhoneRegion.find(appPreferences.getUserMcDuck()));
        session.setOnboardingStatus(appPreferences.getOnboardingStatus());

        session.setAccessToken(appPreferences.getAccessToken());
        session.setRefreshToken(appPreferences.getRefreshToken());
        session.setLang(appPreferences.getLang());

        session.setBalance(appPreferences.getBalance());
        session.setDemoBalance(appPreferences.getDemoBalance());
        session.setDemoCashbackBalance(appPreferences.getDemoCashbackBalance());
        session.setMonthCashback(appPreferences.getMonthCashback());
        session.setCashbackUp(appPreferences.getCashbackUp());
        session.setShowBalancePanel(appPreferences.isShowBalancePanel());

        session.setRegion(appPreferences.getRegion());
        session.setAreaCode(appPreferences.getAreaCode());
        session.setDestinationCode(appPreferences.getDestinationCode());
        session.setDialCode(appPreferences.getDialCode());
        session.setCountryCode(appPreferences.getCountryCode());

        // The session keeps the preference and tooltip objects themselves, not copies of their
        // values, so later reads through it see what those objects return at that time.
        session.setProvider(appPreferences);
        session.setTooltipProvider(tooltipPreferences);
        session.setNtpTimeProvider(timeProvider);

        // Runs only after the session is filled, so currency formatting uses the country code
        // stored in the preferences, which is the same value just given to the session.
        CurrencyFormatter.initCurrency(appPreferences.getCountryCode());

        return session;
    }

    CallManager provideTypiCallClient(AppSession client, CallProvider callProvider){
        return new CallManager(client, callProvider);
    }

    BankInfoProvider provideBankInfo(Context context){
        return new BankInfoProvider(context);
    }
}
