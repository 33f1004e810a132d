/*
 * Posts a SupportGroupRequest to the chat.tech_support endpoint, returning SupportGroupData
 * unwrapped in an RxJava Single.
 */
package app.api.stock

import app.cashout.SupportGroupData
import app.stock.SupportGroupRequest
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface SupportGroupService {
    @POST("chat.tech_support")
    fun createSupportGroup(@Body request: SupportGroupRequest): Single<SupportGroupData>
}
