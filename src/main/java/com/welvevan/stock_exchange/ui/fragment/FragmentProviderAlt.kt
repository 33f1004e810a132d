/*
 * Wraps one fixed fragment as a function; every call returns that same instance.
 */
package com.welvevan.stock_exchange.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProviderAlt(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
