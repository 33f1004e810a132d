/*
 * Loads the user's month cashbacks each time loadMonthCashbacks is called and shows them, with a
 * progress indicator around the request. MonthCashbacksObserver hides the progress on both
 * outcomes, then shows either the list or an error message.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.R;
import com.welvevan.data.models.CashbackMonth;
import com.welvevan.domain.processing.ProcessingCashbacksInteractor;
import com.welvevan.utils.ErrorMessages;
import com.welvevan.utils.Logger;

import errors.ApiException;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import views.MonthCashbacksView;

public class MonthCashbacksPresenter
        extends BasePresenter<MonthCashbacksView> {
    static final String TAG = "n3";
    private final Context context;
    private final ProcessingCashbacksInteractor getMonthCashbacksInteractor;

    //region lifecycle

    public MonthCashbacksPresenter(MonthCashbacksView view,
                                   Context context,
                                   ProcessingCashbacksInteractor getMonthCashbacksInteractor) {
        super(view);
        this.context = context;
        this.getMonthCashbacksInteractor = getMonthCashbacksInteractor;
    }

    //endregion

    public void loadMonthCashbacks() {
        // Progress is shown before subscribing, so even a result delivered synchronously hides it
        // afterwards rather than being covered by it.
        view.showProgress();
        subscribe(getMonthCashbacksInteractor.executeSingle(null), new MonthCashbacksObserver());
    }

    class MonthCashbacksObserver
            extends DisposableSingleObserver<List<CashbackMonth>> {
        private final String PREFIX = MonthCashbacksObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            view.hideProgress();
            // An ApiException gets its mapped message from ErrorMessages. Any other failure, for
            // example an IOException, is shown as the internet-connection problem text.
            if (e instanceof ApiException)
                view.showErrorMessage(ErrorMessages.getErrorMessage((ApiException) e));
            else
                view.showErrorMessage(context.getString(R.string.internet_connection_problem));
        }

        @Override
        public void onSuccess(List<CashbackMonth> monthCashbacks) {
            view.hideProgress();
            view.showMonthCashbacks(monthCashbacks);
        }
    }
}
