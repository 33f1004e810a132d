/*
 * Streams call state changes from the session and drops consecutive repeats, so subscribers see
 * only real transitions.
 */
package com.welvevan.domain.call;

import com.welvevan.AppSession;
import com.welvevan.data.models.CallState;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

public class CallStateChanges extends UseCase<CallState, Void> {


    private final AppSession typiClient;


    public CallStateChanges(AppSession typiClient){
        this.typiClient =typiClient;
    }



    @Override
    public Observable<CallState> execute(Void parameter) {
        // Each state is compared with the previous one by equals. Two equal states in a row emit
        // once.
        return typiClient.getCallStateChangedEvents().distinctUntilChanged();
    }
}
