package com.welvevan.presentation.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.domain.keyexchange.SetPinUseCase;
import com.welvevan.utils.ErrorMessages;
import com.welvevan.utils.Logger;

import errors.ApiException;

import io.reactivex.observers.DisposableCompletableObserver;

import views.PinEntryView;

/**
 * Takes a four-digit PIN in two steps, entry and then confirmation. A match starts the key
 * exchange; a mismatch resets to the first step.
 */
public class PinPresenter extends BasePresenter<PinEntryView> {
    static final String TAG = "q4";

    private final Context context;
    private final AppSession client;
    private final SetPinUseCase setPinDHInteractor;

    private String pin;
    private boolean isRepeat;


    public PinPresenter(PinEntryView view, Context context, AppSession client, SetPinUseCase setPinDHInteractor) {
        super(view);

        this.context = context;
        this.client = client;
        this.setPinDHInteractor = setPinDHInteractor;
    }

    @Override
    public void onCreate() {
        // Recovery and blocked states always show the recovery PIN screen. Otherwise the recovery
        // screen is used only when there is no bank OTP, and normal entry shows the keyboard.
        switch (client.getOnboardingStatus()) {
            case RECOVERY_CONFIRM:
            case RECOVERY_LIVE_FRAME:
            case PIN_BLOCKED:
                view.showRecoveryPin();
                break;
            default:
                if (TextUtils.isEmpty(client.getProvider().getBankOtp())) {
                    view.showRecoveryPin();
                } else {
                    view.showKeyboard();
                }
        }
    }

    /**
     * Acts only when exactly four characters are entered. Shorter input is ignored, and so is
     * longer input, which never triggers a step.
     */
    public void onTextChanged(String text) {
        if (isRepeat) {
            if (text.length() == 4) {
                if (text.equals(pin)) {
                    keyExchange(text);
                } else {
                    setInvalid();
                }
            }
        } else {
            if (text.length() == 4) {
                setRepeat(text);
            }
        }
    }

    void setRepeat(String pin) {
        this.pin = pin;
        this.isRepeat = true;

        view.showRepeat();
    }

    void setInvalid() {
        // Clears the stored PIN so the next four digits start over at the first step.
        this.pin = null;
        this.isRepeat = false;

        view.showInvalid();
    }

    void setSuccess() {
        view.showSuccess();
    }


    private void keyExchange(String pin) {
        view.showProgress();

        subscribe(setPinDHInteractor.executeCompletable(pin), new KeyExchangeObserver());
    }

    class KeyExchangeObserver extends DisposableCompletableObserver {
        private final String PREFIX = KeyExchangeObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e1) {
            Logger.error(TAG, "onError: " + PREFIX, e1);

            // Progress is hidden before the message, on API and other errors alike. The entry
            // state is left as it was.
            view.hideProgress();
            if (e1 instanceof ApiException) {
                view.showErrorMessage(ErrorMessages.getErrorMessage((ApiException) e1));
            } else {
                view.showErrorMessage(context.getString(R.string.internet_connection_problem));
            }
        }

        @Override public void onComplete() {
            view.hideProgress();
            setSuccess();
        }
    }
}
