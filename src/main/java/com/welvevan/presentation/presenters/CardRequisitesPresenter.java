/*
 * Presenter for a PIN-entry view, built the same way as the card-data presenter. When it is
 * created, it reports the bind-card action through the interactor and logs failures.
 * showRequisites records the Google Pay requisites analytics event and reads the provider's
 * country code without touching the view.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.TypiSession;
import com.welvevan.data.models.DeepLinkAction;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.domain.commands.MadeActionInteractor;
import com.welvevan.utils.Logger;

import views.EnterPinView;

public class CardRequisitesPresenter extends SessionPresenter<EnterPinView> {

    static final String TAG = CardDataPresenter.class.getSimpleName();

    private final com.welvevan.domain.commands.MadeActionInteractor madeActionInteractor;
    private final com.welvevan.AppSession client;

    public CardRequisitesPresenter(EnterPinView view, com.welvevan.AppSession client, TypiSession session, MadeActionInteractor beCardInteractor) {
        super(view, client, session);

        this.client = client;
        this.madeActionInteractor = beCardInteractor;
    }

    public void showRequisites() {
        // The analytics event fires before the country is read, so it is recorded on every call
        // whatever the country.
        AnalyticsEvents.requisitesEvent(AnalyticsEvents.REQUISITES_FROM_GOOGLE_PAY);
        String countryCode = client.getProvider().getCountryCode();

        // The provider must return a non-null country code, since switching on a null String
        // throws NullPointerException.
        switch (countryCode) {
            case "KZ":
                break;
        }
    }

    @Override
    public void onCreate() {
        this.subscribe(this.madeActionInteractor.executeCompletable(DeepLinkAction.BindCard.getName()), new CardRequisitesObserver());
    }

    /**
     * It is static and only logs. Errors are logged under TAG, which holds the card-data
     * presenter's simple name, with a prefix taken from that presenter's BindCardObserver.
     */
    static class CardRequisitesObserver extends io.reactivex.observers.DisposableCompletableObserver {
        private final String PREFIX = CardDataPresenter.BindCardObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }
}
