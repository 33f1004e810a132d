package com.welvevan.di.modules;

import views.SmsCodeView;

/**
 * Holds one SmsCodeView and returns that same instance on every request.
 */
public class RegistrationVerifyModule {

	private SmsCodeView view;

	public RegistrationVerifyModule(SmsCodeView view) {
		this.view = view;
	}

	SmsCodeView provideView() {
		return view;
	}

}
