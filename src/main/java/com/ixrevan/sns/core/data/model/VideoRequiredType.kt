package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

/**
 * Whether a document set must be recorded on video.
 */
@Serializable
enum class VideoRequiredType {
    Disabled,
    Enabled
}
