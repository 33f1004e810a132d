/*
 * A serializable geographic reading with latitude, longitude and accuracy.
 */
package com.ixrevan.sns.geo.model

import kotlinx.serialization.Serializable

@Serializable
class Location(
    val lat: Double,
    val lon: Double,
    val accuracy: Float,
)
