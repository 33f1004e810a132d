package app.wallet.response

/** Answer of the price-alert PATCH; callers only wait for it. */
class PushStateResponse
