/*
 * Reactive contract for call-log entries: one Completable that pulls missed calls in, plus save,
 * list, per-user list and clear operations.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.CallLogItem;

import java.util.List;

public interface CallHistoryRepository {
    io.reactivex.Completable loadMissedCalls();

    io.reactivex.Observable<CallLogItem> saveCall(CallLogItem call);

    io.reactivex.Observable<List<CallLogItem>> getCallHistory();

    io.reactivex.Observable<List<CallLogItem>> getUserCallHistory(String userId);

    io.reactivex.Completable clearHistory();
}
