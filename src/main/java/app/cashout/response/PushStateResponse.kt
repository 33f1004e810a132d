package app.cashout.response

/** Answer of the price-alert PATCH; callers only wait for it. */
class PushStateResponse
