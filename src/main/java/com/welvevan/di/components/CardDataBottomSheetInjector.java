/*
 * Contract with one inject method that accepts a CardDataBottomSheet instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.CardDataBottomSheet;

public interface CardDataBottomSheetInjector {
    void inject(CardDataBottomSheet bottomSheet);

}
