/*
 * Declares one call that runs the game request and emits its API response.
 */
package com.welvevan.bid.data.repository

import io.reactivex.Single
import response.ApiResponse

interface GameRepository {
    fun mcDuckExecute(): Single<ApiResponse>
}
