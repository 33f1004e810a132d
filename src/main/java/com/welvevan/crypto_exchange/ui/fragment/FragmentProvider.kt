/*
 * Hands back the fragment given at construction each time it is called.
 */
package com.welvevan.crypto_exchange.ui.fragment

import androidx.fragment.app.Fragment

public class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
