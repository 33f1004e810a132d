/*
 * Contract with one inject method that accepts a BusTicketHistoryFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.BusTicketHistoryFragment;

public interface BusTicketHistoryFragmentInjector {
    void inject(BusTicketHistoryFragment fragment);
}
