/*
 * Contract for transport card operations: an amount for a transport code, a ticket by transaction
 * id, card or SMS payment that yields a transaction id, and the price between two zones.
 */
package com.welvevan.transcard.data.repository

import com.welvevan.common.models.Ticket
import payment.AmountInfo
import payment.ZoneAmount
import io.reactivex.Single

interface TransCardRepository {

    fun amount(transportCode: String): Single<AmountInfo>

    fun getTicket(transactionId: String?): Single<Ticket>

    /**
     * The zones are nullable here, while zoneAmount requires both.
     */
    fun payCard(mcDuckToken: String, transportCode: String, amount: Int, zone1: Int?, zone2: Int?): Single<String>

    fun paySms(transportCode: String, amount: Int, zone1: Int?, zone2: Int?): Single<String>

    fun zoneAmount(transportCode: String, zone1: Int, zone2: Int): Single<ZoneAmount>

}
