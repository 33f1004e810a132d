/*
 * Fetches one page of the users who reacted to a photo and pairs each reaction with the locally
 * stored user, when there is one. execute asks the lazily obtained PhotoApi for the page, and
 * convertToResponse turns each server item into a UserReaction by looking its username up in
 * UserRepository. The result keeps one entry per server reaction, in server order, so a reaction
 * whose user is not stored locally still appears, with a null view model.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.UserReaction;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.ReactionsResponse;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import app.api.PhotoApi;
import com.google.common.base.Optional;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class GetPhotoReactions extends UseCase<GetPhotoReactions.PhotoReactionsResponse, GetPhotoReactions.PhotoReactionsParams> {

    /**
     * Dagger Lazy: the PhotoApi instance is created on the first get() and that same instance is
     * returned afterwards.
     */
    private Lazy<PhotoApi> service;
    private final AppSession client;
    private final UserRepository userRepository;

    public GetPhotoReactions(AppSession client, Lazy<PhotoApi> service, UserRepository userRepository) {
        this.client = client;
        this.service = service;
        this.userRepository = userRepository;
    }


    @Override
    public Observable<PhotoReactionsResponse> execute(PhotoReactionsParams params) {
        // get() runs when execute is called, not on subscription. A null photo id is sent as "0";
        // limit and offset pass through unchanged.
        return service.get().getPhotoReactionsUsers(params.photoId != null ? params.photoId : "0", params.limit, params.offset)
                .flatMap(reactionsResponse -> convertToResponse(reactionsResponse));
    }

    /**
     * Runs once per server page and looks users up item by item, so a page of 20 reactions means
     * 20 findOne calls. Example: 3 reactions of which 2 usernames are stored locally give 3
     * UserReactions, one of them with a null user.
     */
    private Observable<PhotoReactionsResponse> convertToResponse(ReactionsResponse reactionsResponse) {
        List<UserReaction> reactions = new ArrayList<>();
        for (ReactionsResponse.ReactionItem item : reactionsResponse.getReactions()) {
            Optional<UserEntity> userEntityOptional = userRepository.findOne(item.getUsername());
            if (userEntityOptional.isPresent()) {
                UserEntity userEntity = userEntityOptional.get();
                reactions.add(new UserReaction(item, new UserViewModel(userEntity)));
            } else {
                reactions.add(new UserReaction(item, null));
            }
        }
        // Wrapping the result in just makes the flatMap in execute emit exactly one response per
        // server page.
        return Observable.just(new PhotoReactionsResponse(reactions));
    }


    /**
     * Fields are package-private and read directly by execute; limit and offset are not checked.
     */
    public static class PhotoReactionsParams {
        String photoId;
        int limit;
        int offset;

        public PhotoReactionsParams(String photoId, int limit, int offset) {
            this.photoId = photoId;
            this.limit = limit;
            this.offset = offset;
        }
    }

    public static class PhotoReactionsResponse {
        List<UserReaction> list;

        public PhotoReactionsResponse(List<UserReaction> list) {
            this.list = list;
        }

        public List<UserReaction> getList() {
            return list;
        }
    }
}
