/*
 * Fetches one page of the users who viewed a photo and pairs each view with the locally stored
 * user, when there is one. execute sends the photo id, paging values and a millisecond value to
 * the lazily obtained PhotoApi, and convertToResponse turns each returned view into a StoryView by
 * looking its username up in UserRepository. Views whose user is not stored locally are kept, with
 * a null view model, so the list has one entry per server view. The response also carries the date
 * the server returned.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.StoryView;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.PhotoViewsResponse;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import app.api.PhotoApi;
import com.google.common.base.Optional;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class GetPhotoViewedUsers extends UseCase<GetPhotoViewedUsers.PhotoViewedUsersResponse, GetPhotoViewedUsers.PhotoViewedUsersParams> {

    private Lazy<PhotoApi> service;
    private final AppSession client;
    private final UserRepository userRepository;

    public GetPhotoViewedUsers(AppSession client, Lazy<PhotoApi> service, UserRepository userRepository) {
        this.client = client;
        this.service = service;
        this.userRepository = userRepository;
    }


    @Override
    public Observable<PhotoViewedUsersResponse> execute(PhotoViewedUsersParams params) {
        // millis is passed exactly as given, null included; a null photo id is sent as "0".
        return service.get().getPhotoViewedUsers(params.photoId != null ? params.photoId : "0", params.limit, params.offset, params.millis)
                .flatMap(viewsResponse -> convertToResponse(viewsResponse));
    }

    /**
     * Lookups run one per item, in server order. Example: 4 views of which 1 username is stored
     * locally give 4 StoryViews, three of them with a null user.
     */
    private Observable<PhotoViewedUsersResponse> convertToResponse(PhotoViewsResponse viewsResponse) {
        List<StoryView> views = new ArrayList<>();
        for (PhotoViewsResponse.PhotoView item : viewsResponse.getPhotoViews()) {
            Optional<UserEntity> userEntityOptional = userRepository.findOne(item.getUsername());
            if (userEntityOptional.isPresent()) {
                UserEntity userEntity = userEntityOptional.get();
                views.add(new StoryView(item, new UserViewModel(userEntity)));
            } else {
                views.add(new StoryView(item, null));
            }
        }
        // The date comes from the server response, not from the millis sent in the request.
        return Observable.just(new PhotoViewedUsersResponse(views, viewsResponse.getDate()));
    }


    public static class PhotoViewedUsersParams {
        String photoId;
        int limit;
        int offset;
        /**
         * Boxed Long, so a caller may leave it null.
         */
        Long millis;

        public PhotoViewedUsersParams(String photoId, int limit, int offset, Long millis) {
            this.photoId = photoId;
            this.limit = limit;
            this.offset = offset;
            this.millis = millis;
        }
    }

    public static class PhotoViewedUsersResponse {
        List<StoryView> list;
        Long date;

        public PhotoViewedUsersResponse(List<StoryView> list, Long date) {
            this.list = list;
            this.date = date;
        }

        public Long getDate() {
            return date;
        }

        public List<StoryView> getList() {
            return list;
        }
    }
}
