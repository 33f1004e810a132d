package request

/**
 * The SMS code the user typed, sent to confirm the onboarding or its recovery.
 */
data class VerifyCodeRequest(val passcode: String)
