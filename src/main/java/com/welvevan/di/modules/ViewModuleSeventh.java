package com.welvevan.di.modules;

import views.QuestionnaireItemsView;

/**
 * Holds one QuestionnaireItemsView and returns that same instance on every request.
 */
public class ViewModuleSeventh {

	private final QuestionnaireItemsView view;

	public ViewModuleSeventh(QuestionnaireItemsView view) {
		this.view = view;
	}

	QuestionnaireItemsView provideView() {
		return view;
	}

}
