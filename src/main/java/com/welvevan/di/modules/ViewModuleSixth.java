package com.welvevan.di.modules;

import views.EnterPinView2;

/**
 * Holds one EnterPinView2 and returns that same instance on every request.
 */
public class ViewModuleSixth {

	private final EnterPinView2 view;

	public ViewModuleSixth(EnterPinView2 view) {
		this.view = view;
	}

	EnterPinView2 provideView() {
		return view;
	}

}
