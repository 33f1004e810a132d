/*
 * Keeps the QuestionnaireItemsView passed to its constructor in a final field and returns it from
 * every provideView call.
 */
package com.welvevan.di.modules;

import views.QuestionnaireItemsView;

public class QuestionnaireItemsModule {

	private final QuestionnaireItemsView view;

	public QuestionnaireItemsModule(QuestionnaireItemsView view) {
		this.view = view;
	}

	QuestionnaireItemsView provideView() {
		return view;
	}

}
