package response

/**
 * Body of the onboarding and game services' answers (network.api). Callers only wait for the
 * call to succeed or fail, so no field of it is read.
 */
class ApiResponse
