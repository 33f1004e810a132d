/*
 * Sends a reaction to one photo for a phone number through UserRepository.addPhotoReaction,
 * wrapped as a Completable; the work is done only through executeCompletable.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.Photo;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class AddPhotoReactionUseCase extends UseCase<List<Photo>, AddPhotoReactionUseCase.AddPhotoReactionParams> {

    private final UserRepository userRepository;

    public AddPhotoReactionUseCase(UserRepository repository) {
        this.userRepository = repository;
    }

    @Override
    public Completable executeCompletable(AddPhotoReactionParams data) {
        // Deferred, so the fields of data are read and the repository is called only at
        // subscription, and again on each resubscribe; a null data becomes an onError, not a throw
        // from this method.
        return Completable.defer(() -> userRepository.addPhotoReaction(data.phoneNumber, data.photoId));
    }

    @Override
    public Observable<List<Photo>> execute(AddPhotoReactionParams data) {
        return null;
    }

    /**
     * The constructor order is phone number, then photo id; both are Strings, so a swapped call
     * compiles but targets the wrong photo.
     */
    public static class AddPhotoReactionParams {
        String phoneNumber;
        String photoId;

        public AddPhotoReactionParams(String phoneNumber, String photoId) {
            this.phoneNumber = phoneNumber;
            this.photoId = photoId;
        }
    }
}
