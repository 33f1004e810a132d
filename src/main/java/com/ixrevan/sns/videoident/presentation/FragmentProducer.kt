/*
 * Function object that returns the same wrapped fragment on every call.
 */
package com.ixrevan.sns.videoident.presentation

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
