/*
 * Presenter for a GetLocationView that adds nothing beyond BasePresenter.
 */
package com.welvevan.presentation.presenters;

import views.GetLocationView;

public class SimplePresenter extends BasePresenter<GetLocationView> {

    public SimplePresenter(GetLocationView view) {
        super(view);
    }

}
