/*
 * Fetches the people who viewed a zoomed photo from the remote photo API and pairs each view
 * summary with a locally stored user where one exists. execute turns a PhotoZoomViewedUsersRequest
 * into the API call. Each API response then passes through convertToResponse, which looks up every
 * summary's username in the user repository. The result wraps the viewer list together with the
 * date carried by the API response.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.models.PhotoView;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.PhotoViewsSummaryResponse;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

import app.api.PhotoApi;

import com.google.common.base.Optional;

import dagger.Lazy;

import io.reactivex.Observable;

public class PhotoZoomViewedUsersUseCase extends UseCase<PhotoZoomViewedUsersUseCase.PhotoZoomViewedUsersResponse, PhotoZoomViewedUsersUseCase.PhotoZoomViewedUsersRequest> {
    private final AppSession client;
    /**
     * Because this is a dagger Lazy, the PhotoApi instance is created on the first get() in
     * execute rather than at construction.
     */
    private Lazy<PhotoApi> service;
    private final UserRepository userRepository;

    public PhotoZoomViewedUsersUseCase(AppSession client,
                                       Lazy<PhotoApi> profileService,
                                       UserRepository userRepository) {
        this.client = client;
        this.service = profileService;
        this.userRepository = userRepository;
    }

    /**
     * Viewers keep the order of getPhotoViews. A summary whose user is not in the repository still
     * adds an entry, with a null user model, so the list size always equals the summary count. The
     * repository lookups run synchronously, one per summary, on whichever thread emits the API
     * response.
     */
    private Observable<PhotoZoomViewedUsersResponse> convertToResponse(PhotoViewsSummaryResponse response){
        final List<PhotoView> viewers = new ArrayList<>();

        for (PhotoViewsSummaryResponse.PhotoViewSummary summary : response.getPhotoViews()) {
            final String userId = summary.getUsername();
            // The summary's username is the key used for the repository lookup.
            Optional<UserEntity> userOpt = userRepository.findOne(userId);
            if (userOpt.isPresent()) {
               viewers.add(new PhotoView(summary, new UserViewModel(userOpt.get())));
            }else{
               viewers.add(new PhotoView(summary, null));
            }
        }

        return Observable.just(new PhotoZoomViewedUsersResponse(viewers, response.getDate()));
    }

    @Override
    public Observable<PhotoZoomViewedUsersResponse> execute(PhotoZoomViewedUsersRequest input) {
        // A null photoId is sent as "0", while limit, offset and millis are passed through as
        // given, so millis may be null. flatMap turns each API emission into one converted
        // response.
        return service.get()
                .getPhotoZoomViewedUsers((input.photoId == null) ? "0" : input.photoId,input.limit, input.offset, input.millis)
                .flatMap(response -> convertToResponse(response));
    }

    /**
     * Holds the query parameters. Its fields are package-private and are read directly by execute.
     */
    public static class PhotoZoomViewedUsersRequest{
        String photoId;
        int limit;
        int offset;
        Long millis;

        public PhotoZoomViewedUsersRequest(String photoId, int limit, int offset, Long millis) {
            this.photoId = photoId;
            this.limit = limit;
            this.offset = offset;
            this.millis = millis;
        }
    }

    /**
     * Holds the result: the viewer list built by convertToResponse and the date copied from the
     * API response.
     */
    public static class PhotoZoomViewedUsersResponse{
        List<PhotoView> list;
        Long date;

        public PhotoZoomViewedUsersResponse(List<PhotoView> list, Long date) {
            this.list = list;
            this.date = date;
        }

        public Long getDate() {
            return date;
        }

        public List<PhotoView> getList() {
            return list;
        }
    }
}
