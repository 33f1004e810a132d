/*
 * Holds the TransactionHistoryView given at construction in a final field and returns that same
 * instance from provideView.
 */
package com.welvevan.di.modules;

import views.TransactionHistoryView;

public class TransactionHistoryFragmentModule {

	private final TransactionHistoryView view;

	public TransactionHistoryFragmentModule(TransactionHistoryView view) {
		this.view = view;
	}

	TransactionHistoryView provideView() {
		return view;
	}

}
