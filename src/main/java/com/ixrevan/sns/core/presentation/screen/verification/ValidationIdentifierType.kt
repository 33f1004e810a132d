/*
 * Identifier kinds, each carrying the lowercase string sent with requestCode.
 */
package com.ixrevan.sns.core.presentation.screen.verification

enum class ValidationIdentifierType(val type: String) {
    EMAIL("email"),
    PHONE("phone"),
    UNKNOWN("unknown");

    companion object;
}
