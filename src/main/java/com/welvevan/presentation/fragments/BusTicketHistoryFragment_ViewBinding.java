/*
 * Fills the bus ticket fragment's refresh layout, list and empty view fields by id from the
 * inflated layout, and clears them again in unbind.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvevan.R;

public class BusTicketHistoryFragment_ViewBinding implements Unbinder {
    private BusTicketHistoryFragment target;

    public BusTicketHistoryFragment_ViewBinding(BusTicketHistoryFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, since the first call sets target to null; afterwards the
        // fragment's null checks on emptyView and refreshLayout keep late callbacks off the freed
        // views.
        BusTicketHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
