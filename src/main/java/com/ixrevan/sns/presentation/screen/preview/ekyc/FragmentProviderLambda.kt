/*
 * Every invocation returns the same Fragment instance passed to the constructor.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
