/*
 * Forwards each FAQ item clicked in the questionnaire view into the session's questionnaire click
 * event stream, and holds no other state.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.data.models.FaqItem;

import views.QuestionnaireItemsView;

public class QuestionnairePresenter extends BasePresenter<QuestionnaireItemsView> {

    private final com.welvevan.AppSession client;

    public QuestionnairePresenter(QuestionnaireItemsView view, com.welvevan.AppSession client) {
        super(view);

        this.client = client;
    }

    public void itemClick(FaqItem model) {
        this.client.getQuestionnaireItemClickEvents().onNext(model);
    }
}
