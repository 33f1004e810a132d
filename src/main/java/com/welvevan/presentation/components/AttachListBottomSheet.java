/*
 * Shows a bottom-sheet dialog with a three-column grid of attachment choices and turns taps into a
 * stream of AttachAction values. getInstance creates the dialog. initializeDialog must run next:
 * it inflates the layout, binds the RecyclerView and loads the base items from AttachItemFactory.
 * getItems, onItemClick and updateItems rely on the list and adapter set there. updateItems adds
 * or removes three optional entries according to permissions, and flags keep repeated calls from
 * duplicating them.
 */
package com.welvevan.presentation.components;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.presentation.adapters.AttachAdapter;
import com.welvevan.presentation.components.attach.AttachItem;
import com.welvevan.presentation.fragments.BaseBottomSheet;

import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class AttachListBottomSheet extends BaseBottomSheet implements AttachAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private View sheetView;
    private List<AttachItem> items;
    private AttachAdapter adapter;
    /**
     * A PublishSubject delivers only to observers already subscribed, so a tap made before anyone
     * subscribes to getOnItemClickActions is lost.
     */
    private PublishSubject<AttachAction> actionPublishSubject = PublishSubject.create();
    /**
     * Each flag records whether its optional item is currently in items, so updateItems adds it at
     * most once and removes it only after adding it.
     */
    private boolean isObterelItemAdded;
    private boolean isCryptoItemAdded;
    private boolean isMoneyItemAdded;

    private AttachListBottomSheet(Context context) {
        super(context);
    }

    public static AttachListBottomSheet getInstance(Context context) {
        return new AttachListBottomSheet(context);
    }

    public List<AttachItem> getItems() {
        return items;
    }

    public Observable<AttachAction> getOnItemClickActions() {
        return actionPublishSubject;
    }

    public View getView() {
        return sheetView;
    }

    /**
     * Replaces the sheet's default cancel on a touch of the dim area outside it.
     */
    public void setOutsideTouchListener(View.OnClickListener listener) {
        findViewById(R.id.touch_outside).setOnClickListener(listener);
    }

    public void initializeDialog() {
        sheetView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_attach, null);
        setContentView(sheetView);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getDimension returns pixels as a float and the cast truncates. Only top and
                // bottom are set, so this decoration adds no horizontal gap.
                outRect.bottom = (int) getContext().getResources().getDimension(R.dimen.dp8);
                outRect.top = (int) getContext().getResources().getDimension(R.dimen.dp8);
            }
        });
        items = new AttachItemFactory(getContext()).getItems();
        adapter = new AttachAdapter(getContext(), items);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the items list, and the tapped entry's action goes to every current
        // subscriber.
        actionPublishSubject.onNext(items.get(position).getAction());
    }

    /**
     * Example: with all flags false, a call with hasTransferPermission and hasCardPermission true
     * appends money, then obterel. Repeating the call changes nothing. A later call with
     * hasCardPermission false removes the money entry and clears its flag. Items added in one call
     * are appended in money, crypto, obterel order.
     */
    public void updateItems(boolean hasTransferPermission, boolean hasTransferCryptoPermission, boolean hasCardPermission, String countryIso) {
        AttachItem moneyAttachItem = AttachItemFactory.getMoneyAttachItem(getContext(), countryIso);
        AttachItem cryptoAttachItem = AttachItemFactory.getCryptoAttachItem(getContext());
        AttachItem obterelAttachItem = AttachItemFactory.getObterelAttachItem(getContext());

        if (hasCardPermission) {
            // If the factory yields no money item for this countryIso, nothing is added or removed
            // and the flag keeps its value.
            if (!isMoneyItemAdded && moneyAttachItem != null) {
                items.add(moneyAttachItem);
                isMoneyItemAdded = true;
            }
        } else if (isMoneyItemAdded && moneyAttachItem != null) {
            // List.remove(Object) takes out only an entry equal, by AttachItem's equals, to the
            // item just obtained from the factory.
            items.remove(moneyAttachItem);
            isMoneyItemAdded = false;
        }

        if (hasTransferCryptoPermission) {
            if (!isCryptoItemAdded) {
                items.add(cryptoAttachItem);
                isCryptoItemAdded = true;
            }
        } else if (isCryptoItemAdded) {
            items.remove(cryptoAttachItem);
            isCryptoItemAdded = false;
        }

        if (hasTransferPermission) {
            if (!isObterelItemAdded) {
                items.add(obterelAttachItem);
                isObterelItemAdded = true;
            }
        } else if (isObterelItemAdded) {
            items.remove(obterelAttachItem);
            isObterelItemAdded = false;
        }

        // Refreshes the whole grid, since entries may have changed at several positions.
        adapter.notifyDataSetChanged();
    }

}
