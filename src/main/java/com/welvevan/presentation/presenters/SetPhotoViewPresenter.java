package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.domain.users.AddPhotoReactionUseCase;
import com.welvevan.domain.users.SetPhotoViewUseCase;
import com.welvevan.utils.UserUtils;

import views.UserDetailPhotoMainView;

/**
 * Presenter that only reports photo views; the reaction use case passed in is not kept.
 */
public class SetPhotoViewPresenter extends BasePresenter<UserDetailPhotoMainView> {
    private static final String TAG = "i5";

    private final SetPhotoViewUseCase setPhotoViewInteractor;
    private final AppSession typiClient;

    public SetPhotoViewPresenter(UserDetailPhotoMainView view,
                                 AppSession typiClient,
                                 SetPhotoViewUseCase setPhotoViewInteractor,
                                 AddPhotoReactionUseCase addPhotoReactionUseCase) {
        super(view);
        this.typiClient = typiClient;
        this.setPhotoViewInteractor = setPhotoViewInteractor;
    }

    /**
     * After a user clicks on a photo, we have to inform other party that we have opened their photo.
     */
    public void setPhotoView(String userId, UserPhoto userPhoto) {
        // No need to send photo view if user is ignored
        if (UserUtils.isUserIgnore(typiClient, userId)) return;

        // The response is discarded by PhotoViewObserver, so neither success nor failure reaches
        // the view.
        subscribe(setPhotoViewInteractor.executeSingle(userPhoto),  new PhotoPresenter.PhotoViewObserver());
    }
}
