package com.ixrevan.sns.geo.domain

import android.location.Location
import android.os.Build

/**
 * Check if the location was produced by a mock provider.
 * The equivalent check for 31+ (S) is `isMock`.
 * */
internal val Location?.isMock: Boolean
    get() {
        // A null location counts as not mocked.
        return if (this == null) {
            false
        } else {
            // On API 31 and above isMock() is used, and below that the older isFromMockProvider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                isMock()
            } else {
                isFromMockProvider
            }
        }
    }
