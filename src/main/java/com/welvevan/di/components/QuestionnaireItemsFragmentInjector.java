/*
 * Contract with one inject method accepting a QuestionnaireItemsFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.QuestionnaireItemsFragment;

public interface QuestionnaireItemsFragmentInjector {
    void inject(final QuestionnaireItemsFragment dialogFragment);

}
