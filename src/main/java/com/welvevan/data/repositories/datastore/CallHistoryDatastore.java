/*
 * Keeps the local call log in the default Realm and returns it as CallLogItem models. Records are
 * never deleted: clearing only turns off isVisible, and both reads return only visible records,
 * newest date first. The public write methods open a transaction around the private upsert and,
 * after the commit, push each stored record to the AppSession call-event stream. Every method does
 * its Realm work when called, not when subscribed.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import com.welvevan.data.entities.CallRecord;
import com.welvevan.data.models.CallLogItem;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class CallHistoryDatastore {

    private final AppSession client;

    public CallHistoryDatastore(AppSession client) {
        this.client = client;
    }

    /**
     * The returned Completable is already complete, so the records are hidden even if nobody
     * subscribes.
     */
    public Completable clearHistory() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            for (CallRecord callRecord : realm.where(CallRecord.class).equalTo("isVisible", true).findAll()) {
                callRecord.setVisible(false);
            }

            realm.commitTransaction();
        }
        return Completable.complete();
    }

    /**
     * copyFromRealm detaches the records so they stay readable after the try block closes the
     * Realm.
     */
    public Observable<List<CallLogItem>> getCallHistory() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return Observable.just(realm.copyFromRealm(realm.where(CallRecord.class)
                            .equalTo("isVisible", true)
                            .sort("date", Sort.DESCENDING)
                            .findAll()))
                    .flatMapIterable(callRecords -> callRecords)
                    .map(CallLogItem::new)
                    .toList()
                    .toObservable();
        }
    }

    /**
     * Same as getCallHistory but narrowed to the linked user's id; an unknown id emits one empty
     * list.
     */
    public Observable<List<CallLogItem>> getUserCallHistory(String userId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return Observable.just(realm.copyFromRealm(realm.where(CallRecord.class)
                            .equalTo("isVisible", true)
                            .equalTo("user.id", userId)
                            .sort("date", Sort.DESCENDING)
                            .findAll()))
                    .flatMapIterable(records -> records)
                    .map(CallLogItem::new)
                    .toList()
                    .toObservable();
        }
    }

    public Observable<CallLogItem> saveCall(CallLogItem call) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            CallRecord realmRecord = saveCall(realm, call);
            realm.commitTransaction();
            CallLogItem record = new CallLogItem(realmRecord);
            // Publishing after the commit means a write that throws never reaches listeners.
            client.getCallEvents().onNext(record);
            return Observable.just(record);
        }
    }

    /**
     * All items share one commit, then one event goes out per item in input order; a repeated id
     * updates the same record and is published twice.
     */
    public Completable saveCalls(List<CallLogItem> items) {
        try (Realm realm = Realm.getDefaultInstance()) {
            List<CallRecord> list = new ArrayList<>();
            realm.beginTransaction();
            for (CallLogItem item : items) {
                CallRecord record = saveCall(realm, item);
                list.add(record);
            }
            realm.commitTransaction();

            for (CallRecord record : list) {
                client.getCallEvents().onNext(new CallLogItem(record));
            }
        }
        return Completable.complete();
    }

    /**
     * Must run inside an open transaction. A new record copies every field and starts visible; an
     * existing one keeps its isVisible value, so a hidden call stays hidden.
     */
    private CallRecord saveCall(Realm realm, CallLogItem item) {
        CallRecord record = realm.where(CallRecord.class)
                .equalTo("id", item.getId())
                .findFirst();

        if (record == null) {
            record = realm.createObject(CallRecord.class, item.getId());
            record.setUser(UserRealmHelper.findOrCreateUser(realm, item.getUserId()));
            record.setDate(item.getDate().getTime());
            record.setDuration(item.getDuration());
            record.setType(item.getCallType().getType());
            record.setCallType(item.getCallUIType().getType());
            record.setVisible(true);
        } else {
            // Server updates refresh user, date and type but keep duration and UI call type; local
            // updates keep the date instead.
            if (item.isFromServer()) {
                record.setUser(UserRealmHelper.findOrCreateUser(realm, item.getUserId()));
                record.setDate(item.getDate().getTime());
                record.setType(item.getCallType().getType());
            } else {
                record.setUser(UserRealmHelper.findOrCreateUser(realm, item.getUserId()));
                record.setDuration(item.getDuration());
                record.setType(item.getCallType().getType());
                record.setCallType(item.getCallUIType().getType());
            }
        }
        return record;
    }

}
