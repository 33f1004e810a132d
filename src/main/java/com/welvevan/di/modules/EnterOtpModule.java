/*
 * Holds the OtpView given at construction and returns that same instance from provideView.
 */
package com.welvevan.di.modules;

import views.OtpView;

public class EnterOtpModule {

	private OtpView view;

	public EnterOtpModule(OtpView view) {
		this.view = view;
	}

	OtpView provideView() {
		return view;
	}

}
