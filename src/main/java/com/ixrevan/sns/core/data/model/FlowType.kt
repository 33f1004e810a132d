package com.ixrevan.sns.core.data.model

/**
 * How the verification flow runs; the SDK runs it on its own.
 */
enum class FlowType {
    Standalone
}
