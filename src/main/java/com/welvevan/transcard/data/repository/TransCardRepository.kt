package com.welvevan.transcard.data.repository

import com.welvevan.common.models.Ticket
import payment.AmountInfo
import payment.ZoneAmount
import vj.u_2

/**
 * Payment calls return the transaction id, which getTicket then takes to fetch the ticket.
 */
interface TransCardRepository {

    fun amount(transportCode: String): u_2<AmountInfo>

    fun getTicket(transactionId: String): u_2<Ticket>

    /**
     * Zones are nullable because a fare may not depend on zones.
     */
    fun payCard(mcDuckToken: String, transportCode: String, amount: Int, zone1: Int?, zone2: Int?): u_2<String>

    fun paySms(transportCode: String, amount: Int, zone1: Int?, zone2: Int?): u_2<String>

    fun zoneAmount(transportCode: String, zone1: Int, zone2: Int): u_2<ZoneAmount>

}
