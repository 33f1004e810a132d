package com.welvevan.stock_exchange.data.repository

import api.SupportGroupService
import domain.SupportGroupRepository
import app.cashout.SupportGroupData
import request.SupportGroupRequest
import vj.u_2

/**
 * Only the tab value from the caller is put into the request; the service result is returned
 * unchanged.
 */
class SupportGroupRepositoryImpl(private val service: SupportGroupService) : SupportGroupRepository {
    override fun createSupportGroup(tab: String): u_2<SupportGroupData> =
        service.createSupportGroup(
            SupportGroupRequest(
                tab = tab
            )
        )
}
