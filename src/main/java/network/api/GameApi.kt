/*
 * Retrofit call that posts without a body and emits one ApiResponse.
 */
package network.api

import response.ApiResponse
import retrofit2.http.POST
import io.reactivex.Single

interface GameApi {
    @POST("api/protected/user/mcduck-activate-game/execute")
    fun executeMcDuckGame(): Single<ApiResponse>
}
