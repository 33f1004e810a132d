package com.welvevan.data.repositories;

import com.welvevan.data.models.CallLogItem;

import java.util.List;

/**
 * Call log contract. Only loadMissedCalls reaches the network; the other methods use local
 * storage.
 */
public interface CallHistoryRepository {
    vj.b_2 loadMissedCalls();

    vj.o_2<CallLogItem> saveCall(CallLogItem call);

    vj.o_2<List<CallLogItem>> getCallHistory();

    vj.o_2<List<CallLogItem>> getUserCallHistory(String userId);

    vj.b_2 clearHistory();
}
