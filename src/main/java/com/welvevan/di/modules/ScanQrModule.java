/*
 * Holds the QrUserView given at construction and returns that same instance from provideView.
 */
package com.welvevan.di.modules;

import views.QrUserView;

public class ScanQrModule {

	private final QrUserView view;

	public ScanQrModule(QrUserView view) {
		this.view = view;
	}

	QrUserView provideView() {
		return view;
	}

}
