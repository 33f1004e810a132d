/*
 * Implements the transport card repository over BusService. Each method wraps its arguments in a
 * request object, calls the service, and maps the response to a domain type through a private
 * function object. The mappers hold no state and only copy or convert fields. Card and SMS
 * payments both map a PaySmsResponse to its transactionId, so each Single ends with the id string.
 */
package com.welvevan.transcard.data.repository

import app.request.AmountRequest
import app.request.PayCardRequest
import app.request.PaySmsRequest
import app.request.ZoneAmountRequest
import com.welvevan.common.models.PaymentType
import com.welvevan.common.models.Ticket
import app.api.BusService
import payment.AmountInfo
import payment.ZoneAmount
import transport.model.AmountResponse
import transport.model.PaySmsResponse
import transport.model.TicketResponse
import transport.model.ZoneAmountResponse
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale

class TransCardRepositoryImpl(
    private val service: BusService
) : TransCardRepository {

    override fun amount(transportCode: String): Single<AmountInfo> =
        service.amount(AmountRequest(transportCode)).map {
            // Calling the object runs its invoke, turning the AmountResponse into an AmountInfo.
            AmountMapper(it)
        }

    /**
     * transactionId goes to the service as it is, null included.
     */
    override fun getTicket(transactionId: String?): Single<Ticket> =
        service.getTicket(transactionId).map {
            TicketMapper(it)
        }

    /**
     * The return type Single<String> is inferred from PayCardIdMapper.
     */
    override fun payCard(mcDuckToken: String, transportCode: String, amount: Int, zone1: Int?, zone2: Int?) =
        service.payCard(
            PayCardRequest(
                mcDuckToken, transportCode, amount, zone1, zone2
            )
        ).map {
            PayCardIdMapper(it)
        }

    override fun paySms(transportCode: String, amount: Int, zone1: Int?, zone2: Int?) =
        service.paySms(
            PaySmsRequest(
                transportCode, amount, zone1, zone2
            )
        ).map {
            PaySmsIdMapper(it)
        }

    override fun zoneAmount(transportCode: String, zone1: Int, zone2: Int) =
        service.zoneAmount(
            ZoneAmountRequest(
                transportCode, zone1, zone2
            )
        ).map {
            ZoneAmountMapper(it)
        }

    /**
     * Copies amount and typiAmount unchanged.
     */
    private object ZoneAmountMapper : (ZoneAmountResponse) -> ZoneAmount {
        override fun invoke(response: ZoneAmountResponse): ZoneAmount =
            ZoneAmount(
                amount = response.amount,
                typiAmount = response.typiAmount
            )

    }

    /**
     * Copies the four fields one to one, with no defaults or checks.
     */
    private object AmountMapper : (AmountResponse) -> AmountInfo {
        override fun invoke(response: AmountResponse): AmountInfo =
            AmountInfo(
                amount = response.amount,
                zoneCount = response.zoneCount,
                typiAmount = response.typiAmount,
                isShuttle = response.isShuttle
            )

    }

    private object TicketMapper : (TicketResponse) -> Ticket {
        override fun invoke(response: TicketResponse): Ticket {
            val data = response.data
            // The pattern reads day.month.year hour:minute on a 24-hour clock, in the default time
            // zone. A string in another shape makes parse throw, and map passes that on as the
            // Single's error.
            val date = SimpleDateFormat(
                "dd.MM.yyyy HH:mm",
                Locale.getDefault()
            ).parse(data.ticketData.date)

            // The arguments are positional, so their order must match the Ticket constructor; the
            // payment type id is resolved through PaymentType.findById.
            return Ticket(
                data.id,
                data.ticketId,
                PaymentType.findById(data.paymentType),
                date,
                data.ticketData.ticketNumber,
                data.ticketData.paymentNumber,
                data.ticketData.transportNumber,
                data.ticketData.qrCode,
                data.ticketData.amount,
                data.ticketData.companyName,
                data.ticketData.binNumber
            )
        }

    }

    /**
     * The card payment response is read as a PaySmsResponse, the same type the SMS payment uses.
     */
    private object PayCardIdMapper : (PaySmsResponse) -> String {
        override fun invoke(response: PaySmsResponse): String = response.transactionId

    }

    private object PaySmsIdMapper : (PaySmsResponse) -> String {
        override fun invoke(response: PaySmsResponse): String = response.transactionId

    }

}
