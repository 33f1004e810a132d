package onboarding

/**
 * Why the card onboarding runs: a first registration of the bank card, or the recovery of a
 * blocked or forgotten PIN (other endpoints for the SMS code and the liveness frames).
 */
enum class OnboardingFlow {
    Registration,
    Recovery
}
