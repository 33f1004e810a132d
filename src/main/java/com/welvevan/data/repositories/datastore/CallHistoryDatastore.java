package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import com.welvevan.data.entities.CallRecord;
import com.welvevan.data.models.CallLogItem;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import vj.Completable;
import vj.Observable;

/**
 * Local call log stored in Realm; all writes run at call time.
 */
public class CallHistoryDatastore {

    private final AppSession client;

    public CallHistoryDatastore(AppSession client) {
        this.client = client;
    }

    /**
     * Hides visible records instead of deleting them, so ids remain for later upserts.
     */
    public Completable clearHistory() {
        try (Realm realm = Realm.a1()) {
            realm.a();
            for (CallRecord callRecord : realm.j1(CallRecord.class).l("isVisible", true).p()) {
                callRecord.setVisible(false);
            }

            realm.t();
        }
        return Completable.h();
    }

    /**
     * Copies results out of Realm before the instance closes, since managed objects cannot be used
     * afterwards.
     */
    public Observable<List<CallLogItem>> getCallHistory() {
        try (Realm realm = Realm.a1()) {
            return Observable.X(realm.I0(realm.j1(CallRecord.class)
                            .l("isVisible", true)
                            .O("date", Sort.DESCENDING)
                            .p()))
                    .N(callRecords -> callRecords)
                    .Y(CallLogItem::new)
                    .E0()
                    .C();
        }
    }

    /**
     * Same copy-out pattern filtered by user id; newest first.
     */
    public Observable<List<CallLogItem>> getUserCallHistory(String userId) {
        try (Realm realm = Realm.a1()) {
            return Observable.X(realm.I0(realm.j1(CallRecord.class)
                            .l("isVisible", true)
                            .n("user.id", userId)
                            .O("date", Sort.DESCENDING)
                            .p()))
                    .N(records -> records)
                    .Y(CallLogItem::new)
                    .E0()
                    .C();
        }
    }

    /**
     * Notifies call events only after commit, so listeners see stored data.
     */
    public Observable<CallLogItem> saveCall(CallLogItem call) {
        try (Realm realm = Realm.a1()) {
            realm.a();
            CallRecord realmRecord = saveCall(realm, call);
            realm.t();
            CallLogItem record = new CallLogItem(realmRecord);
            client.getCallEvents().onNext(record);
            return Observable.X(record);
        }
    }

    /**
     * Events are emitted after the single commit for the whole batch.
     */
    public Completable saveCalls(List<CallLogItem> items) {
        try (Realm realm = Realm.a1()) {
            List<CallRecord> list = new ArrayList<>();
            realm.a();
            for (CallLogItem item : items) {
                CallRecord record = saveCall(realm, item);
                list.add(record);
            }
            realm.t();

            for (CallRecord record : list) {
                client.getCallEvents().onNext(new CallLogItem(record));
            }
        }
        return Completable.h();
    }

    /**
     * Must run inside an open transaction.
     */
    private CallRecord saveCall(Realm realm, CallLogItem item) {
        CallRecord record = realm.j1(CallRecord.class)
                .n("id", item.getId())
                .q();

        // New records get every field and start visible.
        if (record == null) {
            record = realm.T0(CallRecord.class, item.getId());
            record.setUser(UserRealmHelper.findOrCreateUser(realm, item.getUserId()));
            record.setDate(item.getDate().getTime());
            record.setDuration(item.getDuration());
            record.setType(item.getCallType().getType());
            record.setCallType(item.getCallUIType().getType());
            record.setVisible(true);
        } else {
            // Server items update user, date and type but keep the local duration and UI type.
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
