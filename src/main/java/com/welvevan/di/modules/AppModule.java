package com.welvevan.di.modules;

import android.content.Context;
import android.telephony.TelephonyManager;
import app.api.AuthApi;
import app.App;
import app.AppProviderImpl;
import com.welvevan.AppSession;
import com.welvevan.domain.auth.ConfirmUserCodeUseCase;
import com.welvevan.domain.auth.PhoneRegistration;
import com.welvevan.domain.auth.ResendSms;

/**
 * Builds the app-wide objects: the App implementation, the auth use cases over a shared AuthApi,
 * and the TelephonyManager system service.
 */
public class AppModule {

  /**
   * Each call builds a new AppProviderImpl; any sharing depends on how the caller scopes it.
   */
  App provideAppProvider(Context appContext) {
    return new AppProviderImpl(appContext);
  }

  /**
   * The AuthApi comes as dagger.Lazy rather than as an instance, so the use case can get the service
   * later instead of when it is built.
   */
  ConfirmUserCodeUseCase provideConfirmUserCodeInteractor(AppSession appSession, dagger.Lazy<AuthApi> authServices) {
    return new ConfirmUserCodeUseCase(appSession, authServices);
  }

  PhoneRegistration provideRegisterUserPhoneNumberInteractor(AppSession appSession, dagger.Lazy<AuthApi> authServices) {
    return new PhoneRegistration(appSession, authServices);
  }

  ResendSms provideResendSmsInteractor(AppSession appSession, dagger.Lazy<AuthApi> authServices) {
    return new ResendSms(appSession, authServices);
  }

  /**
   * The AuthApi is built from the given retrofit2.Retrofit instance, so every service made from it shares that
   * instance's setup.
   */
  AuthApi provideRegisterService(retrofit2.Retrofit retrofit) {
    return retrofit.create(AuthApi.class);
  }

  TelephonyManager provideTelephonyManager(Context context) {
    // The cast relies on TELEPHONY_SERVICE giving a TelephonyManager; the result passes through
    // with no null check here.
    return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

}
