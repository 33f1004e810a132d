/*
 * Fulfils the game repository by handing mcDuckExecute straight to GameApi's executeMcDuckGame and
 * returning that Single unchanged.
 */
package com.welvevan.bid.data.repository

import network.api.GameApi
import io.reactivex.Single
import response.ApiResponse
import onboarding.OnboardingFlow

class GameRepositoryImpl(
    private val action: OnboardingFlow,
    private val service: GameApi
) : GameRepository {

    override fun mcDuckExecute(): Single<ApiResponse> = service.executeMcDuckGame()

}
