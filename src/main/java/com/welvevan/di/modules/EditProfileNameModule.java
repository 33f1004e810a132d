package com.welvevan.di.modules;

import views.EditProfileNameView;

/**
 * Holds one EditProfileNameView and returns that same instance on every request.
 */
public class EditProfileNameModule {

	private final EditProfileNameView view;

	public EditProfileNameModule(EditProfileNameView view) {
		this.view = view;
	}

	EditProfileNameView provideView() {
		return view;
	}


}
