/*
 * Call-history repository that joins a remote source of missed calls with a stored call log.
 * loadMissedCalls copies remote missed calls into the stored log, and every other method reads or
 * writes only the database store.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallType;
import com.welvevan.data.repositories.datastore.CallDatastore;
import com.welvevan.data.repositories.datastore.CallHistoryDatastore;

import java.util.List;

public class CallHistoryRepositoryImpl implements CallHistoryRepository {
    private final CallDatastore networkStore;
    private final CallHistoryDatastore databaseStore;

    public CallHistoryRepositoryImpl(CallHistoryDatastore databaseStore, CallDatastore networkStore) {
        this.databaseStore = databaseStore;
        this.networkStore = networkStore;
    }

    @Override
    public io.reactivex.Completable loadMissedCalls() {
        // Flattens each fetched list into single calls, wraps each in a CallLogItem tagged MISSED,
        // and regathers them with toList before one saveCalls. toList waits for the network stream
        // to complete, so lists of 2 and 3 calls are saved as one list of 5, and an empty source
        // saves an empty list.
        return networkStore
                .getMissedCalls()
                .flatMapIterable((calls) -> calls)
                .map((call) -> new CallLogItem(call, CallType.MISSED))
                .toList()
                .flatMapCompletable(databaseStore::saveCalls);
    }

    @Override
    public io.reactivex.Observable<CallLogItem> saveCall(CallLogItem call) {
        return databaseStore.saveCall(call);
    }

    @Override
    public io.reactivex.Observable<List<CallLogItem>> getCallHistory() {
        return databaseStore.getCallHistory();
    }

    @Override
    public io.reactivex.Observable<List<CallLogItem>> getUserCallHistory(String userId) {
        return databaseStore.getUserCallHistory(userId);
    }

    @Override
    public io.reactivex.Completable clearHistory() {
        return databaseStore.clearHistory();
    }
}
