package com.welvevan.di.modules;

import views.OtpView;

/**
 * Holds one OtpView and returns that same instance on every request.
 */
public class ViewModuleTenth {

	private OtpView view;

	public ViewModuleTenth(OtpView view) {
		this.view = view;
	}

	OtpView provideView() {
		return view;
	}

}
