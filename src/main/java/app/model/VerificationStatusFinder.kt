/*
 * Java callers reach this as VerificationStatusFinder.findStatus; lookup is case-sensitive.
 */
@file:JvmName("VerificationStatusFinder")

package app.model

/**
 * Null or unknown input, such as "verified", returns null.
 */
fun findStatus(enumString: String?): VerificationStatus? {
    return VerificationStatus.values().find { it.name == enumString }
}
