package com.welvevan.di.modules;

import views.ContactsView;

/**
 * Holds one ContactsView and returns that same instance on every request.
 */
public class SelectContactModule {

	private final ContactsView view;

	public SelectContactModule(ContactsView view) {
		this.view = view;
	}

	ContactsView provideView() {
		return view;
	}

}
