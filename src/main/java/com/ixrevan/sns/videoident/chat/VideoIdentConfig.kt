package com.ixrevan.sns.videoident.chat

import kotlinx.serialization.Serializable

/**
 * @property codec Video encoding Codec
 */
@Serializable
public data class VideoIdentConfig(
    val codec: String? = null
)
