package app.wallet.response

/** Payload of the start pack; callers only pass it on as the intro's result. */
class StartedResponse
