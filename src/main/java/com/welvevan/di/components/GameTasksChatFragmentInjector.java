/*
 * Contract with one inject method that accepts a GameTasksChatFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.GameTasksChatFragment;

public interface GameTasksChatFragmentInjector {
    void inject(GameTasksChatFragment gameTasksChatFragment);
}
