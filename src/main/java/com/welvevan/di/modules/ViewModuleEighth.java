package com.welvevan.di.modules;

import views.ContactsView;

/**
 * Holds one ContactsView and returns that same instance on every request.
 */
public class ViewModuleEighth {

	private final ContactsView view;

	public ViewModuleEighth(ContactsView view) {
		this.view = view;
	}

	ContactsView provideView() {
		return view;
	}

}
