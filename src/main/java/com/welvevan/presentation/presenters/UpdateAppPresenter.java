/*
 * Fetches app-update info on request and delivers its text and link to the caller's callback
 * rather than to the view. onCreate does nothing, so nothing loads until getUpdateInfo is called.
 * Each call subscribes a fresh observer bound to the callback it was given.
 */
package com.welvevan.presentation.presenters;

import interactors.UpdateAppInteractor;

import views.UpdateAppView;

import com.welvevan.data.models.VersionInfo;

public class UpdateAppPresenter extends BasePresenter<UpdateAppView> {


	public interface UpdateAppCallback {
		void onResponseReceived(String message, String link);
	}

	private final UpdateAppInteractor updateAppInteractor;

	public void getUpdateInfo(UpdateAppCallback callback) {
		// The use case takes no argument; the result reaches only the supplied callback.
		subscribe(updateAppInteractor.executeSingle(null), new UpdateInfoObserver(callback));
	}

	@Override
	public void onCreate() {

	}

	public UpdateAppPresenter(UpdateAppView view, UpdateAppInteractor updateAppInteractor) {
		super(view);
		this.updateAppInteractor = updateAppInteractor;
	}

	class UpdateInfoObserver extends io.reactivex.observers.DisposableSingleObserver<VersionInfo> {

		private final String PREFIX = FinancePresenter.UpdateAppObserver.class.getSimpleName();

		private final UpdateAppCallback updateAppCallback;

		UpdateInfoObserver(UpdateAppCallback callback) {
			updateAppCallback = callback;
		}

		@Override
		public void onError(Throwable throwable) {

		}

		@Override
		public void onSuccess(VersionInfo model) {
			// The model's text becomes the callback's message, and its link is passed through
			// unchanged.
			String message = model.getText();
			String link = model.getLink();
			updateAppCallback.onResponseReceived(message, link);
		}
	}
}
