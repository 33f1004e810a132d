package com.ixrevan.sns.core.common

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A view of the fragment's layout, looked up by id on each read; null while the fragment has no
 * view or the layout lacks the id.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View?> Fragment.viewById(id: Int): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ -> fragment.view?.findViewById<View>(id) as T }
