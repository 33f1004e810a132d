/*
 * Runs three independent Finik requests for a caller: a donation from Typi, a donation status with
 * counts, and a sura name and text. Each public method subscribes one use case with a null
 * parameter and a dedicated observer. The observer unpacks the result and passes it to the
 * caller's callback rather than to the view. onCreate does nothing, so nothing loads until a
 * caller invokes one of these methods.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.data.models.Donation;
import com.welvevan.data.models.SuraDetail;
import com.welvevan.domain.finik.DonateFromTypiUseCase;
import com.welvevan.domain.finik.FinikStatusUseCase;
import com.welvevan.domain.finik.FinikSuraUseCase;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.FinikView;

public class FinikDonationPresenter extends BasePresenter<FinikView> {

    final private Context context;
    private final DonateFromTypiUseCase finikDonateFromTypiInteractor;
    private final FinikStatusUseCase finikStatusInteractor;
    private final FinikSuraUseCase finikSuraInteractor;
    private final AppSession client;

    public FinikDonationPresenter(FinikView FinikDonationView, Context context, AppSession typiClient, DonateFromTypiUseCase finikDonateFromTypiInteractor, FinikStatusUseCase finikStatusInteractor, FinikSuraUseCase finikSuraInteractor) {
        super(FinikDonationView);
        this.context = context;
        this.client = typiClient;
        this.finikDonateFromTypiInteractor = finikDonateFromTypiInteractor;
        this.finikStatusInteractor = finikStatusInteractor;
        this.finikSuraInteractor = finikSuraInteractor;
    }

    /**
     * The completable carries no result, so the callback learns only success or failure; the
     * stored context is handed to the observer along with it.
     */
    public void donateFromTypi(TypiDonationCallback typiDonationCallback) {
        subscribe(finikDonateFromTypiInteractor.executeCompletable(null),
                new DonationCompletableObserver(context, typiDonationCallback));
    }

    /**
     * Each call starts its own request with a fresh observer bound to the given callback, so
     * separate calls can report to separate callbacks.
     */
    public void getFinikStatus(FinikStatusCallback finikStatusCallback){
        subscribe(finikStatusInteractor.executeSingle(null),
                new FinikStatusObserver(finikStatusCallback));
    }

    public void getFinikSura(FinikSuraCallback finikSuraCallback){
        subscribe(finikSuraInteractor.executeSingle(null),
                new FinikSuraObserver(finikSuraCallback));
    }

    @Override
    public void onCreate() {
    }

    /**
     * Static, so it holds no reference to the presenter and cannot touch the view; it only
     * forwards completion or error to the callback it was given.
     */
    static class DonationCompletableObserver extends DisposableCompletableObserver {
        private final String PREFIX = CompletableLogObserver.class.getSimpleName();

        private final Context context;
        private final TypiDonationCallback donationCallback;

        DonationCompletableObserver(Context context, TypiDonationCallback typiDonationCallback) {
            this.context = context;
            donationCallback = typiDonationCallback;
        }

        @Override
        public void onComplete() {
            donationCallback.onDonationSuccess();
        }

        @Override
        public void onError(Throwable e) {
            donationCallback.onDonationError();
        }
    }

    /**
     * Splits the returned Donation into two plain ints for the callback, the donation count first
     * and the user count second.
     */
    class FinikStatusObserver extends DisposableSingleObserver<Donation>{
        private final String PREFIX = FinikStatusObserver.class.getSimpleName();
        private final FinikStatusCallback finikStatusCallback;

        FinikStatusObserver(FinikStatusCallback callback) {
            finikStatusCallback = callback;
        }

        @Override
        public void onSuccess(Donation donation) {
            int donatCount = donation.getDonatCount();
            int donatUserCount = donation.getDonatUserCount();
            finikStatusCallback.onDonatCountReceived(donatCount, donatUserCount);
        }

        /**
         * A failed status request leaves the callback uncalled, so the caller receives no counts
         * and no error signal.
         */
        @Override
        public void onError(Throwable e) {

        }

    }

    /**
     * Passes the sura's name and text to the callback as two strings, name first.
     */
    class FinikSuraObserver extends DisposableSingleObserver<SuraDetail>{
        private final String PREFIX = FinikSuraObserver.class.getSimpleName();
        private final FinikSuraCallback finikSuraCallback;

        FinikSuraObserver(FinikSuraCallback callback) {
            finikSuraCallback = callback;
        }

        @Override
        public void onSuccess(SuraDetail suraDetail) {
            String suraName = suraDetail.getSuraName();
            String suraText = suraDetail.getSuraText();
            finikSuraCallback.onSuraTextReceived(suraName, suraText);
        }

        /**
         * A failed sura request leaves the callback uncalled.
         */
        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Result of donateFromTypi: one of the two methods is called once per request.
     */
    public interface TypiDonationCallback {
        void onDonationSuccess();
        void onDonationError();
    }

    /**
     * Receives the donation count and the donating-user count from one status request.
     */
    public interface FinikStatusCallback {
        void onDonatCountReceived(int donatCount, int donatUserCount);
    }

    /**
     * Receives the sura name and its text from one sura request.
     */
    public interface FinikSuraCallback {
        void onSuraTextReceived(String suraName, String suraText);
    }
}
