/*
 * Backs the Samsung Pay instruction screen, with session handling inherited from SessionPresenter,
 * which receives both sessions. On creation it records the BindCard deep-link action through
 * madeActionInteractor, and failures are only logged. showRequisites sends an analytics event and
 * then shows card data only when the provider's country code is "KZ"; any other code shows
 * nothing.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.models.DeepLinkAction;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.domain.commands.MadeActionInteractor;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableCompletableObserver;

import views.SamsungPayInstructionView;

public class SamsungPayPresenter extends SessionPresenter<SamsungPayInstructionView> {

	static final String TAG = "h4";

	private final AppSession client;
	private final MadeActionInteractor madeActionInteractor;

	public SamsungPayPresenter(SamsungPayInstructionView view,
							   AppSession client,
							   TypiSession venusClient,
							   MadeActionInteractor madeActionInteractor) {
		super(view, client, venusClient);
		this.client = client;
		this.madeActionInteractor = madeActionInteractor;
	}

	@Override
	public void onCreate() {
		subscribe(madeActionInteractor.executeCompletable(DeepLinkAction.BindCard.getName()), new BindCardObserver());
	}

	public void showRequisites() {
		AnalyticsEvents.requisitesEvent(AnalyticsEvents.REQUISITES_FROM_SAMSUNG_PAY);
		// Only "KZ" has a branch; other country codes fall out of the switch with no view change.
		switch (client.getProvider().getCountryCode()) {
			case "KZ":
				view.showCardData();
				break;
		}
	}

	/**
	 * Being static, it holds no presenter reference and logs through the static TAG.
	 */
	static class BindCardObserver extends DisposableCompletableObserver {

		private final String PREFIX = BindCardObserver.class.getSimpleName();

		@Override
		public void onComplete() {

		}

		@Override
		public void onError(Throwable error) {
			Logger.error(TAG, "onError: " + PREFIX, error);
		}
	}
}
