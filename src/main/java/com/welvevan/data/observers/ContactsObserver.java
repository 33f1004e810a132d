/*
 * Collapses bursts of content-change callbacks into one sync request. onChange pushes a marker
 * into a subject. The pipeline built in the constructor gathers markers until a second passes with
 * none, then passes the batch to an inner subscriber. That subscriber starts the sync service when
 * PermissionUtils.isNeedsContactsPermission returns false.
 */
package com.welvevan.data.observers;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

import io.reactivex.functions.Function;

import com.welvevan.domain.services.ContactSyncService;
import com.welvevan.utils.PermissionUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ContactsObserver  extends ContentObserver{
    static final String TAG = ContactsObserver.class.getSimpleName();
    final Context context;
    private io.reactivex.subjects.PublishSubject events;

    public ContactsObserver(Context context, Handler handler) {
        super(handler);
        this.context = context;

        events = io.reactivex.subjects.PublishSubject.create();

        // Change events are grouped together before a single sync is started
        Observable changes = events.share();
        // switchMap restarts a one-second timer on each marker, so the buffer boundary fires only
        // after a quiet second; changes at 0.0s, 0.4s and 0.9s flush together as one list at 1.9s.
        changes.buffer(changes.switchMap((Function<Boolean, ObservableSource>) t -> Observable.just(t).delay(1L, TimeUnit.SECONDS)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(new ContactsSyncSubscriber());
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        events.onNext(Boolean.TRUE);
        Log.e(TAG, "PhoneContactObserver: ");
    }

    class ContactsSyncSubscriber extends io.reactivex.observers.DisposableObserver<List<Boolean>> {
        @Override
        public void onNext(List<Boolean> people) {
            Log.e(TAG, "onChange: CONTACTS WAS CHANGED AAAAAAAA");
            // When the check returns true the batch is dropped, not retried later.
            if (!PermissionUtils.isNeedsContactsPermission(context)) {
                Log.d(TAG, "onReceive: STARTING SYNC SERVICE");
                try {
                    final Intent intent = new Intent(context, ContactSyncService.class);
                    intent.setAction("ACTION_SEND");
                    context.startService(intent);
                } catch (Exception e) {
                    Log.e(TAG, "error: ", e);
                }
            }
        }


        @Override
        public void onError(Throwable e) {
            // An error ends the stream, so later changes start no sync.
            Log.e(TAG, "onError: ", e);
        }

        @Override
        public void onComplete() {
        }
    }
}
