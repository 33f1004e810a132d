/*
 * Presenter for a Google Pay instruction view that reports a bind-card action through the
 * interactor when it is created and logs any failure. On request, it records a requisites
 * analytics event and shows card data in the view only when the provider's country code is "KZ".
 */
package com.welvevan.presentation.presenters;

import com.welvevan.TypiSession;
import com.welvevan.data.models.DeepLinkAction;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.domain.commands.MadeActionInteractor;
import com.welvevan.utils.Logger;

import views.GooglePayInstructionView;

public class CardDataPresenter extends SessionPresenter<GooglePayInstructionView> {

    static final String TAG = "y2";

    private final com.welvevan.domain.commands.MadeActionInteractor madeActionInteractor;
    private final com.welvevan.AppSession client;

    public CardDataPresenter(GooglePayInstructionView view, com.welvevan.AppSession client, TypiSession session, MadeActionInteractor beCardInteractor) {
        super(view, client, session);

        this.client = client;
        this.madeActionInteractor = beCardInteractor;
    }

    public void showRequisites() {
        AnalyticsEvents.requisitesEvent(AnalyticsEvents.REQUISITES_FROM_GOOGLE_PAY);
        String countryCode = client.getProvider().getCountryCode();

        // Only "KZ" reaches the view, and every other code leaves the method with no effect. The
        // provider must return a non-null code, because switching on a null String throws
        // NullPointerException.
        switch (countryCode) {
            case "KZ":
                this.view.showCardData();
        }
    }

    @Override
    public void onCreate() {
        // The action name comes from the BindCard deep-link constant. The completable's result
        // matters only for error logging in BindCardObserver.
        this.subscribe(this.madeActionInteractor.executeCompletable(DeepLinkAction.BindCard.getName()), new BindCardObserver());
    }

    /**
     * It is static, so it has no access to the presenter or its view. Completion is ignored.
     */
    static class BindCardObserver extends io.reactivex.observers.DisposableCompletableObserver {
        private final String PREFIX = BindCardObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }
}
