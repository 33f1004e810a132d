/*
 * Holds the PullingDialogView given at construction in a final field and returns that same
 * instance from provideView.
 */
package com.welvevan.di.modules;

import views.PullingDialogView;

public class PullingDialogModule {

	private final PullingDialogView view;

	public PullingDialogModule(PullingDialogView view) {
		this.view = view;
	}

	PullingDialogView provideView() {
		return view;
	}

}
