/*
 * Implements SupportGroupRepository by wrapping the tab name in a SupportGroupRequest and
 * returning the service's Single unchanged.
 */
package com.welvevan.stock_exchange.data.repository

import app.api.stock.SupportGroupService
import app.cashout.SupportGroupData
import app.stock.SupportGroupRequest
import io.reactivex.Single

class SupportGroupRepositoryImpl(private val service: SupportGroupService) : SupportGroupRepository {
    override fun createSupportGroup(tab: String): Single<SupportGroupData> =
        service.createSupportGroup(
            SupportGroupRequest(
                tab = tab
            )
        )
}
