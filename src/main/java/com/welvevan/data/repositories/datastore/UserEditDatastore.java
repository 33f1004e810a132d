/*
 * Declares edits to the current user's nickname and gender, each reported as a Completable.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.data.models.Gender;

import io.reactivex.Completable;

public interface UserEditDatastore {
    Completable editCurrentUserNickname(String value);
    Completable editCurrentUserGender(Gender gender);
}
