/*
 * Contract with one inject method accepting a ConversationDetailActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.ConversationDetailActivity;

public interface ConversationDetailActivityInjector {
    void inject(ConversationDetailActivity activity);
}
