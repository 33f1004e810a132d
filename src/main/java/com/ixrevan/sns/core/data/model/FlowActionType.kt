package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

/**
 * The kind of applicant action a flow performs; None for the plain verification.
 */
@Serializable
enum class FlowActionType {
    None
}
