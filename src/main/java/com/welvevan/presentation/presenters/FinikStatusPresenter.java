/*
 * Fetches a donation status on demand and hands its two counts to a callback the caller supplies,
 * not to the view. Each getFinikStatus call builds its own observer bound to that callback, so
 * several pending calls each report back to their own caller.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.data.models.Donation;
import com.welvevan.domain.finik.FinikStatusUseCase;

import io.reactivex.observers.DisposableSingleObserver;

import views.FinikStatusView;

public class FinikStatusPresenter extends BasePresenter<FinikStatusView> {
    private final AppSession client;
    private final FinikStatusUseCase finikStatusInteractor;
    private final Context context;

    public FinikStatusPresenter(FinikStatusView view, Context context, AppSession client,
                                FinikStatusUseCase finikStatusInteractor){

        super(view);
        this.context = context;
        this.client = client;
        this.finikStatusInteractor = finikStatusInteractor;
    }

    public void getFinikStatus(FinikStatusCallback finikStatusCallback){
        // The use case takes no parameters here, so null is passed.
        subscribe(finikStatusInteractor.executeSingle(null),
                new FinikStatusObserver(finikStatusCallback));
    }



    class FinikStatusObserver extends DisposableSingleObserver<Donation>{

        private final String PREFIX = FinikStatusObserver.class.getSimpleName();
        private final FinikStatusCallback finikStatusCallback;

        FinikStatusObserver(FinikStatusCallback finikStatusCallback) {
            this.finikStatusCallback = finikStatusCallback;
        }

        @Override
        public void onSuccess(Donation donation) {
            // Both counts are read from the Donation and passed on unchanged, message count first
            // and user count second.
            final int donatMessageAmount = donation.getDonatCount();
            int donatUserCount = donation.getDonatUserCount();
            finikStatusCallback.onDonatCountReceived(donatMessageAmount, donatUserCount);
        }

        /**
         * Failures are swallowed, so the callback is not called at all when the request fails.
         */
        @Override
        public void onError(Throwable e) {
        }
    }

    @Override
    public void onCreate() {

    }

    public interface FinikStatusCallback{
        void onDonatCountReceived(int donatMessageAmount, int donatUserCount);
    }

}
