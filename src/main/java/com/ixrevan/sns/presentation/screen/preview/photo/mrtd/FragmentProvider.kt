/*
 * Adapts one fixed Fragment to a no-argument function that returns it.
 */
package com.ixrevan.sns.presentation.screen.preview.photo.mrtd

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
