/*
 * Shows a call log in a RecyclerView, with one row layout for video calls and another for all
 * other calls. Callers push data through initCalls, upsertCall and updateUser, and push the query
 * and missed-only flag through search and setOnlyMissed. Each of these feeds a BehaviorSubject,
 * and combineLatest merges their latest values into one rebuild. The rebuild sorts newest first,
 * groups neighbouring matching calls, filters by name, and computes a DiffUtil result when the
 * query and flag are unchanged. It runs on the io scheduler, and its result replaces items on the
 * main thread; owners call dispose to stop it.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallType;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.groups.DateDescendingComparator;
import com.welvevan.presentation.holders.CallViewHolder;
import com.welvevan.presentation.holders.VideoCallViewHolder;
import com.welvevan.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import diff.CallsDiffCallback;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class CallsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final int TYPE_AUDIO_CALL = 0;
    private final int TYPE_VIDEO_CALL = 1;

    /**
     * Source list owned by the adapter: every mutator edits it in place and re-emits this same
     * instance to callEvents, and the rebuild sorts it in place.
     */
    private List<CallLogItem> calls;
    /**
     * What the RecyclerView shows; only the main-thread subscriber replaces it, and item count,
     * view type and binding all read it.
     */
    private List<CallLogItem> items;
    /** Copies of the list the last rebuild produced; a rebuild may come before the previous one is shown. */
    private List<CallLogItem> rebuiltItems = new ArrayList<>();
    private PublishSubject<CallLogItem> callClickEvents;
    private PublishSubject<CallLogItem> callDetailClickEvents;
    /**
     * Lower-cased query that the shown list was built for; the rebuild compares each new query
     * against it to choose between a diff and a full refresh.
     */
    private String searchString = "";
    private io.reactivex.disposables.Disposable disposable;
    private boolean onlyMissed = false;

    private BehaviorSubject<List<CallLogItem>> callEvents;
    private BehaviorSubject<String> searchEvents;
    private BehaviorSubject<Boolean> missedEvents;

    public CallsAdapter(Context context, LinearLayoutManager manager) {
        this.context = context;
        calls = new ArrayList<>();
        items = new ArrayList<>();
        // Default values let combineLatest emit as soon as it is subscribed, so the pipeline
        // starts with an empty list, an empty query and all calls.
        callEvents = BehaviorSubject.createDefault(new ArrayList<>());
        searchEvents = BehaviorSubject.createDefault("");
        missedEvents = BehaviorSubject.createDefault(false);
        // Rebuild the list whenever the calls, the search query or the missed-only filter change
        disposable = io.reactivex.Observable.combineLatest(callEvents, searchEvents.distinctUntilChanged().map(String::toLowerCase), missedEvents.distinctUntilChanged(),
                (calls, searchString, missed) -> {
                    // Grouping only merges neighbours, so the calls must be ordered by date first;
                    // this sorts the emitted list itself, which is the adapter's calls list.
                    Collections.sort(calls, new DateDescendingComparator());
                    List<CallLogItem> filteredCalls = collectCalls(calls, missed);
                    // An empty query skips filtering, so a blank search shows every grouped call;
                    // the query was already lower-cased upstream.
                    if (!TextUtils.isEmpty(searchString)) {
                        filteredCalls = getFilteredCalls(filteredCalls, searchString);
                    }
                    List<CallLogItem> previousItems = rebuiltItems;
                    rebuiltItems = getCloneItems(filteredCalls);
                    // A diff is computed only when both query and flag match what is shown;
                    // otherwise the new values are recorded and the subscriber does a full refresh
                    // and scrolls to the top. For example, typing "ab" after "a" takes the else
                    // branch and stores "ab".
                    if (CallsAdapter.this.searchString.equals(searchString) && CallsAdapter.this.onlyMissed == missed) {
                        // The diff compares against copies of the previous rebuild's items, because the
                        // grouping step rewrites counts on shared call objects.
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CallsDiffCallback(previousItems, filteredCalls));
                        return new CallsResult(filteredCalls, diffResult);
                    } else {
                        CallsAdapter.this.searchString = searchString;
                        CallsAdapter.this.onlyMissed = missed;
                        return new CallsResult(filteredCalls, null);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callViewModels -> {
                    items.clear();
                    items.addAll(callViewModels.callViewModels);
                    if (callViewModels.diffResult != null) {
                        // Read before dispatching: if the top row was fully visible and a newer
                        // call is inserted at position 0, scrolling back to 0 keeps that row in
                        // view instead of above the viewport.
                        int firstVisibleItem = manager.findFirstCompletelyVisibleItemPosition();
                        callViewModels.diffResult.dispatchUpdatesTo(this);
                        if (firstVisibleItem == 0) {
                            manager.scrollToPosition(0);
                        }
                    } else {
                        notifyDataSetChanged();
                        manager.scrollToPosition(0);
                    }
                });
    }

    /**
     * After this the subjects still accept calls, queries and flags, but nothing reaches the list
     * any more.
     */
    public void dispose() {
        if (disposable != null) disposable.dispose();
    }

    /**
     * Created on first request and then reused, so every subscriber shares one stream.
     */
    public PublishSubject<CallLogItem> getCallClickEvents() {
        if (callClickEvents == null) callClickEvents = PublishSubject.create();
        return callClickEvents;
    }

    public PublishSubject<CallLogItem> getCallDetailClickEvents() {
        if (callDetailClickEvents == null) callDetailClickEvents = PublishSubject.create();
        return callDetailClickEvents;
    }

    public BehaviorSubject<List<CallLogItem>> getCallEvents() {
        return callEvents;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any UI type other than VIDEO_CALL, including null, maps to the audio layout.
        CallUiType callUiType = items.get(position).getCallUIType();
        int type = TYPE_AUDIO_CALL;
        if (callUiType == CallUiType.VIDEO_CALL) {
            type = TYPE_VIDEO_CALL;
        }
        return type;
    }

    public String getSearchString() {
        return searchString;
    }

    /**
     * Replaces the whole source list in place; the same instance is emitted, so the rebuild always
     * works on the adapter's current calls.
     */
    public void initCalls(List<CallLogItem> items) {
        this.calls.clear();
        this.calls.addAll(items);
        callEvents.onNext(calls);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same bind as the payload overload but with an empty payload list, so the
        // holder's no-payload path handles a full bind.
        if (holder instanceof VideoCallViewHolder) {
            ((VideoCallViewHolder) holder).bind(items.get(position), new ArrayList<>());
        } else {
            ((CallViewHolder) holder).bind(items.get(position), new ArrayList<>());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof VideoCallViewHolder) {
            ((VideoCallViewHolder) holder).bind(items.get(position), payloads);
        } else {
            ((CallViewHolder) holder).bind(items.get(position), payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO_CALL) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_video_call, parent, false);
            return new VideoCallViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_call, parent, false);
            return new CallViewHolder(this, view);
        }
    }

    public void search(String searchString) {
        searchEvents.onNext(searchString);
    }

    public void setOnlyMissed(boolean missed) {
        missedEvents.onNext(missed);
    }

    /**
     * Sets the new user on every call whose user id matches, then re-emits so names and search
     * matches reflect the change.
     */
    public void updateUser(UserViewModel user) {
        for (CallLogItem call : calls) {
            if (call.getUserId().equals(user.getId())) {
                call.setUserViewModel(user);
            }
        }
        callEvents.onNext(calls);
    }

    /**
     * Replaces the call with the same id, or inserts it at the front; the rebuild re-sorts by date
     * either way, so this position does not decide display order.
     */
    public void upsertCall(CallLogItem callViewModel) {
        int index = getIndex(callViewModel.getId(), calls);
        if (index > -1) {
            calls.set(index, callViewModel);
        } else {
            calls.add(0, callViewModel);
        }
        callEvents.onNext(calls);
    }

    /**
     * Linear search by id that returns the first match, or -1 when there is none.
     */
    private int getIndex(String callId, List<CallLogItem> calls) {
        int index = -1;
        for (int i = 0; i < calls.size(); i++) {
            if (calls.get(i).getId().equals(callId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Merges each run of neighbouring calls that share user, call type and UI type into one entry,
     * adding one to its count per merged call. For example, A missed, A missed, B missed, A missed
     * gives three entries: A, B, A. In missed-only mode the other calls are skipped before this
     * comparison, so missed calls separated only by other kinds still merge.
     */
    private List<CallLogItem> collectCalls(List<CallLogItem> calls, boolean onlyMissed) {
        List<CallLogItem> collectedCalls = new ArrayList<>();
        CallLogItem previewsCall = null;
        for (CallLogItem call : calls) {
            if (onlyMissed && call.getCallType() != CallType.MISSED) continue;
            if (previewsCall != null && call.getUserId().equals(previewsCall.getUserId()) && call.getCallType() == previewsCall.getCallType() && call.getCallUIType() == previewsCall.getCallUIType()) {
                CallLogItem lastCall = collectedCalls.get(collectedCalls.size() - 1);
                lastCall.setCount(lastCall.getCount() + 1);
            } else {
                // The entry kept is a copy, so later increments through lastCall change the copy;
                // setCount(1) resets the source call.
                collectedCalls.add(new CallLogItem(call));
                call.setCount(1);
            }
            previewsCall = call;
        }
        return collectedCalls;
    }

    /**
     * On the first rebuild the stored list is empty, so the first diff compares against nothing
     * and marks every row as inserted.
     */
    private List<CallLogItem> getCloneItems(List<CallLogItem> items) {
        List<CallLogItem> cloneItems = new ArrayList<>();
        for (CallLogItem item : items) {
            cloneItems.add(new CallLogItem(item));
        }
        return cloneItems;
    }

    private List<CallLogItem> getFilteredCalls(List<CallLogItem> calls, String searchString) {
        List<CallLogItem> filteredItems = new ArrayList<>();
        for (CallLogItem item : calls) {
            // Matches the query as a substring of the lower-cased, trimmed name or id, so "ar"
            // matches any name that contains it anywhere.
            if (ChatUtils.getFullNameOrId(item.getUserViewModel()).toLowerCase().trim().contains(searchString)) {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }

    /**
     * Pairs the rebuilt list with its diff; a null diff tells the subscriber to refresh everything
     * and scroll to the top.
     */
    private static class CallsResult {

        final List<CallLogItem> callViewModels;
        final DiffUtil.DiffResult diffResult;

        CallsResult(List<CallLogItem> callViewModels, DiffUtil.DiffResult diffResult) {
            this.callViewModels = callViewModels;
            this.diffResult = diffResult;
        }
    }
}
