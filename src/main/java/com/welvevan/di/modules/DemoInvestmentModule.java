/*
 * Carries an AtaixPromoView into the graph that DataComponent.plus(DemoInvestmentModule) returns.
 */
package com.welvevan.di.modules;

import views.AtaixPromoView;

public class DemoInvestmentModule {

    private final AtaixPromoView view;

    public DemoInvestmentModule(AtaixPromoView view) {
        this.view = view;
    }

    AtaixPromoView provideView() {
        return view;
    }
}
