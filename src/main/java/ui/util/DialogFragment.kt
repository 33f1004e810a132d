/*
 * True when any fragment in this fragment's manager is a DialogFragment whose dialog is showing.
 * Throws if this fragment has no fragment manager.
 */
package ui.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun Fragment.isDialogFragmentOpen(): Boolean {

    requireFragmentManager().fragments.forEach { fragment ->
        if (fragment is DialogFragment) {
            if (fragment.dialog?.isShowing == true) {
                return true
            }
        }
    }

    return false
}
