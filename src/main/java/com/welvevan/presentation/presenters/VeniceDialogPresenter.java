/*
 * Presenter for a dialog whose content is supplied at creation. onCreate stores the content,
 * clears the provider's pulling-message id when the content is not local, and marks the dialog as
 * seen by name. doNotShow sends the same name to the do-not-show command. veniceSupport resolves a
 * user for a fixed identifier and asks the view to navigate to them. The command observers only
 * log errors.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.data.models.DialogContent;
import com.welvevan.domain.commands.SawDialogInteractor;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.utils.Logger;

import views.PullingDialogView;

public class VeniceDialogPresenter extends BasePresenter<PullingDialogView> {

    static final String TAG = "com.welvevan.presentation.presenters.y3";

    /**
     * Stored by onCreate and read by doNotShow, so doNotShow must not run before onCreate or it
     * throws NullPointerException.
     */
    private DialogContent model;

    private final AppSession client;

    private final SawDialogInteractor sawDialogInteractor;
    private final com.welvevan.domain.commands.DoNotShowDialogInteractor doNotShowDialogInteractor;
    private final FindOrCreateUserUseCase getOrCreateUserInteractor;

    public VeniceDialogPresenter(PullingDialogView view,
                                 AppSession client,
                                 SawDialogInteractor sawDialogInteractor,
                                 com.welvevan.domain.commands.DoNotShowDialogInteractor doNotShowDialogInteractor,
                                 FindOrCreateUserUseCase getOrCreateUserInteractor) {

        super(view);

        this.client = client;

        this.sawDialogInteractor = sawDialogInteractor;
        this.doNotShowDialogInteractor = doNotShowDialogInteractor;
        this.getOrCreateUserInteractor = getOrCreateUserInteractor;
    }

    public void onCreate(DialogContent model) {
        this.model = model;

        // Local content keeps the provider's pulling-message id; only non-local content clears it,
        // and this happens before the seen command is subscribed.
        if (!model.isLocal()) {
            this.client.getProvider().setPullingMessageId(null);
        }
        // The dialog name is the key for both the seen and the do-not-show commands.
        this.subscribe(sawDialogInteractor.executeCompletable(model.getName()), new SawDialogObserver());
    }

    public void doNotShow() {
        this.subscribe(doNotShowDialogInteractor.executeCompletable(model.getName()), new DoNotShowObserver());
    }

    /**
     * It is static and cannot reach the view; completion is ignored and errors are logged under
     * TAG.
     */
    static class SawDialogObserver extends io.reactivex.observers.DisposableCompletableObserver {
        private final String PREFIX = SawDialogObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * It has the same shape as SawDialogObserver: completion is ignored and errors are logged with
     * this class's prefix.
     */
    static class DoNotShowObserver extends io.reactivex.observers.DisposableCompletableObserver {
        private final String PREFIX = DoNotShowObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
        }
    }

    public void veniceSupport() {
        // The fixed string is passed as is, and the single's user view model is handed to
        // VeniceUserObserver.
        this.subscribe(this.getOrCreateUserInteractor.executeSingle("+70000000000"), new VeniceUserObserver());
    }

    /**
     * It is an inner class because onSuccess needs the presenter's view to navigate to the
     * resolved user; failures are only logged.
     */
    class VeniceUserObserver extends io.reactivex.observers.DisposableSingleObserver<com.welvevan.data.models.UserViewModel> {
        private final String PREFIX = VeniceUserObserver.class.getSimpleName();

        @Override
        public void onSuccess(com.welvevan.data.models.UserViewModel user) {
            view.navigateToUserVenice(user);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }
}
