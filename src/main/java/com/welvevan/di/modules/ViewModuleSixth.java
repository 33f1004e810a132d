package com.welvevan.di.modules;

import views.EnterPinView;

/**
 * Holds one EnterPinView and returns that same instance on every request.
 */
public class ViewModuleSixth {

	private final EnterPinView view;

	public ViewModuleSixth(EnterPinView view) {
		this.view = view;
	}

	EnterPinView provideView() {
		return view;
	}

}
