/*
 * Streams user updates from the session, optionally narrowed to one user id. A null input passes
 * every event through.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

public class UserEventsByIdUseCase extends UseCase<UserViewModel, String> {

    private final AppSession client;

    public UserEventsByIdUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<UserViewModel> execute(String input) {
        Observable<UserViewModel> events = client.getUserEvents();

        if (input != null) {
            // Because the comparison calls equals on the input, an event with a null id simply
            // fails the match instead of throwing.
            events =
                    events.filter(it -> input.equals(it.getId()));
        }

        return events;
    }
}
