/*
 * The two payment methods; BusPayment parcels them by constant name.
 */
package payment

enum class PaymentType{
    Card,
    Sms
}
