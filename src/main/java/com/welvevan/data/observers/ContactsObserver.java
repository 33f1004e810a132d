package com.welvevan.data.observers;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

import bk.g_2;

import com.welvevan.domain.services.ContactSyncService;
import com.welvevan.utils.PermissionUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vj.o_2;
import vj.r_2;

/**
 * Turns bursts of contact change callbacks into one start of ContactSyncService.
 */
public class ContactsObserver  extends ContentObserver{
    static final String TAG = ContactsObserver.class.getSimpleName();
    final Context context;
    private uk.b_2 events;

    public ContactsObserver(Context context, Handler handler) {
        super(handler);
        this.context = context;

        events = uk.b_2.N0();

        // Change events are grouped together before a single sync is started
        o_2 changes = events.j0();
        // Each event opens a one second window; events arriving inside it are collected into one
        // list, so a burst gives one sync instead of many.
        changes.g(changes.t0((g_2<Boolean, r_2>) t -> o_2.X(t).v(1L, TimeUnit.SECONDS)))
                .r0(tk.a_2.c())
                .s0(new ContactsSyncSubscriber());
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The selfChange flag is dropped; every change counts the same for grouping.
        events.onNext(Boolean.TRUE);
        Log.e(TAG, "PhoneContactObserver: ");
    }

    class ContactsSyncSubscriber extends io.reactivex.observers.b_2<List<Boolean>> {
        @Override
        public void onNext(List<Boolean> people) {
            Log.e(TAG, "onChange: CONTACTS WAS CHANGED AAAAAAAA");
            // Without contacts permission the grouped change is dropped, not retried later.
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
            Log.e(TAG, "onError: ", e);
        }

        @Override
        public void onComplete() {
        }
    }
}
