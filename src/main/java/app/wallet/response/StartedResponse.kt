package app.wallet.response

/** Payload of the start pack: the demo account's free USD, which the get-started dialog shows. */
class StartedResponse(val balance: Float)
