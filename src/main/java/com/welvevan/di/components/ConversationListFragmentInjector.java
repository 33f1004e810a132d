/*
 * Contract with one inject method accepting a ConversationListFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.ConversationListFragment;

public interface ConversationListFragmentInjector {
    void inject(ConversationListFragment fragment);
}
