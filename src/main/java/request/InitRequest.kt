package request

/**
 * Starts the card onboarding for the user's individual identification number.
 */
data class InitRequest(val iin: String)
