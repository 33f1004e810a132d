package com.welvevan.di.modules;

import views.EnterPinView;

/**
 * Holds one EnterPinView and returns that same instance on every request.
 */
public class GoogleSamsungPayInstructionModule {

	private final EnterPinView view;

	public GoogleSamsungPayInstructionModule(EnterPinView view) {
		this.view = view;
	}

	EnterPinView provideView() {
		return view;
	}

}
