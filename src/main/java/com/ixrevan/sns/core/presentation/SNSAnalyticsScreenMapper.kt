/*
 * Maps a fragment to an analytics Screen through a shared list of lambdas; the earliest registered
 * lambda returning non-null wins, otherwise Screen.Other.
 */
package com.ixrevan.sns.core.presentation

import androidx.fragment.app.Fragment
import com.ixrevan.sns.core.analytics.Screen

object SNSAnalyticsScreenMapper {

    private val fragmentMappings = mutableListOf<Fragment.() -> Screen?>()

    fun addMapping(mapping: Fragment.() -> Screen?) {
        fragmentMappings.add(mapping)
    }

    fun getScreenByFragment(fragment: Fragment): Screen {
        // The matching lambda runs a second time in let, and that second result is returned.
        return fragmentMappings
            .find { it.invoke(fragment) != null }
            ?.let { it.invoke(fragment) }
            ?: Screen.Other
    }
}
