/*
 * Pairs an amount with its typiAmount as a plain value holder.
 */
package payment

data class ZoneAmount(
    val amount: Int,
    val typiAmount: Int
)
