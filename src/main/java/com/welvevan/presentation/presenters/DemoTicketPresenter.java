/*
 * Turns a chosen demo account type into a MadeAction report and passes the interactor's
 * Completable, with an observer, to the inherited subscribe. The observer only logs failures, so
 * the view is never told whether the report succeeded.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.data.models.MadeAction;
import com.welvevan.data.models.DeepLinkAction;
import com.welvevan.data.models.DemoAccountType;
import com.welvevan.domain.commands.MadeActionNewInteractor;
import com.welvevan.utils.Logger;

import views.BareView;

/**
 * Reports demo account actions.
 */
public class DemoTicketPresenter extends BasePresenter<BareView> {
    private static final String TAG = "x1";
    private final MadeActionNewInteractor madeActionNewInteractor;

    public DemoTicketPresenter(BareView view, MadeActionNewInteractor madeActionNewInteractor) {
        super(view);
        this.madeActionNewInteractor = madeActionNewInteractor;
    }

    public void madeAction(final DemoAccountType demoAccountType) {
        // The action name comes from the BusDemo deep link, the middle argument is left null, and
        // the third argument carries the account type's value.
        MadeAction buttonAction = new MadeAction(DeepLinkAction.BusDemo.getName(), null, demoAccountType.getValue());
        subscribe(madeActionNewInteractor.executeCompletable(buttonAction), new MadeActionObserver());
    }

    /**
     * Being static, the observer keeps no reference to the presenter and reaches only the outer
     * TAG.
     */
    static class MadeActionObserver extends io.reactivex.observers.DisposableCompletableObserver {

        private final String PREFIX = MadeActionObserver.class.getSimpleName();

        MadeActionObserver() {
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " +  PREFIX, e);
        }

        /**
         * Completion is deliberately a no-op.
         */
        @Override
        public void onComplete() {
        }
    }
}
