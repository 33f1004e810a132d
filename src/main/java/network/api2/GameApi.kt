package network.api2

import response.ApiResponse
import retrofit2.http.POST
import vj.u_2

/**
 * No parameters, so the POST is sent with an empty body.
 */
interface GameApi {
    @POST("api/protected/user/mcduck-activate-game/execute")
    fun executeMcDuckGame(): u_2<ApiResponse>
}
