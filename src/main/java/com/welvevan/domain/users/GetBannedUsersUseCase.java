/*
 * Returns AppSession's banned-user event stream directly as an Observable of UserViewModel, with
 * one emission per event; the Void input is unused.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

public class GetBannedUsersUseCase extends UseCase<UserViewModel, Void> {

    private final AppSession client;

    public GetBannedUsersUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<UserViewModel> execute(Void data) {
        return client.getBannedUserEvents();
    }
}
