/*
 * Shows the banned-user list and keeps it in sync with later changes. onViewReady runs a one-shot
 * load through getBannedUsersInteractor. When it succeeds, showUsers hands the list to the view
 * and only then subscribes to the change stream from bannedUserChangedInteractor, so live updates
 * begin after the first list is on screen. Each emitted user is added to or removed from the view
 * according to its banned flag, and errors from either stream are only logged.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.users.BannedUsersUseCase;
import com.welvevan.domain.users.GetBannedUsersUseCase;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import views.BannedUsersView;

public class BannedUsersPresenter extends BasePresenter<BannedUsersView> {

	final String TAG = BannedUsersPresenter.class.getSimpleName();

	private final BannedUsersUseCase getBannedUsersInteractor;
	private final GetBannedUsersUseCase bannedUserChangedInteractor;

	public BannedUsersPresenter(BannedUsersView view, BannedUsersUseCase getBannedUsersInteractor, GetBannedUsersUseCase bannedUserChangedInteractor) {
		super(view);
		this.getBannedUsersInteractor = getBannedUsersInteractor;
		this.bannedUserChangedInteractor = bannedUserChangedInteractor;
	}

	/**
	 * Forwards whether the list became empty; unlike the other methods it reaches the view through
	 * getView() rather than the view field.
	 */
	public void onBlockedUsersListChanged(boolean isEmpty) {
		getView().onBlockedUsersListChanged(isEmpty);
	}

	public void onUserClicked(UserViewModel user) {
		view.navigateToUserDetail(user);
	}

	public void onViewReady() {
		subscribe(getBannedUsersInteractor.executeSingle(null), new BannedUsersLoadObserver());
	}

	/**
	 * The change-stream subscription lives here, so change events cannot reach the view before the
	 * initial list; calling this again would subscribe to the change stream a second time.
	 */
	void showUsers(List<UserViewModel> users) {
		view.showUsers(users);
		subscribe(bannedUserChangedInteractor.execute(null), new BannedUserChangedObserver());
	}

	/**
	 * An event with isBanned true adds the row, and false removes it, so an unban event drops the
	 * user from the list.
	 */
	void updateUser(UserViewModel user) {
		if (user.isBanned()) {
			view.addUser(user);
		} else {
			view.deleteUser(user);
		}
	}

	class BannedUsersLoadObserver extends DisposableSingleObserver<List<UserViewModel>> {

		private final String PREFIX = BannedUsersLoadObserver.class.getSimpleName();

		@Override
		public void onError(Throwable throwable) {
			Logger.error(TAG, "onError: " + PREFIX, throwable);
		}

		@Override
		public void onSuccess(List<UserViewModel> users) {
			showUsers(users);
		}
	}

	/**
	 * Handles the long-lived stream of single-user changes; completion needs no action.
	 */
	class BannedUserChangedObserver extends DisposableObserver<UserViewModel> {

		private final String PREFIX = BannedUserChangedObserver.class.getSimpleName();

		@Override
		public void onComplete() {

		}

		@Override
		public void onError(Throwable throwable) {
			Logger.error(TAG, "onError: " + PREFIX, throwable);
		}

		@Override
		public void onNext(UserViewModel user) {
			updateUser(user);
		}
	}
}
