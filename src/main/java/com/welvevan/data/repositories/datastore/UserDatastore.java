/*
 * Bans and unbans users through UserApi. Each response becomes a Completable that succeeds when
 * the response reports ok, and otherwise fails with an ApiException built from that response.
 */
package com.welvevan.data.repositories.datastore;

import app.api.UserApi;

import dagger.Lazy;

import errors.ApiException;

import io.reactivex.Completable;

public class UserDatastore {
    private final Lazy<UserApi> userService;

    public UserDatastore(Lazy<UserApi> userService) {
        this.userService = userService;
    }

    public Completable banUser(String userId) {
        return userService.get().banUser(userId)
                .flatMapCompletable(response -> {
                    // A request can reach the server and still fail here. A response whose isOk is
                    // false becomes an error, so callers see both transport failures and server
                    // rejections in onError.
                    if (response.isOk()) {
                        return Completable.complete();
                    } else {
                        return Completable.error(new ApiException(response));
                    }
                });
    }

    public Completable unbanUser(String userId) {
        return userService.get().unbanUser(userId)
                .flatMapCompletable(response -> {
                    if (response.isOk()) {
                        return Completable.complete();
                    } else {
                        return Completable.error(new ApiException(response));
                    }
                });
    }
}
